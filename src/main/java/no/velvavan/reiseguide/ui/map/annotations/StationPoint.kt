package no.velvavan.reiseguide.ui.map.annotations

/**
 * Selects the station's appearance; its name is stored as COMPARE_ID.
 */
enum class StationPoint {
    DOT, DEFAULT
}
