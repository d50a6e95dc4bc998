/*
 * Finds a Font Awesome glyph in the app's string resources, trying the "_solid" variant before the
 * plain name.
 */
package no.velvavan.reiseguide.system

import kotlin.text.replace

import no.velvavan.reiseguide.system.prelude.app
import no.velvavan.reiseguide.system.prelude.l10n

object FontAwesome {
    fun charForName(shortName: String): String? {
        // Hyphens become underscores later, so "map-pin" checks map_pin_solid, then map_pin, else
        // null.
        val name = "${shortName}_solid"

        // Prefer the solid version, fall back to the default
        val value  = getCharacter(name)
        if(value == null) return getCharacter(shortName)

        return value
    }

    private fun getCharacter(name: String): String? {
        val strid = getStrId(name.replace("-", "_"))

        return if(strid != 0) { l10n(strid) }
               else { null }
    }

    private fun getStrId(name: String): Int {
        // Returns 0 when no string matches in package no.velvavan.guide.
        return app!!.resources.getIdentifier(name, "string", "no.velvavan.guide")
    }
}
