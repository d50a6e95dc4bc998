/*
 * Serializable model wrapping one required url string, under the key url.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiBookingUrl(
    val url: String
)
