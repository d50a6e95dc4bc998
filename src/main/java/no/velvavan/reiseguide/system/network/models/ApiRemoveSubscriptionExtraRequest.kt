/*
 * Serializable request body that pairs a subscription id with an extra id.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiRemoveSubscriptionExtraRequest(
    val subscription_id: String,
    val extra_id: String
)
