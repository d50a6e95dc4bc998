/*
 * Reloads listing and station points when the zoom changes in a way that can switch markers
 * between dots and full icons, then stores the new level for the next comparison.
 */
package no.velvavan.reiseguide.ui.map

import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.map.MapZoom

internal class ZoomLevelCollector(
    private val mapDataController: MapDataController,
) : FlowCollector<MapZoom> {
    override suspend fun emit(value: MapZoom) {
        // Only reload annotations on the first zoom change or when the zoom crosses the country level
        val forceReloadAnnotations =
            mapDataController.currentZoomLevel?.let { currentLevel ->
                (currentLevel.level >= MapZoom.COUNTRY.level && value.level <= MapZoom.COUNTRY.level) ||
                    (currentLevel.level <= MapZoom.COUNTRY.level && value.level >= MapZoom.COUNTRY.level)
            } ?: true

        if (forceReloadAnnotations) {
            mapDataController.reloadAnnotations(
                mapDataController.mapViewModel.emptyStations.value,
                mapDataController.mapViewModel.listings.value,
            )
        }

        // Stored after any reload, so the comparison always uses the level from the previous
        // emission.
        mapDataController.currentZoomLevel = value
    }
}
