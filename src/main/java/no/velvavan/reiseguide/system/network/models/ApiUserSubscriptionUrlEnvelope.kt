package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

/**
 * Where the user can get the subscription
 */
@Serializable
data class ApiUserSubscriptionUrlEnvelope(
        val url: String
)
