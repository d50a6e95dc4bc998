/*
 * Whether granted location permission allows a precise or only an approximate position.
 */
package no.velvavan.reiseguide.ui.main

enum class LocationPermissionAccuracy { PRECISE, APPROXIMATE }
