/*
 * Serializable envelope carrying ApiEmptyStation entries as a list under the stations key.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiEmptyStationEnvelope(
    val stations: List<ApiEmptyStation>
)
