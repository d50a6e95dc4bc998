/*
 * Serializable model with two required strings, date and mod, each under its property name.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiBookingDate(
    val date: String,
    val mod: String
)
