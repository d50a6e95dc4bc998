/*
 * The decoded shape of an image from the API: an id, an aspect ratio kept as text, and one
 * optional string per size.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

/**
 * Property names match the JSON keys; each size is absent when the server has none.
 */
@Serializable
data class ApiImage(
    val id: Int,
    val aspectRatio: String,
    val images: Sizes
) {
    /**
     * Without the null defaults, an object that leaves out a size key would fail to decode.
     */
    @Serializable
    data class Sizes(
        val thumb: String? = null,
        val small: String? = null,
        val medium: String? = null,
        val big: String? = null,
        val original: String? = null
    )
}
