/*
 * Serializable wrapper for a JSON object whose subscriptions field holds the list of
 * subscriptions.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiSubscriptionsEnvelope(
    val subscriptions: List<ApiSubscription>
)
