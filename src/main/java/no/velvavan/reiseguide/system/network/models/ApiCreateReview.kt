/*
 * Serializable review data: numeric id, integer rating, nullable comment, publish-permission flag.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiCreateReview(
    val id: Long,
    val rating: Int,
    val comment: String?,
    val allow_publish: Boolean
)
