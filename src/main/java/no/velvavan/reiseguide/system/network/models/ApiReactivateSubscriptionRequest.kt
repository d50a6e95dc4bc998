/*
 * Serializable model holding only a string subscription_id, which has no default and so must be
 * present when decoding.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiReactivateSubscriptionRequest(
    val subscription_id: String
)
