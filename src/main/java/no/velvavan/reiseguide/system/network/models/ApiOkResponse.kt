/*
 * Serializable response carrying one required status string, so decoding fails when status is
 * absent.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiOkResponse(
    val status: String
)
