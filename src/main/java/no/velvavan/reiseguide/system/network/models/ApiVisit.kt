/*
 * Serializable payload pairing a listing id with a visit time string.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Suppress("PropertyName")
@Serializable
data class ApiVisit(val listing_id: Long, val time: String)
