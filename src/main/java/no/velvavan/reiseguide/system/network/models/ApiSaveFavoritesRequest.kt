/*
 * Serializable request body that holds a list of listing ids as longs.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiSaveFavoritesRequest(
    val listings: List<Long>
)
