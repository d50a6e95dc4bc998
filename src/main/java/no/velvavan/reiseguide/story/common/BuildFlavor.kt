package no.velvavan.reiseguide.story.common

enum class BuildFlavor {
    VELVAVAN,
    STATIONS;

    val iapPrefix get() = name.lowercase()
}

/**
 * Fixed to VELVAVAN, so isStationFlavor is always false.
 */
val appFlavor get() = BuildFlavor.VELVAVAN

val isGuideFlavor get() = appFlavor == BuildFlavor.VELVAVAN
val isStationFlavor get() = appFlavor == BuildFlavor.STATIONS
