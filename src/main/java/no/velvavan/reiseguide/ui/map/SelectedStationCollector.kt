/*
 * Moves the station highlight when the selection changes. Any station held in the selected manager
 * is first decoded, removed and, if stations are visible, redrawn in the dump manager. A non-null
 * selection is then taken out of the dump manager, added to the selected manager and the map moves
 * to it.
 */
package no.velvavan.reiseguide.ui.map

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import no.velvavan.reiseguide.story.common.isStationFlavor
import no.velvavan.reiseguide.story.map.MapZoom
import no.velvavan.reiseguide.story.map.mapRepository
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.ui.map.annotations.MapAnnotationManagerDataKeys
import no.velvavan.reiseguide.ui.map.annotations.getDataString
import no.velvavan.reiseguide.ui.map.annotations.uniqueId
import timber.log.Timber

internal class SelectedStationCollector(
    private val mapDataController: MapDataController,
) : FlowCollector<EmptyStation?> {
    /**
     * Only the first selected annotation is checked, so the selected manager is expected to hold
     * at most one point.
     */
    override suspend fun emit(value: EmptyStation?) {
        // If another station was selected, change it to normal state and move it back to dump area
        mapDataController.selectedPointManager.annotations.firstOrNull()?.let { pointAnnotation ->
            val station =
                pointAnnotation.getDataString(MapAnnotationManagerDataKeys.ENTITY_OBJECT)
                    ?.let { json.decodeFromString<EmptyStation>(it) }
            // If the stored JSON is missing, nothing is removed, and the old point stays next to
            // the new one.
            station?.let {
                mapDataController.selectedPointManager.delete(pointAnnotation)
                // With stations hidden, the old point is dropped without being redrawn among the
                // dump points.
                if (isStationFlavor() || mapRepository.showDumpStations.value) mapDataController.createStationPoint(station).let {
                    mapDataController.dumpPointManager.create(it)
                }
            }
        }

        // Move selected to central area, and move to the coordinates
        value?.let {
            val option = mapDataController.createStationPoint(value)
            // Matching by uniqueId removes the plain copy, so the station doesn't appear in both
            // managers.
            mapDataController.dumpPointManager.annotations
                .find { it.uniqueId == option.uniqueId }
                ?.let{ point ->
                    mapDataController.dumpPointManager.delete(point)
                }
            mapDataController.selectedPointManager.create(option)
            Timber.i("Moving map to station location ${value.location.coordinate}")
            mapDataController.mapLocationController.moveMap(value.location.coordinate, MapZoom.LOCAL)
        }
    }
}
