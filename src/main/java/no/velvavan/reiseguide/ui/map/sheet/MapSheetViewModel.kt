/*
 * Backs the map's bottom sheet by exposing the sheet state, the search query, a listing adapter
 * and filter state read from listingRepository, and by turning taps and slider moves into filter
 * updates. The pitches and rating labels are derived from the shared filters flow. Most filter
 * edits go straight to listingRepository.updateFilters, but pitch and rating changes pass through
 * filterDebouncer, which composes them and applies them as one batch. Opening and closing the
 * filter panel is signalled through two event channels.
 */
package no.velvavan.reiseguide.ui.map.sheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.ListItemListingBinding
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.listings.models.Category
import no.velvavan.reiseguide.story.listings.models.Facility
import no.velvavan.reiseguide.story.listings.models.Filters
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.system.prelude.SimpleListAdapter
import no.velvavan.reiseguide.system.prelude.eventChannel
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.mapState
import no.velvavan.reiseguide.system.prelude.post

class MapSheetViewModel : ViewModel() {
    /**
     * The sheet starts half expanded.
     */
    val mapSheetState = MutableStateFlow(BottomSheetBehavior.STATE_HALF_EXPANDED)

    val listingAdapter =
        SimpleListAdapter<Listing, ListItemListingBinding>(R.layout.list_item_listing)

    val searchQuery = MutableStateFlow("")

    /**
     * True while the repository's listing list is empty, so an empty result is also shown as
     * loading.
     */
    val shouldShowLoading: StateFlow<Boolean> = listingRepository.listings.mapState(viewModelScope) { list ->
        list.isEmpty()
    }

    val filters: StateFlow<Filters> = listingRepository.filters

    val categories: StateFlow<List<Category>> = listingRepository.categories

    /**
     * Maps the pitches filter to a label: 0 gives the localised "any" text, 5 gives "5+", and any
     * other value prints as itself, so 3 shows "3".
     */
    val pitchesText: StateFlow<String> = filters.mapState(viewModelScope) { filters ->
        when (filters.pitches) {
            0 -> l10n(R.string.any)
            5 -> "5+"
            else -> filters.pitches.toString()
        }
    }

    /**
     * Maps the rating filter to a label: 0 gives the localised "any" text, and otherwise the value
     * gets a plus sign, so 4 shows "4+".
     */
    val ratingText: StateFlow<String> = filters.mapState(viewModelScope) { filters ->
        when (filters.rating) {
            0 -> l10n(R.string.any)
            else -> "${filters.rating}+"
        }
    }

    private var throttleJob: Job? = null

    // Keeps each change as pending at once, but applies the pending changes at most every 200 ms.
    private fun filterDebouncer(closure: (Filters) -> Filters) {
        // Each change is added to pendingChange right away, so edits made while a job is waiting
        // are kept, and the job applies all of them to the filters current when its delay ends.
        val earlier = pendingChange
        // The earlier change runs first and the new one on its result, so a later edit to the same
        // field wins: pitches set to 3 and then to 4 within the delay ends as 4.
        pendingChange = { closure(earlier(it)) }
        // While a job is still waiting, the change has already been composed above, so no second
        // job is started.
        if (throttleJob?.isCompleted == false) return
        throttleJob = viewModelScope.launch {
            delay(200.milliseconds)
            val change = pendingChange
            // Resetting to identity before applying keeps these composed changes from being
            // applied a second time by the next job.
            pendingChange = { it }
            listingRepository.updateFilters(change)
        }
    }

    /**
     * The identity function means there are no pending changes.
     */
    private var pendingChange: (Filters) -> Filters = { it }

    fun onTapClearSearch() {
        searchQuery.tryEmit("")
    }

    val onShowFilters = Channel.eventChannel()

    val onCloseFilters = Channel.eventChannel()

    fun onTapShowFilters() {
        onShowFilters.post()
    }

    fun onTapCloseFilters() {
        onCloseFilters.post()
    }

    /**
     * Runs in a coroutine because emit on the selection flow suspends.
     */
    fun onTapListing(listing: Listing) = viewModelScope.launch {
        listingRepository.selected.emit(listing)
    }

    fun onTapResetFilters() = viewModelScope.launch {
        // Replaces every filter field with the defaults of Filters().
        listingRepository.updateFilters { Filters() }
    }

    fun onChangeHighlight(enabled: Boolean) = viewModelScope.launch {
        listingRepository.updateFilters { it.copy(highlightFavorites = enabled) }
    }

    fun filterUpdateQuery(string: String) = viewModelScope.launch {
        // Search text is applied at once, without the debouncer.
        listingRepository.updateFilters { it.copy(content = string) }
    }

    fun filterUpdatePitches(value: Float) = viewModelScope.launch {
        // toInt truncates the slider value, so 3.7 becomes 3.
        filterDebouncer { it.copy(pitches = value.toInt()) }
    }

    fun filterUpdateRating(value: Float) = viewModelScope.launch {
        filterDebouncer { it.copy(rating = value.toInt()) }
    }

    fun filterToggleFacility(facility: Facility, enabled: Boolean) = viewModelScope.launch {
        listingRepository.updateFilters {
            it.copy(
                facilities = it.facilities.toMutableSet().apply {
                    // The set is a copy, so the old Filters keeps its facilities, and adding a
                    // present facility or removing an absent one leaves the set unchanged.
                    if (enabled) add(facility) else remove(facility)
                }
            )
        }
    }

    fun filterToggleAbout(about: Facility, enabled: Boolean) = viewModelScope.launch {
        listingRepository.updateFilters {
            it.copy(
                abouts = it.abouts.toMutableSet().apply {
                    if (enabled) add(about) else remove(about)
                }
            )
        }
    }

    fun filterToggleCategory(category: Category, enabled: Boolean) =
        viewModelScope.launch {
            listingRepository.updateFilters {
                it.copy(
                    categories = it.categories.toMutableSet().apply {
                        if (enabled) add(category) else remove(category)
                    }
                )
            }
        }
}
