package no.velvavan.reiseguide.ui.map.annotations

/**
 * Names feed COMPARE_ID with the highlight flag, e.g. "DEFAULTfalse".
 */
enum class ListingPoint {
    DOT,
    DEFAULT,
}
