/*
 * Serializable model holding a single string named region, which has no default and so must be
 * present when decoding.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiRegion(
    val region: String
)
