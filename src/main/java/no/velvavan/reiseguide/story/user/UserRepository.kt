package no.velvavan.reiseguide.story.user

/**
 * Built on first access, then shared by every caller of this property.
 */
val userRepository by lazy { UserRepository() }
