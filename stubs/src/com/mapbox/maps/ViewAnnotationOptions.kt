// Stand-in for the Mapbox Maps SDK v11 view annotation options (ViewAnnotationOptions, ViewAnnotationAnchor, ViewAnnotationAnchorConfig).
package com.mapbox.maps

import com.mapbox.geojson.Geometry

enum class ViewAnnotationAnchor { CENTER }

class ViewAnnotationAnchorConfig private constructor(val anchor: ViewAnnotationAnchor?) {
    class Builder {
        private var anchor: ViewAnnotationAnchor? = null
        fun anchor(anchor: ViewAnnotationAnchor) = apply { this.anchor = anchor }
        fun build() = ViewAnnotationAnchorConfig(anchor)
    }
}

class ViewAnnotationOptions private constructor(val geometry: Geometry?, val variableAnchors: List<ViewAnnotationAnchorConfig>?) {
    class Builder {
        internal var geometry: Geometry? = null
        private var variableAnchors: List<ViewAnnotationAnchorConfig>? = null
        fun variableAnchors(variableAnchors: List<ViewAnnotationAnchorConfig>) = apply { this.variableAnchors = variableAnchors }
        fun build() = ViewAnnotationOptions(geometry, variableAnchors)
    }
}
