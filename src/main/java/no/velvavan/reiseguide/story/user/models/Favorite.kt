/*
 * Holds one listing reference by its numeric id, serializable with kotlinx.serialization.
 */
package no.velvavan.reiseguide.story.user.models

import kotlinx.serialization.Serializable

@Serializable
data class Favorite(
    val listingId:Long
)
