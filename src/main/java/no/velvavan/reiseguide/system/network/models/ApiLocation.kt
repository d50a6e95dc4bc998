/*
 * Serializable value holding a coordinate pair together with its address text.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiLocation(
    val latitude: Double,
    val longitude: Double,
    val address: String
)
