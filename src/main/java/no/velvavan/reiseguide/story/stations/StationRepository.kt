/*
 * Fetches empty stations from the API on the IO dispatcher, converts them and saves them into
 * stored StationData. That list is exposed as a StateFlow beside a selected station.
 */
package no.velvavan.reiseguide.story.stations

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.system.network.handleApiException
import no.velvavan.reiseguide.system.network.apiClient
import no.velvavan.reiseguide.system.storage.StoredRepository
import timber.log.Timber
import no.velvavan.reiseguide.system.prelude.app

class StationRepository(ctx: Context) : StoredRepository<StationData>(ctx, StationData()) {

    /**
     * Held only in memory, not in StationData, so the selection is not saved.
     */
    val selectedStation: MutableStateFlow<EmptyStation?> = MutableStateFlow(null)
    val emptyStations: StateFlow<List<EmptyStation>> = dataStateFlow(emptyList()) { it.emptyStations }

    suspend fun refreshEmptyStations() {
        withContext(Dispatchers.IO) {
            try {
                Timber.i("Refreshing empty stations")
                val response = apiClient.getEmptyStations()
                // Entries for which fromRemote returns null are dropped, and the result replaces
                // the whole saved list.
                val stations = response.stations.mapNotNull { EmptyStation.fromRemote(it) }
                save { it.copy(emptyStations = stations) }
            } catch (e: Exception) {
                Timber.e(handleApiException(e))
            }
        }
    }
}

val stationRepository by lazy { StationRepository(app!!) }
