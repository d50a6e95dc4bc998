package no.velvavan.reiseguide.ui.map.annotations

import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions

// Call forms of the data properties in AnnotationManagerExtensions.kt, as MapDataController and
// SelectedStationCollector import them.

fun PointAnnotationOptions.getUniqueId() = uniqueId
fun PointAnnotationOptions.getCompareId() = compareId
fun PointAnnotationOptions.getEntityString() = entityString

fun PointAnnotation.getUniqueId() = uniqueId
fun PointAnnotation.getCompareId() = compareId
fun PointAnnotation.getEntityType() = entityType
fun PointAnnotation.getEntityString() = entityString

fun PolylineAnnotationOptions.getUniqueId() = uniqueId
fun PolylineAnnotationOptions.getCompareId() = compareId
fun PolylineAnnotationOptions.getEntityString() = entityString

fun PolylineAnnotation.getUniqueId() = uniqueId
fun PolylineAnnotation.getCompareId() = compareId
fun PolylineAnnotation.getEntityString() = entityString
