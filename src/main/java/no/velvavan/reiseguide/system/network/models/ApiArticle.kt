/*
 * Serializable article record: id and title are required, while content and url become null when
 * missing.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiArticle(
    val id: Int,
    val title: String,
    val content: String? = null,
    val url: String? = null
)
