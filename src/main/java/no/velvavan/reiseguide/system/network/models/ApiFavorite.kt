/*
 * Carries one listing id; kotlinx.serialization uses the property name listing_id as the field
 * key.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiFavorite(
    val listing_id: Long
)
