/*
 * Holds one booking of a listing, built from the API model, and decides from its end time whether
 * feedback may be left right now.
 */
package no.velvavan.reiseguide.story.user.models

import android.net.Uri
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.system.network.models.ApiBooking

@Serializable
data class Booking(
    val id: String,
    val listingId: Long,
    val startedAt: Instant,
    val endingAt: Instant,
    val editableBefore: Instant,
    @Contextual
    val editUrl: Uri?
) {
    // Open from four hours before the end until six months after it.
    val canLeaveFeedback: Boolean
        get() = endingAt > Clock.System.now().minus(6, DateTimeUnit.MONTH, TimeZone.currentSystemDefault())
                && Clock.System.now() > endingAt.plus(-4, DateTimeUnit.HOUR)


    companion object {
        // startedAt comes from created_at and endingAt from expires_at. edit_url becomes a Uri
        // only when present, otherwise editUrl is null.
        fun fromRemote(api: ApiBooking): Booking {
            return Booking(
                api.id,
                api.listing_id,
                api.created_at.toInstant(),
                api.expires_at.toInstant(),
                api.editable_before.toInstant(),
                api.edit_url?.let { Uri.parse(it) }
            )
        }
    }
}
