/*
 * Picks the header action on the listing screen from four values: the listing, whether a visit is
 * active, the phone numbers and whether a visit is being recorded.
 */
package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.story.listings.models.Facility
import no.velvavan.reiseguide.story.listings.models.Listing

internal fun headerActionButton(
    quadruple: ListingViewModel.Quadruple<Listing?, Boolean, List<String>?, Boolean>
): ListingViewModel.HeaderActionButton? {
    val (listing, isVisiting, phoneNumbers, visitLoading) = quadruple
    // The order is priority: a visit being recorded or recorded gets no button, booking wins over
    // call, and call needs an enabled contact flag and a phone number.
    return when {
        visitLoading -> null
        isVisiting -> null
        listing?.bookingEnabled == true -> ListingViewModel.HeaderActionButton.BOOKING
        // For example, with bookingEnabled false, a matching facility that is enabled and an empty
        // phoneNumbers list, the result is DROPIN. A null listing also ends at DROPIN.
        listing?.facilities?.any { it is Facility.mustContactBeforeArrival && it.enabled } == true &&
                !phoneNumbers.isNullOrEmpty() -> ListingViewModel.HeaderActionButton.CALL
        else -> ListingViewModel.HeaderActionButton.DROPIN
    }
}
