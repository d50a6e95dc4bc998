/*
 * Serializable wrapper holding one email address, encoded under the key address.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiEmail(
    val address: String
)
