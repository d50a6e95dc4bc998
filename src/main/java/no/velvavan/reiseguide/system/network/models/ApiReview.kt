/*
 * Serializable review of one listing, with a float rating, a nullable comment and a hidden flag.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiReview(
    val id: Long,
    val listing_id: Long,
    val rating: Float,
    val comment: String?,
    val is_hidden: Boolean
)
