/*
 * Turns the user stream from userRepository into display-ready state for a profile screen and
 * exposes one-shot event channels for navigation. Most fields derive from userRepository.user
 * through mapState in viewModelScope. The ones behind filterNotNull skip a null user, while the
 * others map null to null, an empty value or false. Two private flags, isLoadingSubscriptions and
 * renewalProductsAvailable, are combined with the user to gate the subscription and renewal UI.
 * The init block starts a user refresh, a preorder product lookup and the feed of bookings into
 * bookingAdapter. Tap handlers either post an event or launch a repository call.
 */
package no.velvavan.reiseguide.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration.Companion.milliseconds

import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.ListItemBookingBinding
import no.velvavan.reiseguide.story.common.models.Locale
import no.velvavan.reiseguide.story.user.models.Booking
import no.velvavan.reiseguide.story.user.models.Subscription
import no.velvavan.reiseguide.story.user.models.TransportType
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.InAppPurchase
import no.velvavan.reiseguide.system.ProductType
import no.velvavan.reiseguide.system.PurchaseType
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.eventChannel
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.mapState
import no.velvavan.reiseguide.system.prelude.post
import no.velvavan.reiseguide.system.prelude.SimpleListAdapter
import no.velvavan.reiseguide.system.prelude.toDateString
import no.velvavan.reiseguide.system.prelude.toDrawable
import no.velvavan.reiseguide.system.prelude.toLocalDateTime as toLocalDateTimeOf

class ProfileViewModel : ViewModel() {

    val membershipTypeText = userRepository.user.filterNotNull().mapState(viewModelScope) {
        if (it.membership.transportTypes.contains(TransportType.MOTORHOME))
            R.string.motorhome.l10n()
        else
            R.string.caravan.l10n()
    }
    val membershipTypeIcon = userRepository.user.filterNotNull().mapState(viewModelScope) {
        if (it.membership.transportTypes.contains(TransportType.MOTORHOME))
            R.drawable.ic_velvavan_car.toDrawable()
        else
            R.drawable.caravan.toDrawable()
    }
    val memberName = userRepository.user.filterNotNull().mapState(viewModelScope) { it.firstName + " " + it.lastName }
    val regNo = userRepository.user.mapState(viewModelScope) { it?.regNo }
    /**
     * Groups the member number in fours, e.g. "123456789" becomes "1234 5678 9"; a null at any
     * step gives null.
     */
    val memNo = userRepository.user.mapState(viewModelScope) { it?.membership?.memberNumber?.chunked(4)?.joinToString(" ") }
    /**
     * Read once when the view model is created, so it stays fixed for the view model's lifetime.
     */
    val year = Clock.System.now().toLocalDateTimeOf().year.toString()
    val validTo = userRepository.user.mapState(viewModelScope) {
        var expiresAt = it?.membership?.expiresAt?.toLocalDateTime(TimeZone.UTC)?.toDateString()
        // With no user or no expiry date, the text is the localized label followed by a trailing
        // space.
        R.string.valid_to.l10n() + " " + (expiresAt ?: "")
    }
    val showAddressWarning = userRepository.user.mapState(viewModelScope) {
        // For a null user the left side compares null with PHYSICAL, so the result is false.
        if (it?.membership?.productType == ProductType.PHYSICAL && !it.hasAddress) {
            return@mapState true
        }
        return@mapState false
    }
    private val isLoadingSubscriptions = MutableStateFlow(false)
    /**
     * Hidden while a lookup started by onTapManageSubscription is running, so repeated taps find
     * no button.
     */
    val showManageSubscription = combine(userRepository.user, isLoadingSubscriptions) { user, isLoading ->
        user?.membership?.subscriptionSource != null && isLoading == false
    }.mapState(viewModelScope) { it }
    private val renewalProductsAvailable = MutableStateFlow(false)
    /**
     * The Pair keeps both inputs together so the mapper below can destructure them; false is
     * passed as the starting value.
     */
    val showRenewOffer = combine(userRepository.user, renewalProductsAvailable) { user, renewable ->
        Pair(user, renewable)
    }.mapState(viewModelScope, false) { (user, renew) ->
        if (renew == true && user != null) {
            val expiryYear = user.membership.expiresAt.toLocalDateTimeOf().year
            val year = Clock.System.now().toLocalDateTimeOf().year
            // Compares years from toLocalDateTimeOf, e.g. now in 2022 with expiry in 2023 gives
            // true; any other pair of years gives false.
            return@mapState year == 2022 && expiryYear == 2023
        } else {
            return@mapState false
        }
    }
    val enabledRegions = userRepository.user.filterNotNull().mapState(viewModelScope) { it.enabledRegions }
    val bookingAdapter = SimpleListAdapter<Booking, ListItemBookingBinding>(R.layout.list_item_booking)
    /**
     * A plain Flow rather than state: init collects it to fill bookingAdapter, and showBookings
     * collects it separately.
     */
    val bookings = userRepository.user.filterNotNull().map { it.bookings }
    val showBookings = bookings.mapState(viewModelScope) { it.isNotEmpty() }

    init {
        viewModelScope.launch {
            userRepository.refreshUser(true)
        }
        viewModelScope.launch {
            // True when at least one preorder product is returned; stays false until the call
            // completes.
            renewalProductsAvailable.value = InAppPurchase.getProducts(PurchaseType.PREORDER).isNotEmpty()
        }
        viewModelScope.launch {
            bookings.collectIn(this) { bookingAdapter.items = it }
        }
    }

    fun onTapRenew() = onRenew.post()
    fun onTapEditProfile() = onEditProfile.post()
    fun onTapChangeLocale() = onChangeLocale.post()
    fun onTapManageSubscription() = viewModelScope.launch {
        // Hides the manage button; if getSubscriptions returns null, nothing is sent but the flag
        // is still reset after the pause.
        isLoadingSubscriptions.emit(true)
        userRepository.getSubscriptions()?.let {
            onManageSubscription.send(it)
        }
        // Keeps the button hidden for 500 ms after sending before the flag is cleared.
        delay(500.milliseconds)
        isLoadingSubscriptions.emit(false)
    }

    fun setLocale(locale: Locale) = viewModelScope.launch {
        userRepository.changeLocale(locale)
    }
    fun onTapLogout() = onLogout.post()
    fun logout() = viewModelScope.launch {
        userRepository.logout()
    }

    // Event channels
    val onRenew = Channel.eventChannel()
    val onEditProfile = Channel.eventChannel()
    val onChangeLocale = Channel.eventChannel()
    /**
     * Created with the default capacity, which makes a rendezvous channel, so send in
     * onTapManageSubscription suspends until a receiver takes the list, and the loading flag stays
     * true meanwhile.
     */
    val onManageSubscription = Channel<List<Subscription>>()
    val onLogout = Channel.eventChannel()

}
