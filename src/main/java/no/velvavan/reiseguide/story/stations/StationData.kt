/*
 * Serializable stored state for stations, holding the empty-station list, which defaults to empty.
 */
package no.velvavan.reiseguide.story.stations

import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.system.storage.Storable

@Serializable
data class StationData(
    val emptyStations: List<EmptyStation> = emptyList(),
) : Storable
