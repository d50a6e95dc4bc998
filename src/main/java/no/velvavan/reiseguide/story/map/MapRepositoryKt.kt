package no.velvavan.reiseguide.story.map

/**
 * Built on first access, so app must be non-null by then.
 */
val mapRepository by lazy { MapRepository() }
