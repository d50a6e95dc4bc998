/*
 * Serializable category with an id, two optional icon strings and a list of names, one per locale.
 */
package no.velvavan.reiseguide.system.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiCategory(
    val id: Long,
    val icon: String? = null,
    val fa_icon: String? = null,
    val translations: List<Translation>
) {
    /**
     * One display name paired with its locale string.
     */
    @Serializable
    data class Translation(
        val locale: String,
        val name: String
    )
}
