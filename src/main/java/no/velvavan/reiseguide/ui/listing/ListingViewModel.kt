/*
 * Backs a listing detail screen by deriving read-only state from the listing, visit, booking and
 * user flows of the repositories. Most of these values are StateFlows held in viewModelScope
 * through mapState. Taps work in one of two ways: they post to event channels for the screen to
 * act on, or they launch coroutines that call the repositories. The header action button is
 * derived from the listing, visit state, parsed phone numbers and visit loading, and
 * onTapHeaderAction dispatches on its current value. The init block feeds each non-null listing to
 * a collector for the adapters.
 */
package no.velvavan.reiseguide.ui.listing

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.ListItemFacilityBinding
import no.velvavan.reiseguide.databinding.ListItemListingImageBinding
import no.velvavan.reiseguide.databinding.ListItemReviewBinding
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.listings.models.CustomField
import no.velvavan.reiseguide.story.listings.models.Facility
import no.velvavan.reiseguide.story.listings.models.Image
import no.velvavan.reiseguide.story.user.models.Review
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.prelude.SimpleListAdapter
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.eventChannel
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.mapState
import no.velvavan.reiseguide.system.prelude.open
import no.velvavan.reiseguide.system.prelude.post
import no.velvavan.reiseguide.system.storage.Preference
import no.velvavan.reiseguide.ui.alerts.showSuccessToast

class ListingViewModel():ViewModel() {

    private val websiteRegex = """((?:http|https)://)?(?:www\.)?[\w\d\-_]+\.\w{2,10}(\.\w{2})?(/(?<=/)(?:[\w\d\-./_]+)?)?""".toRegex()
    /**
     * Matches an optional "+" followed by digits, spaces and parentheses, and must end on a digit.
     * For "22 33 44 55, 900 00 000", findAll gives "22 33 44 55" and " 900 00 000". A match can
     * keep the whitespace that comes before it.
     */
    private val phoneRegex = """\+?[\s\d\(\)]+\d""".toRegex()

    /**
     * Its value can be null, so every reader below either filters nulls or guards with "?." or an
     * early return.
     */
    val listing = LoadedStatedFlow(listingRepository.listing).map(::loadedListing).mapState(viewModelScope) { it }

    val headerImage: StateFlow<Uri?> = listing.map { listing ->
        headerImage(listing)
    }.mapState(viewModelScope) { it }

    /**
     * Null while the favorites list is unknown (no user); otherwise whether the listing is in it.
     */
    val isFavorite = combine(ListingIdFlow(listing), FavoritesFlow(userRepository.user), ::isFavoritePair)
        .map(::isFavoriteInList).mapState(viewModelScope) { it }

    /**
     * Starts as false. Until the repository visit and the listing have both emitted, recordVisit
     * treats the listing as not visited.
     */
    val isVisiting = combine(listingRepository.visit, listing, ::isVisitingPair)
        .map(::isVisitingResult).mapState(viewModelScope, false) { it }

    /**
     * Re-derived on each change of isVisiting, so the label follows the visit state without any
     * tap handler setting it.
     */
    val visitButtonText: StateFlow<String> = isVisiting.mapState(viewModelScope) { isVisiting ->
        visitButtonText(isVisiting)
    }

    val bookingFlow = listingRepository.bookingFlow

    val subtitle = listing.mapState(viewModelScope) { listing -> listingSubtitle(listing) }

    /**
     * Stays false until both the user and the listing have emitted once, because combine waits for
     * every source.
     */
    val isManageable: StateFlow<Boolean> = combine(userRepository.user, listing) {user, listing ->
        isManageable(user, listing)
    }.map(::isManageableResult).mapState(viewModelScope, false) { it }

    /**
     * Managers never get feedback. An existing review wins over the checks; otherwise a booking or
     * visit of this listing that allows feedback enables it.
     */
    val canLeaveFeedback: StateFlow<Boolean> = combine(isManageable, userRepository.user, userRepository.visits, listing) {isManageable, user, visits, listing ->
        canLeaveFeedback(isManageable, user, visits, listing)
    }.map(::canLeaveFeedbackFlag).mapState(viewModelScope, false) { it }

    // SECTION Description

    val imageAdapter = SimpleListAdapter<Image, ListItemListingImageBinding>(R.layout.list_item_listing_image)

    /**
     * Toggled only by onTapReadMore. Each change re-runs the description mapping with the current
     * listing.
     */
    val isFullDescription = MutableStateFlow(false)
    /**
     * Collapsed, only the text before the first blank line ("\n\n") is shown, cut to its first line
     * and then to 201 characters when longer than 200. Expanded, the whole text is shown.
     */
    val description = combine(listing, isFullDescription, ::descriptionPair)
        .map(::descriptionText).mapState(viewModelScope) { it }

    // END SECTION

    // SECTION Facilities

    val facilitiesAdapter = SimpleListAdapter<Facility, ListItemFacilityBinding>(R.layout.list_item_facility)

    /**
     * Built once, when the view model is constructed, from the strings available at that moment.
     */
    val facilitiesTitle = l10n(R.string.filters_facilities) + " (" + l10n(R.string.ask_host_about_pricing) + ")"

    // END SECTION

    // SECTION Coordinates

    val coordinates = combine(CoordinateFlow(listing), Preference.coordinateMode.get(), ::coordinatesPair)
        .map(::coordinatesText).mapState(viewModelScope) { it }

    // END SECTION

    // SECTION Facts

    val facts: Flow<List<CustomField>> = CustomFieldsFlow(listing.filterNotNull())

    // END SECTION

    // SECTION Reviews

    val hasReviews: StateFlow<Boolean?> = listing.filterNotNull().mapState(viewModelScope) { listing ->
        hasReviews(listing)
    }

    val reviewsAdapter = SimpleListAdapter<Review, ListItemReviewBinding>(R.layout.list_item_review)

    // END SECTION

    // SECTION Phone

    val phone = listing.mapState(viewModelScope) { listing ->
        listing?.phone?.let { p ->
            phoneRegex.findAll(p)
                .map { it.value }
                .toList()
                .takeIf { it.isNotEmpty() }
        }
    }

    // END SECTION

    // SECTION Website

    val website = listing.mapState(viewModelScope) {listing ->
        listing?.website?.let { w ->
            websiteRegex.find(w)?.value?.let { v -> Uri.parse(v) }
        }
    }

    /**
     * Uses the same first-match rule as website. Text with no match gives null, and onTapFacebook
     * then does nothing.
     */
    val facebook = listing.mapState(viewModelScope) {listing ->
        listing?.facebook?.let { w ->
            websiteRegex.find(w)?.value?.let { v -> Uri.parse(v) }
        }
    }

    val instagram = listing.mapState(viewModelScope) {listing ->
        listing?.instagram?.let { w ->
            websiteRegex.find(w)?.value?.let { v -> Uri.parse(v) }
        }
    }

    // END SECTION

    init {
        // Keep the adapters in sync with the loaded listing
        viewModelScope.launch {
            // Because of filterNotNull, a null listing leaves the adapters as they are. The
            // collection ends with viewModelScope.
            listing.filterNotNull().collectIn(this, ListingCollector(this@ListingViewModel))
        }
    }

    val onBack = Channel.eventChannel()

    val onManage = Channel.eventChannel()

    fun onTapBack() = post(onBack)

    fun onTapManage() = post(onManage)

    /**
     * Acts on the listing held at tap time and does nothing when none is loaded.
     */
    fun onTapFavorite() = viewModelScope.launch {
        listing.value?.let { listing ->
            userRepository.toggleFavorite(listing.id)
        }
    }

    /**
     * Created with the default rendezvous capacity, so each send suspends until the screen
     * receives the coordinate.
     */
    val onNavigate = Channel<Coordinate>()

    fun onTapNavigate() =
        viewModelScope.launch {
            val listing = listing.value ?: return@launch
            // Uses the location's coordinate. onTapNavigateCoordinates uses the listing's own
            // coordinates instead. Either handler stays silent when its value is null.
            val coordinate = listing.location?.coordinate ?: return@launch
            onNavigate.send(coordinate)
        }

    fun onTapNavigateCoordinates() =
        viewModelScope.launch {
            val listing = listing.value ?: return@launch
            val coordinates = listing.coordinates ?: return@launch
            onNavigate.send(coordinates)
        }

    val onVisiting = Channel.eventChannel()

    fun onTapVisiting() = post(onVisiting)

    val visitLoading = MutableStateFlow(false)

    fun recordVisit() = viewModelScope.launch {
        // Skips a second registration when a visit is already recorded.
        if (isVisiting.value) return@launch
        val listing = listing.value ?: return@launch
        // visitLoading feeds headerActionButton, so the header action is hidden while the request
        // runs.
        visitLoading.emit(true)
        // The visit is marked and the toast shown only when recordVisit reports true. Otherwise
        // the call just clears loading.
        if (userRepository.recordVisit(listing)) {
            listingRepository.setVisiting(listing.id)
            showSuccessToast(l10n(R.string.your_visit_is_registered))
        }
        visitLoading.emit(false)
    }

    /**
     * Has no isVisiting guard and sets the loading flag around the clear call.
     */
    fun onTapClearVisit() = viewModelScope.launch {
        visitLoading.emit(true)
        listingRepository.clearVisit()
        visitLoading.emit(false)
    }

    fun onTapReadMore() {
        // tryEmit on a MutableStateFlow does not fail, so each tap flips between the collapsed and
        // expanded text.
        isFullDescription.tryEmit(!isFullDescription.value)
    }

    val onChooseCoordinateMode = Channel.eventChannel()

    fun onTapCoordinateMode() = post(onChooseCoordinateMode)

    // HeaderActionButton
    enum class HeaderActionButton {
        CALL, BOOKING, DROPIN
    }

    internal data class Quadruple<T1, T2, T3, T4>(val a: T1, val b: T2, val c: T3, val d: T4)

    /**
     * No button while a visit is recorded or being recorded. Otherwise booking wins, then call when
     * the listing asks to be contacted first and has a phone number, else drop-in.
     */
    private val headerActionButton: StateFlow<HeaderActionButton?> = combine(listing, isVisiting, phone, visitLoading, ::headerActionQuadruple)
        .map { headerActionButton(it) }.mapState(viewModelScope) { it }

    /**
     * Starts as false until a header action has been derived.
     */
    val showHeaderActionButton: StateFlow<Boolean> = headerActionButton.map { showHeaderActionButton(it) }.mapState(viewModelScope, false) { it }

    /**
     * Starts as an empty string until a header action has been derived.
     */
    val headerActionText: StateFlow<String> = headerActionButton.map { headerActionText(it) }.mapState(viewModelScope, "") { it }

    val headerActionIcon: StateFlow<Drawable?> = headerActionButton.map { headerActionIcon(it) }.mapState(viewModelScope) { it }

    val headerActionLoading = MutableStateFlow(false)

    /**
     * Runs in a coroutine because booking suspends. When there is no button (null), the tap does
     * nothing.
     */
    fun onTapHeaderAction() = viewModelScope.launch {
        // Drop-in goes through the visiting flow.
        when (headerActionButton.value) {
            HeaderActionButton.BOOKING -> onTapBooking()
            HeaderActionButton.CALL -> {
                onTapPhone()
            }
            HeaderActionButton.DROPIN -> onTapVisiting()
            else -> {}
        }
    }

    val onPhone = Channel.eventChannel()

    fun onTapPhone() = post(onPhone)

    suspend fun onTapBooking() {
        // Returns before touching headerActionLoading when no listing is loaded, so the loading
        // flag is never left set by a missing listing.
        val id = (listing.value ?: return).id
        // headerActionLoading is true only while startBooking runs.
        headerActionLoading.emit(true)
        listingRepository.startBooking(id)
        headerActionLoading.emit(false)
    }

    /**
     * Opens only a Uri that websiteRegex could extract. The Facebook and Instagram taps below
     * follow the same rule.
     */
    fun onTapWebsite() {
        website.value?.let { open(it) }
    }

    fun onTapFacebook() {
        facebook.value?.let { open(it) }
    }

    fun onTapInstagram() {
        instagram.value?.let { open(it) }
    }

    // Review

    val onLeaveFeedback = Channel.eventChannel()

    fun onTapLeaveFeedback() = post(onLeaveFeedback)
}
