/*
 * Lists the enabled regions and maps three-letter codes to them and each region to a two-letter
 * flag code.
 */
package no.velvavan.reiseguide.story.user.models

import kotlinx.serialization.Serializable

@Serializable
enum class EnabledRegion {
    NORWAY,
    SWEDEN;

    val flag: String
        get() {
            return when (this) {
                NORWAY -> "no"
                SWEDEN -> "se"
            }
        }

    companion object {
        /**
         * Accepts only "nor" and "swe". Any other string, including the flag codes, gives null.
         */
        fun from(str: String): EnabledRegion? {
            return when (str) {
                "nor" -> NORWAY
                "swe" -> SWEDEN
                else -> null
            }
        }
    }
}
