// Stand-in for Mapbox common Cancelable (what the camera animations return).
package com.mapbox.common

fun interface Cancelable {
    fun cancel()
}
