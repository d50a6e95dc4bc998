/*
 * Serializable request body whose only field is a locale string.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiChangeLocaleRequest(
    val locale: String
)
