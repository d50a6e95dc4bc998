/*
 * Serializable model with one required string, serialized under the key subscription_id exactly as
 * written.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiCancelSubscriptionRequest(
    val subscription_id: String
)
