/*
 * Builds the favorites screen as one flat list of rows: the user's favorites, capped at
 * SHOW_MORE_FAVORITES unless expanded, followed by previous visits, each matched against the
 * loaded listings. Three repository flows are combined into listItems, which recomputes whenever
 * any of them emits. Creating the view model starts a visit refresh. Opening a listing loads it
 * through listingRepository and posts onOpenListing once the requested listing has loaded.
 */
package no.velvavan.reiseguide.ui.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.ListItemListingForFavoritesBinding
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.story.user.models.Review
import no.velvavan.reiseguide.story.user.models.Visit
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.network.Stated
import no.velvavan.reiseguide.system.prelude.SimpleListAdapter
import no.velvavan.reiseguide.system.prelude.eventChannel
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.mapState
import no.velvavan.reiseguide.system.prelude.post

class FavoritesViewModel : ViewModel() {

    /**
     * One row of the list; isSectionHeader marks the first row of each section, and sectionText
     * names that section.
     */
    data class ListItem(
        val listing: Listing,
        val visit: Visit?,
        val review: Review?,
        val isSectionHeader: Boolean,
        val sectionText: String,
        val canLeaveFeedback: Boolean,
        val showMore: Boolean
    )

    val adapter = SimpleListAdapter<ListItem, ListItemListingForFavoritesBinding>(
        R.layout.list_item_listing_for_favorites
    )

    val listing = listingRepository.listing
    val visit = listingRepository.visit
    val onOpenListing = eventChannel()

    /**
     * Toggled by onTapShowMoreFavorites; while false, the favorites section is cut down to
     * SHOW_MORE_FAVORITES entries.
     */
    val isAllFavorites = MutableStateFlow(false)

    // Only the first few favorites are shown until the user asks for all of them
    private val favorites = userRepository.user.map { it?.favorites ?: listOf() }
        .combine(isAllFavorites) { favourites, showAllFavorites -> favourites to showAllFavorites }
        .map { (favorites, showAllFavorites) ->
            if (!showAllFavorites) {
                // With five favorites this keeps the first two.
                favorites.take(SHOW_MORE_FAVORITES)
            } else {
                favorites
            }
        }

    /**
     * Starts as an empty list and is rebuilt each time favorites, visits or listings emit.
     */
    val listItems = combine(favorites, userRepository.visits, listingRepository.listings) { f, v, s -> Triple(f, v, s) }
        .mapState(viewModelScope, emptyList()) { (favList, visitsList, listingsList) ->
            // Items without a loaded listing are dropped before indexing, so the header and
            // show-more flags land on shown items.
            val shownFavorites = favList.filter { favorite -> listingsList.any { it.id == favorite.listingId } }
            // showMore compares against the user's full favorites count, not the capped list. With
            // five favorites the collapsed list has indices 0 and 1, so row 1 gets showMore. When
            // expanded, row 4 gets it too, since 5 > 2.
            val favorites = shownFavorites.mapIndexedNotNull { index, favorite ->
                val foundListing = listingsList.find { it.id == favorite.listingId }
                foundListing?.let {
                    ListItem(
                        listing = foundListing,
                        visit = null,
                        review = null,
                        isSectionHeader = (index == 0),
                        sectionText = l10n(R.string.favorites),
                        canLeaveFeedback = false,
                        showMore = (index == shownFavorites.lastIndex && (userRepository.user.value?.favorites?.size ?: 0) > SHOW_MORE_FAVORITES)
                    )
                }
            }

            // Visits follow the same filter-then-index pattern. The review is the user's review
            // for the same listing, or null if none.
            val visited = visitsList.filter { visit -> listingsList.any { it.id == visit.listingId } }.mapIndexedNotNull { index, visit ->
                val foundListing = listingsList.find { it.id == visit.listingId }
                val review = userRepository.user.value?.reviews?.find { it.listingId == foundListing?.id }
                foundListing?.let {
                    ListItem(
                        listing = foundListing,
                        visit = visit,
                        review = review,
                        isSectionHeader = (index == 0),
                        sectionText = l10n(R.string.previous_visits),
                        canLeaveFeedback = visit.canLeaveFeedback,
                        showMore = false
                    )
                }
            }
            // Favorites always come before visits.
            favorites + visited
        }

    init {
        // Runs once per view model, so visits are refreshed each time the screen's view model is
        // created.
        viewModelScope.launch {
            userRepository.refreshVisits()
        }
    }

    fun onTapShowMoreFavorites() = viewModelScope.launch {
        // Each tap flips between the capped and the full favorites list.
        val showMore = !isAllFavorites.value
        isAllFavorites.emit(showMore)
    }

    fun openListing(listing: Listing) = viewModelScope.launch {
        // Ignores the tap while a listing is still loading.
        if (listingRepository.listing.value is Stated.Loading) return@launch

        listingRepository.loadListing(listing.id)

        // Suspends until the repository holds a loaded listing. The event is only posted if its id
        // matches the requested one; otherwise nothing happens.
        val openedListing = listingRepository.listing.filterIsInstance<Stated.Loaded<Listing>>().first()
        if (openedListing.value.id == listing.id) {
            // The selection is cleared before the open event is posted.
            listingRepository.selected.emit(null)
            onOpenListing.post()
        }
    }

    companion object {
        /**
         * Number of favorites shown before the list is expanded.
         */
        const val SHOW_MORE_FAVORITES = 2
    }
}
