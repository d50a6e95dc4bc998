/*
 * Keeps two map display flags in stored MapData. Each flag is exposed as a StateFlow that starts
 * at false, and each toggle saves a copy with that flag flipped.
 */
package no.velvavan.reiseguide.story.map

import kotlinx.coroutines.flow.StateFlow
import no.velvavan.reiseguide.system.prelude.app
import no.velvavan.reiseguide.system.storage.StoredRepository

class MapRepository : StoredRepository<MapData>(app!!, MapData()) {
    val showDumpStations: StateFlow<Boolean> = dataStateFlow(false) { it.showDumpStations }
    val showTuristveger: StateFlow<Boolean> = dataStateFlow(false) { it.showTuristveger }

    suspend fun toggleShowDumpStations() {
        save { it.copy(showDumpStations = !it.showDumpStations) }
    }

    suspend fun toggleShowTuristveger() {
        save { it.copy(showTuristveger = !it.showTuristveger) }
    }
}

/**
 * Built on first use, so app must already be set; a null app makes the constructor's !! throw.
 */
val mapRepository by lazy { MapRepository() }
