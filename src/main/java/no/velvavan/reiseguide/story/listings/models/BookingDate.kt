package no.velvavan.reiseguide.story.listings.models

import kotlinx.datetime.Instant
import kotlinx.datetime.toInstant
import no.velvavan.reiseguide.system.network.models.ApiBookingDate

/**
 * Booking date as presented in the UI.
 *
 * @property date The given instant.
 * @property type The type of booking date reflection.
 */
data class BookingDate(
    val date: Instant,
    val type: Type,
) {

    /**
     * [Type] defines how the booking date should be treated.
     */
    enum class Type {
        // Represents an actual booking.
        Booked,

        // Represents the booking date being blocked for bookings.
        Blocked,
        ;

        /**
         * These strings match the remote values accepted by fromRemote; keep both in sync.
         */
        val string: String
            get() = when (this) {
                Booked -> "booked"
                Blocked -> "blocked"
            }
    }

    companion object {

        /**
         * Convert a remote booking date to a booking date.
         *
         * @param api The remote data to convert.
         * @return The converted booking date, or `null` if the type is unknown.
         */
        fun fromRemote(api: ApiBookingDate): BookingDate? {
            // The date is converted before the type is checked, so it is read even for unknown
            // types.
            val instant = api.date.toInstant()
            // Matching is exact and case-sensitive; any other value yields null so the entry can
            // be skipped.
            val type = when (api.mod) {
                "booked" -> BookingDate.Type.Booked
                "blocked" -> BookingDate.Type.Blocked
                else -> return null
            }
            return BookingDate(instant, type)
        }
    }
}
