// Stand-in for the Mapbox Maps SDK v11 Style: keeps the images added to it and the label language; renders nothing.
package com.mapbox.maps

import android.graphics.Bitmap
import java.util.Locale

class Style internal constructor(val styleURI: String) {
    class Image(val bitmap: Bitmap, val sdf: Boolean)

    private val addedImages = linkedMapOf<String, Image>()
    val images: Map<String, Image> get() = addedImages

    /** Set by localizeLabels. */
    var labelLocale: Locale? = null
        internal set

    fun addImage(imageId: String, bitmap: Bitmap, sdf: Boolean) {
        addedImages[imageId] = Image(bitmap, sdf)
    }

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    companion object {
        const val STANDARD = "mapbox://styles/mapbox/standard"
    }
}
