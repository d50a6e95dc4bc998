// Stand-in for Mapbox bindgen Expected: a value or an error.
package com.mapbox.bindgen

class Expected<E, V> internal constructor(val error: E?, val value: V?) {
    val isValue: Boolean get() = value != null
}
