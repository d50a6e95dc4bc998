/*
 * Converts an ApiCategory into a serializable Category, copying the id and icon fields and taking
 * the name from the best-ranked translation.
 */
package no.velvavan.reiseguide.story.listings.models

import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.story.common.models.Locale
import no.velvavan.reiseguide.system.network.models.ApiCategory

@Serializable
data class Category(val id: Long, val name: String,
                    val faIcon: String? = null,
                    val icon: String? = null) {
    companion object {
        fun fromRemote(remote: ApiCategory): Category {
            // Prefer the current locale, then English, then Norwegian, then any other translation
            val translation = remote.translations.minByOrNull {
                when (it.locale) {
                    Locale.current.code -> 0
                    Locale.english.code -> 1
                    Locale.norwegian.code -> 2
                    else -> 3
                }
            }
            // With no translations, translation is null and the name falls back to an empty
            // string.
            return Category(remote.id, translation?.name ?: "", remote.fa_icon, remote.icon)
        }
    }
}
