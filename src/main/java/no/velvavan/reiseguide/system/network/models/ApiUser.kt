/*
 * Serializable user record: fields with defaults may be left out of the input, while all other
 * fields must be present, including emails, membership, favorites and regions.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

/**
 * The property names are used unchanged as the serialized keys.
 */
@Serializable
data class ApiUser(
    val id: String,
    val is_admin: Int? = null,
    val locale: String,
    val given_name: String,
    val family_name: String,
    val username: String,
    val emails: List<ApiEmail>,
    val membership: ApiMembership,
    val favorites: List<ApiFavorite>,
    val custom_fields: List<ApiCustomField>,
    val allows_camping: Boolean,
    val allows_motorhome: Boolean,
    val bookings: List<ApiBooking>? = null,
    val managed_listings: List<Long>? = null,
    val reviews: List<ApiReview>? = null,
    val regions: List<ApiRegion>,
)
