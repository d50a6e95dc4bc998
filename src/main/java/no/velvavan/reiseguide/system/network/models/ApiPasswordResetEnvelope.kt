/*
 * Holds a single email address as an object that kotlinx.serialization can encode and decode.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiPasswordResetEnvelope(val email: String)
