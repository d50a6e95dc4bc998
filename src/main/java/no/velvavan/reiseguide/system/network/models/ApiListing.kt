/*
 * Holds one listing decoded by kotlinx.serialization, with property names used unchanged as the
 * serialized keys.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

/**
 * Fields without defaults must appear in the input; absent booking_enabled becomes false, absent
 * custom_fields and reviews become null.
 */
@Serializable
data class ApiListing(
    val id: Long,
    val category_id: Long,
    val title: String,
    val description: String,
    val contents: List<Content>,
    val custom_fields: List<ApiCustomField>? = null,
    val images: List<ApiImage>,
    val location: ApiLocation,
    val open: Boolean,
    val state: String,
    val sort_date: String,
    val highlight: Boolean,
    val booking_enabled: Boolean? = false,
    val rating: Int,
    val reviews: List<ApiReview>? = null
) {
    /**
     * A title and description paired with a locale string.
     */
    @Serializable
    data class Content(
        val title: String,
        val locale: String,
        val description: String
    )
}
