/*
 * Takes the header image from the listing's first image, using big, else largest.
 */
package no.velvavan.reiseguide.ui.listing

import android.net.Uri
import no.velvavan.reiseguide.story.listings.models.Listing

@Suppress("RedundantSuspendModifier")
internal suspend fun headerImage(listing: Listing?): Uri? {
    return listing?.images?.firstOrNull()?.big ?: listing?.images?.firstOrNull()?.largest
}
