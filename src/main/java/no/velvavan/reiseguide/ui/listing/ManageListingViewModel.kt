/*
 * Keeps the editable booking calendar for a listing. When the repository first reports a loaded,
 * non-null listing, its booking dates are fetched into bookingDates, and calendarDays turns them
 * into decorated calendar cells. Days passed to onSelectDays are held in selectedDays until
 * onTapBlock or onTapUnblock adds or removes Blocked entries locally. onTapSave then sends only
 * the Blocked entries to the repository, while isLoading, showActions and showSave drive the
 * screen.
 */
package no.velvavan.reiseguide.ui.listing

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.applandeo.materialcalendarview.CalendarDay

import java.util.Calendar

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.Instant

import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.listings.models.BookingDate
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.system.network.Stated
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.eventChannel
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.mapState
import no.velvavan.reiseguide.system.prelude.post
import no.velvavan.reiseguide.system.prelude.toLocalDateTime
import no.velvavan.reiseguide.ui.alerts.showSuccessToast

import timber.log.Timber

class ManageListingViewModel : ViewModel() {
  /**
   * Non-Loaded repository states are filtered out, so this only ever holds values from Loaded
   * states.
   */
  val listing =
      listingRepository.listing
          .filterIsInstance<Stated.Loaded<Listing?>>()
          .mapState(viewModelScope) { it.value }

  private val bookingDates = MutableStateFlow<List<BookingDate>>(emptyList())
  val calendarDays =
      bookingDates.mapState(viewModelScope, emptyList()) { dates ->
        dates
            .groupBy {
              val d = it.date.toLocalDateTime()
              // java.util.Calendar months are zero-based, so March (monthNumber 3) becomes 2.
              Triple(d.year, d.monthNumber - 1, d.dayOfMonth)
            }
            .map { (date, dates) ->
              val (year, month, dayOfMonth) = date
              // Zero booked entries gives no image, and four or more use the same drawable as
              // three.
              val bookedCount = dates.count { it.type == BookingDate.Type.Booked }

              @DrawableRes
              val backgroundResId =
                  when {
                    bookedCount == 1 -> R.drawable.calendar_pill_booked
                    bookedCount == 2 -> R.drawable.calendar_pill_booked_2
                    bookedCount >= 3 -> R.drawable.calendar_pill_booked_3
                    else -> null
                  }

              val isBlocked = dates.any { it.type == BookingDate.Type.Blocked }

              val day = CalendarDay(Calendar.getInstance().apply { set(year, month, dayOfMonth) })
              // A blocked day gets its own background and a white label, and any booked image is
              // still set on it.
              if (isBlocked) {
                day.backgroundResource = R.drawable.calendar_pill_blocked
                day.labelColor = R.color.white
              }
              day.imageResource = backgroundResId
              day
            }
      }

  // Signals the calendar view to clear its selected dates
  val clearSelected = Channel.eventChannel()
  val isLoading = MutableStateFlow(false)
  val showActions = MutableStateFlow(false)
  val showSave = MutableStateFlow(false)

  init {
    viewModelScope.launch {
      // take(1) loads the calendar once, for the first non-null listing only, and later listing
      // updates do not reload it.
      listing.filterNotNull().take(1).collectIn(this) { listing ->
        loadCalendar(listing.id)
      }
    }
  }

  fun onSelectDays(days: List<Calendar>) {
    // Kept until block or unblock reads it and clears it.
    selectedDays = days
    showActions.value = days.isNotEmpty()
  }

  fun onTapBlock() {
    Timber.i("onTapBlock $selectedDays")
    bookingDates.update { dates ->
      dates.toMutableList().apply {
        selectedDays.forEach {
          // A day that already has a Blocked entry is skipped, so blocking it twice adds no
          // duplicate.
          if (none { date -> date.date.isSameDay(it) && date.type == BookingDate.Type.Blocked }) {
            add(BookingDate(calendarToInstant(it), BookingDate.Type.Blocked))
          }
        }
      }
    }
    selectedDays = emptyList()

    viewModelScope.launch {
      // The clear event is sent 25 ms later from its own coroutine, after bookingDates has already
      // been updated in this call.
      delay(25.milliseconds)
      clearSelected.post()
    }
    showSave.value = true
    showActions.value = false
  }

  fun onTapUnblock() {
    Timber.i("onTapUnblock $selectedDays")
    bookingDates.update { dates ->
      dates.toMutableList().apply {
        selectedDays.forEach {
          // Only Blocked entries go; Booked entries on the same day stay.
          removeAll { date -> date.date.isSameDay(it) && date.type == BookingDate.Type.Blocked }
        }
      }
    }
    selectedDays = emptyList()

    viewModelScope.launch {
      delay(25.milliseconds)
      clearSelected.post()
    }
    showSave.value = true
    showActions.value = false
  }

  fun onTapSave() {
    save()
  }

  private var selectedDays = listOf<Calendar>()

  private fun Instant.isSameDay(cal: Calendar): Boolean {
    val d = this.toLocalDateTime(TimeZone.UTC)
    // Compares in UTC by year and day of year, so the stored instant must fall on the intended day
    // in UTC.
    return d.year == cal.get(Calendar.YEAR) && d.dayOfYear == cal.get(Calendar.DAY_OF_YEAR)
  }

  private fun calendarToInstant(calendar: Calendar): Instant {
    // Moves the time 12 hours forward before converting
    calendar.add(Calendar.HOUR, 12)
    return calendar.toInstant().toKotlinInstant()
  }

  private suspend fun loadCalendar(id: Long) {
    isLoading.value = true
    val dates = listingRepository.loadBookingCalendar(id)
    bookingDates.emit(dates)
    isLoading.value = false
  }

  private fun save(): Job =
      viewModelScope.launch {
        // Without a loaded listing, nothing is saved and the flags stay as they are.
        val id = listing.value?.id ?: return@launch
        val blocked = bookingDates.value.filter { it.type == BookingDate.Type.Blocked }
        Timber.i("Saving calendar for $id: $blocked")
        isLoading.value = true
        // Save is hidden while the request runs and shown again only on failure, so the user can
        // retry.
        showSave.value = false
        if (listingRepository.saveBookingCalendar(id, blocked)) {
          showSuccessToast(l10n(R.string.saved))
        } else {
          showSave.value = true
        }
        isLoading.value = false
      }
}
