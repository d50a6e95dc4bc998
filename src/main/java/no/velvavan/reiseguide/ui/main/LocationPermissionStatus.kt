/*
 * Location permission level, from background grant down to not yet read.
 */
package no.velvavan.reiseguide.ui.main

enum class LocationPermissionStatus { GRANTED_BACKGROUND, GRANTED, DENIED, NOT_DETERMINED }
