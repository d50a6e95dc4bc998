/*
 * Decides whether the user may manage this listing: a user is required, non-admins must have the
 * listing's id among their managedListings, and the listing must have booking enabled.
 */
package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.story.user.models.User

@Suppress("RedundantSuspendModifier")
internal suspend fun isManageable(user: User?, listing: Listing?): Boolean {
    user ?: return false
    // Short-circuiting means admins never reach managedListings, so a null list rejects only
    // non-admins.
    if (!user.isAdmin && listing?.id !in (user.managedListings ?: return false)) return false
    return listing?.bookingEnabled ?: return false
}
