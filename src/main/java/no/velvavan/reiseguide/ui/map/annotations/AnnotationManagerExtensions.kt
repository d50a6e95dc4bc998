/*
 * Reads string values back out of the JSON data attached to Mapbox point, polygon and polyline
 * annotations and to their options, using the names of MapAnnotationManagerDataKeys entries as
 * keys. Every typed property and getDataString call goes through getStringForKey, which gives null
 * when the data is absent or lacks the key. getEntityObject takes the ENTITY_OBJECT string, which
 * the builders in this package fill with an entity serialized by the shared json instance, and
 * decodes it into the type the caller names.
 */
package no.velvavan.reiseguide.ui.map.annotations

import com.google.gson.JsonElement
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import no.velvavan.reiseguide.system.network.json

/**
 * Expects the data to be a JSON object whose value for the key is a primitive; other shapes make
 * the Gson accessors throw rather than return null.
 */
private fun JsonElement.getStringForKey(key: String): String? {
    return this.asJsonObject.takeIf {
        it.has(key)
    }?.let { properties ->
        properties[key].asString
    }
}

/**
 * The key is the enum's name, matching what the builders write with addProperty(KEY.name, ...);
 * null data gives null.
 */
fun PointAnnotationOptions.getDataString(key: MapAnnotationManagerDataKeys) =
    this.data?.getStringForKey(key.name)

fun PointAnnotation.getDataString(key: MapAnnotationManagerDataKeys) =
    this.data?.getStringForKey(key.name)

fun PolygonAnnotationOptions.getDataString(key: MapAnnotationManagerDataKeys) =
    this.data?.getStringForKey(key.name)

fun PolygonAnnotation.getDataString(key: MapAnnotationManagerDataKeys) =
    this.data?.getStringForKey(key.name)

fun PolylineAnnotationOptions.getDataString(key: MapAnnotationManagerDataKeys) =
    this.data?.getStringForKey(key.name)

fun PolylineAnnotation.getDataString(key: MapAnnotationManagerDataKeys) =
    this.data?.getStringForKey(key.name)

/**
 * For point options built here, compareId holds the style name, such as "DEFAULT" for a Fefi
 * marker or "DOTtrue" for a highlighted listing dot.
 */
val PointAnnotationOptions.uniqueId
    get() = getDataString(MapAnnotationManagerDataKeys.UNIQUE_ID)

val PointAnnotationOptions.compareId
    get() = getDataString(MapAnnotationManagerDataKeys.COMPARE_ID)

val PointAnnotationOptions.entityType
    get() = getDataString(MapAnnotationManagerDataKeys.ENTITY_TYPE)

val PointAnnotationOptions.entityString
    get() = getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)

@Suppress("unused")
val PointAnnotationOptions.managerId
    get() = getDataString(MapAnnotationManagerDataKeys.MANAGER_ID)

val PointAnnotation.uniqueId
    get() = getDataString(MapAnnotationManagerDataKeys.UNIQUE_ID)

val PointAnnotation.compareId
    get() = getDataString(MapAnnotationManagerDataKeys.COMPARE_ID)

val PointAnnotation.entityType
    get() = getDataString(MapAnnotationManagerDataKeys.ENTITY_TYPE)

val PointAnnotation.entityString
    get() = getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)

/**
 * Null only when no ENTITY_OBJECT entry exists; a malformed string or one that does not fit T
 * makes decodeFromString throw. T is reified so its serializer can be found at the call site.
 */
inline fun <reified T : Any> PointAnnotation.getEntityObject(): T? =
    this.getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)?.let { jsonString ->
        json.decodeFromString<T>(jsonString)
    }

/**
 * Polygon annotations get only uniqueId and entityString accessors here.
 */
val PolygonAnnotationOptions.uniqueId
    get() = getDataString(MapAnnotationManagerDataKeys.UNIQUE_ID)

val PolygonAnnotationOptions.entityString
    get() = getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)

val PolygonAnnotation.uniqueId
    get() = getDataString(MapAnnotationManagerDataKeys.UNIQUE_ID)

val PolygonAnnotation.entityString
    get() = getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)

inline fun <reified T : Any> PolygonAnnotation.getEntityObject(): T? =
    this.getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)?.let { jsonString ->
        json.decodeFromString<T>(jsonString)
    }

val PolylineAnnotationOptions.uniqueId
    get() = getDataString(MapAnnotationManagerDataKeys.UNIQUE_ID)

val PolylineAnnotationOptions.compareId
    get() = getDataString(MapAnnotationManagerDataKeys.COMPARE_ID)

val PolylineAnnotationOptions.entityString
    get() = getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)

val PolylineAnnotation.uniqueId
    get() = getDataString(MapAnnotationManagerDataKeys.UNIQUE_ID)

val PolylineAnnotation.compareId
    get() = getDataString(MapAnnotationManagerDataKeys.COMPARE_ID)

val PolylineAnnotation.entityString
    get() = getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)

inline fun <reified T : Any> PolylineAnnotation.getEntityObject(): T? =
    this.getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)?.let { jsonString ->
        json.decodeFromString<T>(jsonString)
    }
