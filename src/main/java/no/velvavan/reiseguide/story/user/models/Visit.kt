/*
 * Holds a visit to a listing at an instant, serialized as ISO-8601 time and built from the network
 * model, and decides whether feedback is still allowed.
 */
package no.velvavan.reiseguide.story.user.models

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.datetime.toInstant
import kotlinx.serialization.Serializable

import no.velvavan.reiseguide.system.network.models.ApiVisit

@Serializable
data class Visit(
    val listingId: Long,
    @Serializable(with = InstantIso8601Serializer::class)
    val time: Instant,
) {
    val canLeaveFeedback: Boolean
        get() {
            // True while the visit is under six calendar months old in the device's time zone; a
            // 10 January visit gives true on 9 July, false on 11 July.
            return time > Clock.System.now().minus(6, DateTimeUnit.MONTH, TimeZone.currentSystemDefault())
        }

    companion object {
        fun fromRemote(remote: ApiVisit): Visit {
            return Visit(
                listingId = remote.listing_id,
                time = remote.time.toInstant()
            )
        }
    }
}
