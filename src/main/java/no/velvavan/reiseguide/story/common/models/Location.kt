/*
 * Serializable value pairing a coordinate with its address text.
 */
package no.velvavan.reiseguide.story.common.models

import kotlinx.serialization.Serializable

@Serializable
data class Location(val coordinate: Coordinate, val address: String)
