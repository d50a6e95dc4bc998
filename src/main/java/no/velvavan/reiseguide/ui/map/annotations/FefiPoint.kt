package no.velvavan.reiseguide.ui.map.annotations

/**
 * Constant names become COMPARE_ID values; renaming one changes them.
 */
enum class FefiPoint {
    DEFAULT,
}
