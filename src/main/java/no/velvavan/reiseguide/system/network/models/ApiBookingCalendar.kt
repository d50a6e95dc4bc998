/*
 * Wraps a list of booking dates in a single serializable object.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

/**
 * ApiBookingDate also needs a serializer, or the plugin rejects this class.
 */
@Serializable
data class ApiBookingCalendar(
    val dates: List<ApiBookingDate>
)
