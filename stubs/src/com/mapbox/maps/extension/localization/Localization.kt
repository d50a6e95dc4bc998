// Stand-in for the Mapbox maps localization extension: records the language the style's labels should use.
package com.mapbox.maps.extension.localization

import com.mapbox.maps.Style
import java.util.Locale

@Suppress("UNUSED_PARAMETER")
fun Style.localizeLabels(locale: Locale, layerIds: List<String>? = null) {
    labelLocale = locale
}
