@file:JvmName("InformationRepositoryKt")

package no.velvavan.reiseguide.story.information

/**
 * Built on first access, when app must already be non-null.
 */
val informationRepository by lazy { InformationRepository() }
