package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.story.listings.models.Listing

/**
 * Packs the inputs in the order headerActionButton destructures them: listing, eventDriven,
 * phoneNumbers, isCMS.
 */
internal fun headerActionQuadruple(
    listing: Listing?,
    eventDriven: Boolean,
    phoneNumbers: List<String>?,
    isCMS: Boolean
): ListingViewModel.Quadruple<Listing?, Boolean, List<String>?, Boolean> {
    return ListingViewModel.Quadruple(listing, eventDriven, phoneNumbers, isCMS)
}
