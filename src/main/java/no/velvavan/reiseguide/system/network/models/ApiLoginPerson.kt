/*
 * Serializable login name and password pair, nested inside ApiLoginEnvelope.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiLoginPerson(
    val login: String,
    val password: String
)
