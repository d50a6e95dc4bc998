/*
 * Wraps a language code limited to six supported languages and maps system locales onto them, with
 * English as the fallback. Equality and hashing depend on the code alone.
 */
package no.velvavan.reiseguide.story.common.models

import androidx.core.os.LocaleListCompat
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull
import no.velvavan.reiseguide.system.storage.Preference

class Locale(val code: String) {
    val system get() = java.util.Locale(code)

    companion object {
        // Blocks the calling thread until the stored override yields its first value. If that
        // gives null, it uses the first system locale.
        val current get() = runBlocking {
            Preference.localeOverride.get()
                .firstOrNull() ?: fromSystem(LocaleListCompat.getDefault()[0]!!)
        }
        val english = Locale("en")
        val german = Locale("de")
        val french = Locale("fr")
        val dutch = Locale("nl")
        val norwegian = Locale("nb")
        val swedish = Locale("sv")

        fun fromSystem(locale: java.util.Locale) = Locale(toSupportedCode(locale.language))

        private fun toSupportedCode(localeCode: String) = when(localeCode) {
            // Both Norwegian written variants and the generic "no" collapse to "nb"; for example,
            // "nn" becomes "nb".
            norwegian.code, "nn", "no" -> norwegian.code
            swedish.code, "se" -> swedish.code
            german.code -> german.code
            french.code -> french.code
            dutch.code -> dutch.code
            else -> english.code
        }
    }

    override fun equals(other: Any?) = (other as? Locale)?.code == code
    override fun hashCode() = code.hashCode()
}
