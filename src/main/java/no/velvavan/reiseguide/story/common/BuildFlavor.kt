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

fun isGuideFlavor() = appFlavor == BuildFlavor.VELVAVAN
fun isStationFlavor() = appFlavor == BuildFlavor.STATIONS
