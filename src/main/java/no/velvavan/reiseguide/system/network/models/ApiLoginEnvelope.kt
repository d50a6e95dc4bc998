/*
 * Serializable wrapper that nests login credentials under a person field.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiLoginEnvelope(
    val person: ApiLoginPerson
) {
    /**
     * The email becomes the nested login value.
     */
    constructor(email: String, password: String) : this(ApiLoginPerson(email, password))
}
