package no.velvavan.reiseguide.story.listings

/**
 * Created on first access; default lazy locking ensures only one instance.
 */
val listingRepository: ListingRepository by lazy { ListingRepository() }
