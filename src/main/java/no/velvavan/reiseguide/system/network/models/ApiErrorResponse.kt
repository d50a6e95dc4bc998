/*
 * Holds an error body's status and message strings, serializable with kotlinx.serialization.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorResponse(
    val status: String,
    val message: String
)
