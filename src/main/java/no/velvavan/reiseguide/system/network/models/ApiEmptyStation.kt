/*
 * Holds one station record decoded by kotlinx.serialization, where each field without a default
 * value must be present in the input.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

/**
 * Serialized keys match the property names exactly, such as updated_at, because nothing renames
 * them.
 */
@Serializable
data class ApiEmptyStation(
    val region: String,
    val municipality: String,
    val name: String,
    val address: String? = null,
    val coordinates: String? = null,
    val open: String,
    val season: String,
    val price: String,
    val wastewater: String,
    val cassette: String,
    val toilet: String,
    val trash: String,
    val water: String,
    val website: String? = null,
    val credits: String? = null,
    val comment: String? = null,
    val source: String,
    val updated_at: String
)
