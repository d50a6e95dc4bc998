/*
 * Holds the state behind the main map screen: zoom, starting region, stations, tourist roads and
 * the filtered listings, much of it passed straight through from the station, listing and map
 * repositories. Listings are rebuilt from the repository's listings, filters and visit whenever
 * any of the three changes. When the map repository's show-roads flag turns true, the init block
 * loads the roads from a bundled GeoJSON resource on the IO dispatcher unless they are already
 * loaded. Taps and refresh calls launch repository work in viewModelScope, and one-shot locate and
 * open-listing events go out through two event channels.
 */
package no.velvavan.reiseguide.ui.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.story.map.MapZoom
import no.velvavan.reiseguide.story.map.mapRepository
import no.velvavan.reiseguide.story.stations.stationRepository
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.story.turistveg.models.Turistveg
import no.velvavan.reiseguide.system.geo.GeoJSON
import no.velvavan.reiseguide.system.network.Stated
import no.velvavan.reiseguide.system.prelude.app
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.eventChannel
import no.velvavan.reiseguide.system.prelude.isTablet
import no.velvavan.reiseguide.system.prelude.mapState
import no.velvavan.reiseguide.system.prelude.post
import timber.log.Timber

class MainMapViewModel : ViewModel() {

    val zoom = MutableStateFlow(MapZoom.COUNTRY)
    /**
     * Starting centre depends on the device: tablets get latitude 62.83, while phones, a null app
     * or a null isTablet result get 61.013; longitude is 17.748 in every case.
     */
    val region = MutableStateFlow(
        app?.isTablet()?.let {
            if (it) Coordinate(62.83, 17.748) else Coordinate(61.013, 17.748)
        } ?: Coordinate(61.013, 17.748)
    )

    val emptyStations: StateFlow<List<EmptyStation>> = stationRepository.emptyStations
    val selectedStation = stationRepository.selectedStation.asStateFlow()
    val turistveger = MutableStateFlow<List<Turistveg>>(listOf())
    val turistvegLoading = MutableStateFlow(false)
    /**
     * Two extra buffer slots let both tryEmit calls in selectTuristveg be buffered without
     * suspending while a collector is still behind.
     */
    val selectedTuristveg = MutableSharedFlow<Turistveg?>(extraBufferCapacity = 2)
    val showDumpStations = mapRepository.showDumpStations
    val showTuristveger = mapRepository.showTuristveger
    val listings = combine(
        listingRepository.listings,
        listingRepository.filters,
        listingRepository.visit
    ) { listings, filters, visit ->
        Triple(listings, filters, visit)
    }.mapState(viewModelScope, emptyList()) { (listings, filters, visit) ->
        // A valid visit puts the visited listing first
        if (visit != null && visit.valid) {
            // sortedBy is stable, so filtered ids [5, 9, 12] with visit id 9 get keys 1, 0, 1 and
            // become [9, 5, 12], the others keeping their filtered order.
            filters.apply(listings).sortedBy { if (it.id == visit.id) 0 else 1 }
        } else {
            filters.apply(listings)
        }
    }
    /**
     * Emits only when the list flips between empty and non-empty, and only once that state has
     * held for 200 ms, so a list that is empty for less than that never shows up here.
     */
    val shouldShowEmptyListings = listings.map { it.isEmpty() }.distinctUntilChanged()
        .debounce(200.milliseconds)
        .mapState(viewModelScope) { it }
    val listing = listingRepository.listing
    val visit = listingRepository.visit

    init {
        viewModelScope.launch {
            // Each true value calls loadTuristveger; a false value leaves already loaded roads in
            // turistveger.
            showTuristveger.collectIn(this@launch) { shouldShowTuristveger ->
                if (shouldShowTuristveger) {
                    loadTuristveger()
                }
            }
        }
    }

    val onLocate = Channel.eventChannel()
    val onOpenListing = Channel.eventChannel()

    fun refreshStations() = viewModelScope.launch { stationRepository.refreshEmptyStations() }
    /**
     * The two refreshes run in sequence, so listings are refreshed only after the category refresh
     * returns.
     */
    fun refreshListings() = viewModelScope.launch {
        listingRepository.refreshCategories()
        listingRepository.refreshListings()
    }

    fun onTapLocate() {
        onLocate.post()
    }

    fun onTapDumpStations() = viewModelScope.launch {
        mapRepository.toggleShowDumpStations()
    }

    fun onTapTuristveger() = viewModelScope.launch {
        mapRepository.toggleShowTuristveger()
    }

    fun openListing(listing: Listing) = openListingId(listing.id)
    fun openListingId(id: Long) = viewModelScope.launch {
        // A load already in flight makes the call return at once, so repeated taps do not start a
        // second load.
        if (listingRepository.listing.value is Stated.Loading) {
            return@launch
        }
        listingRepository.loadListing(id)
        // Suspends until the listing flow holds a Loaded value; the id check below drops the event
        // when that value belongs to another listing.
        val loadedListing = listingRepository.listing.filterIsInstance<Stated.Loaded<Listing>>().first().value
        if (loadedListing.id == id) {
            listingRepository.selected.emit(null)
            onOpenListing.post()
        }
    }

    private fun loadTuristveger() = viewModelScope.launch(Dispatchers.IO) {
        // An earlier load that produced no roads leaves the list empty, so the next true flag
        // tries again.
        if (turistveger.value.isNotEmpty()) {
            return@launch
        }

        withContext(Dispatchers.Main) {
            turistvegLoading.emit(true)
        }

        try {
            // A null decode or null feature list ends the load quietly, and the finally block
            // still clears the loading flag.
            val collections = GeoJSON.decode(R.raw.turistveg_777) ?: return@launch
            val veger = collections.features()?.mapNotNull { Turistveg.fromFeature(it) } ?: return@launch
            withContext(Dispatchers.Main) {
                turistveger.emit(veger)
            }
        } catch (exception: OutOfMemoryError) {
            Timber.w(exception)
        } finally {
            withContext(Dispatchers.Main) {
                turistvegLoading.emit(false)
            }
        }
    }

    fun selectTuristveg(veg: Turistveg?) {
        // The shared flow keeps no current value and compares nothing, so every pick, a repeat of
        // the same road included, reaches its collector; the null before it is passed over there.
        selectedTuristveg.tryEmit(null)
        Timber.i("Selecting turistveg: $veg")
        selectedTuristveg.tryEmit(veg)
    }

}
