/*
 * Decides if feedback is allowed: refused when manageable or already reviewed, otherwise granted
 * by a qualifying booking or visit.
 */
package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.story.user.models.User
import no.velvavan.reiseguide.story.user.models.Visit

internal fun canLeaveFeedback(isManageable: Boolean?, user: User?, visits: List<Visit>, listing: Listing?): Boolean {
    // A null isManageable is treated like false.
    return if (isManageable == true) false
    else when {
        // An existing review outranks any booking or visit.
        user?.reviews?.any { it.listingId == listing?.id } == true -> false
        user?.bookings?.any { it.listingId == listing?.id && it.canLeaveFeedback } == true -> true
        else -> visits.any { it.listingId == listing?.id && it.canLeaveFeedback }
    }
}
