/*
 * Sorts raw camera zooms into two buckets, each with a fixed zoom level, and holds the shortest
 * gap between saves of the camera centre.
 */
package no.velvavan.reiseguide.story.map

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Camera zoom buckets: COUNTRY shows the whole country, LOCAL a place.
 */
enum class MapZoom(val level: Double) {
    COUNTRY(4.5),
    LOCAL(12.0);

    companion object {
        // Camera zooms up to this still count as COUNTRY.
        private const val COUNTRY_MAX = 7.0

        /**
         * For example, 7.0 gives COUNTRY and 7.1 gives LOCAL, so a bucket's level is not its
         * boundary.
         */
        fun fromValue(zoom: Double): MapZoom = if (zoom <= COUNTRY_MAX) COUNTRY else LOCAL
    }
}

/**
 * How often the camera centre is saved at most.
 */
val MAP_REGION_SAVE_INTERVAL: Duration = 2.seconds
