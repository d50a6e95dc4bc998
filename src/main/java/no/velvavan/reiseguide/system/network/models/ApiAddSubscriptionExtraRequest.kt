/*
 * Serializable pair of subscription and extra ids; the property names become the JSON keys.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiAddSubscriptionExtraRequest(
    val subscription_id: String,
    val extra_id: String
)
