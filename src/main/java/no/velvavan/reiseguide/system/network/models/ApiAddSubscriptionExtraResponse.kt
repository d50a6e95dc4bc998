/*
 * Serializable status and redirect URL strings; both keys must be present when decoding.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiAddSubscriptionExtraResponse(
    val status: String,
    val redirect_url: String
)
