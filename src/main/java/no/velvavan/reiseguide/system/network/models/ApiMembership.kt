/*
 * Membership record for kotlinx.serialization, where created_at and expires_at are required and
 * the other four fields default to null when missing.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiMembership(
    val created_at: String,
    val expires_at: String,
    val member_number: String? = null,
    val product_type: String? = null,
    val subscription_id: String? = null,
    val customer_id: String? = null
)
