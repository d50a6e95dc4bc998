/*
 * Serializable model holding a single Long named listing, which has no default and so must be
 * present when decoding.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiRecordVisitRequest(
    val listing: Long
)
