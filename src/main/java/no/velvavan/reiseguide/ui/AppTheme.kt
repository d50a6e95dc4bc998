package no.velvavan.reiseguide.ui

/**
 * Theme keeps no state, so one instance serves the whole app.
 */
val appTheme: Theme = Theme()
