/*
 * Unwraps the listing from a loaded state; the parameter type admits only Loaded.
 */
package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.system.network.Stated

@Suppress("RedundantSuspendModifier")
internal suspend fun loadedListing(loaded: Stated.Loaded<Listing>): Listing {
    return loaded.value
}
