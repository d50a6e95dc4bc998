// Stand-in for the Mapbox Maps SDK v11 style layer property values used by the annotations (IconAnchor, SymbolPlacement).
package com.mapbox.maps.extension.style.layers.properties.generated

enum class IconAnchor { BOTTOM }

enum class SymbolPlacement { POINT }
