package no.velvavan.reiseguide.story.user

/**
 * Function form of userRepository. It lives apart from UserRepository.kt, where it would clash with
 * the property's own getter.
 */
fun getUserRepository(): UserRepository = userRepository
