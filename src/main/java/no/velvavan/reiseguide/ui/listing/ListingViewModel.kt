package no.velvavan.reiseguide.ui.listing

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.ListItemFacilityBinding
import no.velvavan.reiseguide.databinding.ListItemListingImageBinding
import no.velvavan.reiseguide.databinding.ListItemReviewBinding
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.listings.models.BookingFlow
import no.velvavan.reiseguide.story.listings.models.CustomField
import no.velvavan.reiseguide.story.listings.models.Facility
import no.velvavan.reiseguide.story.listings.models.Image
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.story.listings.models.OperationalStatus
import no.velvavan.reiseguide.story.user.models.Review
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.network.Stated
import no.velvavan.reiseguide.system.prelude.SimpleListAdapter
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.drawable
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
     * A number is an optional "+", then digits, spaces or parentheses, and must end on a digit.
     * Text between numbers splits them, so "+47 22 33 44 55 / 99 88 77 66" gives two entries.
     */
    private val phoneRegex = """\+?[\s\d\(\)]+\d""".toRegex()

    /**
     * Only successful loads reach the screen. Loading and error states leave the last listing in
     * place.
     */
    val listing = listingRepository.listing.filterIsInstance<Stated.Success<Listing>>().mapState(viewModelScope) { it.value }

    val headerImage = listing.mapState(viewModelScope) { listing ->
        listing?.images?.firstOrNull()?.url?.let { Uri.parse(it) }
    }

    /**
     * False while the listing id or the favorites list is still null.
     */
    val isFavorite = listing.map { it?.id }.combine(userRepository.user.map { it?.favorites }, ::Pair)
        .mapState(viewModelScope) { (id, favorites) ->
            id != null && favorites?.contains(id) == true
        }

    /**
     * Starts as false until both the visit and the listing are known.
     */
    val isVisiting = listingRepository.visit.combine(listing, ::Pair)
        .mapState(viewModelScope, false) { (visit, listing) ->
            listing != null && visit?.id == listing.id
        }

    val visitButtonText = isVisiting.mapState(viewModelScope) { isVisiting ->
        l10n(if (isVisiting) R.string.clear_visit else R.string.record_visit)
    }

    val bookingFlow = listingRepository.bookingFlow

    val subtitle = listing.mapState(viewModelScope) { listing -> listing?.subtitle }

    val isManageable = combine(userRepository.user, listing) {user, listing ->
        listing != null && user.isManaging(listing)
    }.mapState(viewModelScope) { it }

    /**
     * Managers always get NOT_ALLOWED. An existing review wins over the visit checks. Only
     * CAN_LEAVE_FEEDBACK enables feedback.
     */
    val canLeaveFeedback = combine(isManageable, userRepository.user, userRepository.visits, listing) {isManageable, user, visits, listing ->
        if (!isManageable && listing != null) {
            val existingFeedback = user.reviews.find {it.listingId == listing.id}
            when {
                existingFeedback != null -> LeaveFeedback.PREVIOUSLY_FEEDBACK_SUBMITTED
                else -> {
                    val visit = visits.find { it.listingId == listing.id }
                    when {
                        visit == null -> LeaveFeedback.NO_VISIT_RECORDED
                        !visit.canLeaveFeedback -> LeaveFeedback.FEEDBACK_DISABLED
                        else -> LeaveFeedback.CAN_LEAVE_FEEDBACK
                    }
                }
            }
        } else LeaveFeedback.NOT_ALLOWED
    }.mapState(viewModelScope) { it == LeaveFeedback.CAN_LEAVE_FEEDBACK }

    // SECTION Description

    val imageAdapter = SimpleListAdapter<Image, ListItemListingImageBinding>(R.layout.list_item_listing_image)

    val isFullDescription = MutableStateFlow(false)
    /**
     * Collapsed, only the text before the first blank line ("\n\n") is shown. Text with no blank
     * line is shown whole.
     */
    val description = listing.combine(isFullDescription) { listing, readMore ->
        Triple(listing?.description, listing?.descriptionLinks, readMore)
    }.mapState(viewModelScope) { (description, _, readMore) ->
        if (readMore) description else description?.substringBefore("\n\n")
    }

    // END SECTION

    // SECTION Facilities

    val facilitiesAdapter = SimpleListAdapter<Facility, ListItemFacilityBinding>(R.layout.list_item_facility)

    /**
     * Built once when the view model is created, not per listing.
     */
    val facilitiesTitle = l10n(R.string.filters_facilities) + " (" + l10n(R.string.ask_host_about_pricing) + ")"

    // END SECTION

    // SECTION Coordinates

    val coordinates = listing.map { it?.coordinates }.combine(Preference.coordinateMode.get(), ::Pair)
        .mapState(viewModelScope) { (coordinate, format) ->
            coordinate?.format(format)
        }

    // END SECTION

    // SECTION Facts

    val facts = listing.filterNotNull().map {listing ->
        val coordinate = listing.location?.coordinate
        // Only fields placed below the images or in the description are kept. A null list becomes
        // empty.
        val customFields = listing.customFields?.mapNotNull {
            when (it.position) {
                CustomField.DISPLAY_BELOW_IMAGES, CustomField.DISPLAY_IN_DESCRIPTION -> it
                else -> null
            }
        } ?: emptyList()
        // The booking label on operational information appears only for open listings whose flow
        // is neither drop-in nor booking. Those two flows use the header action button instead.
        val showBookingButton = (
            listing.operationalStatus == OperationalStatus.OPEN &&
            !(listing.bookingFlow == BookingFlow.DROP_IN || listing.bookingFlow == BookingFlow.BOOKING)
            )
        // listOfNotNull drops every fact with no data. The order here is the display order, and
        // the listing's own custom fields always come after the built-in ones.
        listOfNotNull(
            when {
                listing.location?.address?.hasValue() == true -> CustomField(
                    position = CustomField.DISPLAY_IN_DESCRIPTION,
                    label = l10n(R.string.address),
                    value =  listing.location.address.line
                )
                else -> null
            },
            when {
                // Written directions win over the raw coordinate. The fallback prints it as
                // "(59.91,10.75)".
                listing.directions?.isNotEmpty() == true -> CustomField(
                    position = CustomField.DISPLAY_IN_DESCRIPTION,
                    label = l10n(R.string.directions),
                    value =  listing.directions
                )
                coordinate != null -> CustomField(
                    position = CustomField.DISPLAY_IN_DESCRIPTION,
                    label = l10n(R.string.directions),
                    value =  "(${coordinate.latitude},${coordinate.longitude})",
                    subtitle = "(lat, lng)"
                )
                else -> null
            },
            when {
                listing.operationalInformation?.isNotEmpty() == true -> CustomField(
                    position = CustomField.DISPLAY_IN_DESCRIPTION,
                    label = l10n(R.string.operational_information),
                    value =  listing.operationalInformation,
                    actionButtonLabel = if (showBookingButton) l10n(R.string.book).uppercase() else null
                )
                else -> null
            },
            when {
                // One time is enough to show the row. A missing side prints "?", for example
                // "15:00 - ?".
                listing.checkInTime != null || listing.checkOutTime != null -> CustomField(
                    position = CustomField.DISPLAY_IN_DESCRIPTION,
                    label = l10n(R.string.checkin_checkout),
                    value =  "${listing.checkInTime ?: "?"} - ${listing.checkOutTime ?: "?"}"
                )
                else -> null
            },
            when {
                listing.pricing?.isNotEmpty() == true -> CustomField(
                    position = CustomField.DISPLAY_BELOW_IMAGES,
                    label = l10n(R.string.pricing),
                    subtitle = l10n(R.string.approximate),
                    value =  listing.pricing
                )
                else -> null
            },
            when {
                listing.website?.isNotEmpty() == true -> CustomField(
                    position = CustomField.DISPLAY_IN_DESCRIPTION,
                    label = l10n(R.string.website).uppercase(),
                    value =  listing.website
                )
                else -> null
            },
            when {
                listing.instagram?.isNotEmpty() == true -> CustomField(
                    position = CustomField.DISPLAY_IN_DESCRIPTION,
                    label = "Instagram",
                    value =  listing.instagram
                )
                else -> null
            },
            when {
                listing.facebook?.isNotEmpty() == true -> CustomField(
                    position = CustomField.DISPLAY_IN_DESCRIPTION,
                    label = "Facebook",
                    value =  listing.facebook
                )
                else -> null
            },
        ).plus(customFields)
    }

    // END SECTION

    // SECTION Reviews

    val hasReviews = listing.filterNotNull().mapState(viewModelScope) { listing ->
        !listing.reviews.isNullOrEmpty()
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
     * Uses the same website pattern; only the first match becomes the link.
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
            // Every new listing replaces all three lists.
            listing.filterNotNull().collectIn(this) { listing ->
                imageAdapter.submitList(listing.images)
                facilitiesAdapter.submitList(listing.facilities)
                reviewsAdapter.submitList(listing.reviews)
            }
        }
    }

    val onBack = Channel.eventChannel()

    val onManage = Channel.eventChannel()

    fun onTapBack() = post(onBack)

    fun onTapManage() = post(onManage)

    fun onTapFavorite() = viewModelScope.launch {
        listing.value?.let { listing ->
            userRepository.toggleFavorite(listing.id)
        }
    }

    /**
     * A rendezvous channel, so send waits until the screen collects the coordinate.
     */
    val onNavigate = Channel<Coordinate>()

    fun onTapNavigate() =
        viewModelScope.launch {
            // Missing listing or location makes the tap do nothing.
            val listing = listing.value ?: return@launch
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
        // A listing already being visited is not recorded again.
        if (isVisiting.value) return@launch
        val listing = listing.value ?: return@launch
        visitLoading.emit(true)
        // The visit state and the toast change only when recording succeeds. The loading flag is
        // reset either way.
        if (userRepository.recordVisit(listing)) {
            listingRepository.setVisiting(listing.id)
            showSuccessToast(l10n(R.string.your_visit_is_registered))
        }
        visitLoading.emit(false)
    }

    fun onTapClearVisit() = viewModelScope.launch {
        visitLoading.emit(true)
        listingRepository.clearVisit()
        visitLoading.emit(false)
    }

    fun onTapReadMore() {
        // MutableStateFlow.tryEmit always succeeds, so each tap toggles the description.
        isFullDescription.tryEmit(!isFullDescription.value)
    }

    val onChooseCoordinateMode = Channel.eventChannel()

    fun onTapCoordinateMode() = post(onChooseCoordinateMode)

    // HeaderActionButton
    enum class HeaderActionButton {
        CALL, BOOKING, DROPIN
    }

    private data class Quadruple<T1, T2, T3, T4>(val a: T1, val b: T2, val c: T3, val d: T4)

    /**
     * Priority is booking, then drop-in, then call. Drop-in is hidden while a visit is recorded or
     * being recorded, so it cannot be triggered twice.
     */
    private val headerActionButton = combine(listing, isVisiting, phone, visitLoading) { listing, isVisiting, phone, visitLoading ->
        Quadruple(listing, isVisiting, phone, visitLoading)
    }.mapState(viewModelScope) { (listing, isVisiting, phone, visitLoading) ->
        when {
            listing == null -> null
            listing.bookingFlow == BookingFlow.BOOKING -> HeaderActionButton.BOOKING
            listing.bookingFlow == BookingFlow.DROP_IN && !isVisiting && !visitLoading -> HeaderActionButton.DROPIN
            !phone.isNullOrEmpty() -> HeaderActionButton.CALL
            else -> null
        }
    }

    val showHeaderActionButton = headerActionButton.mapState(viewModelScope) { it != null }

    val headerActionText = headerActionButton.mapState(viewModelScope) { button ->
        when (button) {
            HeaderActionButton.CALL -> l10n(R.string.call)
            HeaderActionButton.BOOKING -> l10n(R.string.book)
            HeaderActionButton.DROPIN -> l10n(R.string.drop_in)
            null -> null
        }
    }

    val headerActionIcon = headerActionButton.mapState(viewModelScope) { button ->
        when (button) {
            HeaderActionButton.CALL -> drawable(R.drawable.ic_phone)
            HeaderActionButton.BOOKING -> drawable(R.drawable.ic_booking)
            HeaderActionButton.DROPIN -> drawable(R.drawable.ic_drop_in)
            null -> null
        }
    }

    val headerActionLoading = MutableStateFlow(false)

    fun onTapHeaderAction() = viewModelScope.launch {
        // Drop-in has no action here; it goes through the visiting flow.
        when (headerActionButton.value) {
            HeaderActionButton.BOOKING -> onTapBooking()
            HeaderActionButton.CALL -> {
                onTapPhone()
            }
            else -> {}
        }
    }

    val onPhone = Channel.eventChannel()

    fun onTapPhone() = post(onPhone)

    /**
     * Suspends inside the coroutine of onTapHeaderAction. Without a listing it returns before the
     * loading flag is set.
     */
    suspend fun onTapBooking() {
        val id = (listing.value ?: return).id
        headerActionLoading.emit(true)
        listingRepository.startBooking(id)
        headerActionLoading.emit(false)
    }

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
