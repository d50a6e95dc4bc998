/*
 * Serializable product metadata: title and locale are required, the snake_case fields double as
 * keys, and omitted optional fields decode as null.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiProductMeta(
    val apple_id: String? = null,
    val android_id: String? = null,
    val title: String,
    val description: String? = null,
    val image_url: String? = null,
    val locale: String
)
