package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.story.listings.models.Listing

/**
 * Packs the inputs in the order headerActionButton destructures them: listing, isVisiting,
 * phoneNumbers, visitLoading.
 */
internal fun headerActionQuadruple(
    listing: Listing?,
    isVisiting: Boolean,
    phoneNumbers: List<String>?,
    visitLoading: Boolean
): ListingViewModel.Quadruple<Listing?, Boolean, List<String>?, Boolean> {
    return ListingViewModel.Quadruple(listing, isVisiting, phoneNumbers, visitLoading)
}
