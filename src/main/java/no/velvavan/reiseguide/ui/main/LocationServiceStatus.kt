/*
 * Whether device location is switched on, off, or not yet read.
 */
package no.velvavan.reiseguide.ui.main

enum class LocationServiceStatus { ENABLED, DISABLED, NOT_DETERMINED }
