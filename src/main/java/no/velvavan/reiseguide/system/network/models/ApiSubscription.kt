/*
 * Holds one subscription record as read from JSON, including optional expiry, renewal, price and
 * extras.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * With no SerialName annotations, property names are the JSON keys exactly, and Instant values use
 * ISO-8601 strings.
 */
@Serializable
data class ApiSubscription(
    val id: String,
    val product_name: String,
    val started_at: Instant,
    val expires_at: Instant?,
    val renewal_at: Instant?,
    val price: Double?,
    val currency: String,
    val extras: List<ApiSubscriptionExtra>?,
)
