// Stand-in for the Mapbox Maps SDK v11 annotation plugin: the managers it made, their config, and the annotations they hold in memory.
package com.mapbox.maps.plugin.annotation

import com.google.gson.JsonElement
import com.mapbox.maps.MapView
import java.util.concurrent.atomic.AtomicLong

data class ClusterOptions(val cluster: Boolean, val clusterRadius: Long, val colorLevels: List<Pair<Int, Int>>)

data class AnnotationSourceOptions(val clusterOptions: ClusterOptions? = null)

data class AnnotationConfig(
    val belowLayerId: String? = null,
    val layerId: String? = null,
    val annotationSourceOptions: AnnotationSourceOptions? = null,
)

abstract class Annotation(val id: String, var data: JsonElement?)

/** Keeps annotations by id, in the order they were created. */
abstract class AnnotationManager<A : Annotation, O> internal constructor(
    internal val mapView: MapView,
    val annotationConfig: AnnotationConfig?,
) {
    private val items = linkedMapOf<String, A>()

    val annotations: List<A> get() = items.values.toList()

    protected abstract fun build(options: O, id: String): A

    fun create(option: O): A = build(option, nextId.incrementAndGet().toString()).also { items[it.id] = it }

    fun create(options: List<O>): List<A> = options.map { create(it) }

    /** Replaces the annotations with the same ids; ids this manager does not hold are left out. */
    fun update(annotations: List<A>) {
        annotations.forEach { if (items.containsKey(it.id)) items[it.id] = it }
    }

    fun delete(annotation: A) {
        items.remove(annotation.id)
    }

    fun delete(annotations: List<A>) {
        annotations.forEach { delete(it) }
    }

    fun deleteAll() {
        items.clear()
    }

    open fun onDestroy() {
        items.clear()
        mapView.annotations.created.remove(this)
    }

    private companion object {
        val nextId = AtomicLong()
    }
}

class AnnotationPlugin internal constructor(internal val mapView: MapView) {
    internal val created = mutableListOf<AnnotationManager<*, *>>()

    /** The managers made through this plugin and not destroyed, oldest first. */
    val managers: List<AnnotationManager<*, *>> get() = created.toList()
}

val MapView.annotations: AnnotationPlugin get() = annotationPlugin
