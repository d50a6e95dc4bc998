/*
 * Holds listings, categories, filters and the current visit in a ListingData kept through the
 * StoredRepository base, and exposes each part as a StateFlow derived from it. The selected
 * listing, the single-listing load state and the booking flow are plain in-memory flows. Network
 * actions switch to the IO dispatcher, call apiClient, convert the remote models and either write
 * the result through save or emit it. Failures are logged; the booking, calendar and review
 * actions also show an error toast.
 */
package no.velvavan.reiseguide.story.listings

import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.Clock

import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.listings.models.BookingDate
import no.velvavan.reiseguide.story.listings.models.BookingFlow
import no.velvavan.reiseguide.story.listings.models.Category
import no.velvavan.reiseguide.story.listings.models.Filters
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.story.user.models.Review
import no.velvavan.reiseguide.system.network.Stated
import no.velvavan.reiseguide.system.network.apiClient
import no.velvavan.reiseguide.system.network.handleApiException
import no.velvavan.reiseguide.system.network.models.ApiBookingCalendar
import no.velvavan.reiseguide.system.network.models.ApiBookingDate
import no.velvavan.reiseguide.system.network.models.ApiCreateReview
import no.velvavan.reiseguide.system.prelude.app
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.storage.StoredRepository
import no.velvavan.reiseguide.ui.alerts.showErrorToast

import timber.log.Timber

/**
 * Repository for listings, categories, filters and the current visit, stored through
 * [StoredRepository], plus the selected listing, listing loading and booking state.
 */
class ListingRepository : StoredRepository<ListingData>(app!!, ListingData()) {

    /***** PUBLIC DATA *****/

    val listings: StateFlow<List<Listing>> = dataStateFlow(emptyList()) { it.listings }
    /**
     * Each derived flow starts from the given default and then follows its field of the stored
     * ListingData.
     */
    val categories: StateFlow<List<Category>> = dataStateFlow(emptyList()) { it.categories }
    val filters: StateFlow<Filters> = dataStateFlow(Filters()) { it.filters }
    val visit: StateFlow<Listing.Visit?> = dataStateFlow(null) { it.visit }
    val selected = MutableStateFlow<Listing?>(null)
    /**
     * Starts as Missing; loadListing moves it to Loading and then to Loaded or Failed.
     */
    val listing = MutableStateFlow<Stated<Listing>>(Stated.Missing())
    /**
     * startBooking moves this from None to Fetch, then to Redirect on success or back to None on
     * failure.
     */
    val bookingFlow = MutableStateFlow<BookingFlow>(BookingFlow.None)

    /***** PUBLIC ACTIONS *****/

    suspend fun refreshListings() = withContext(Dispatchers.IO) {
        // A failed request is only logged, so the stored listings stay as they were because save
        // runs only after every item has converted.
        try {
            Timber.i("Refreshing listings")
            val updated = apiClient.getListings().map { Listing.fromRemote(it) }
            // Replaces the whole list rather than merging, so an empty response clears the stored
            // listings.
            save { it.copy(listings = updated) }
        } catch (e: Exception) {
            Timber.e(handleApiException(e))
        }
    }

    suspend fun refreshCategories() = withContext(Dispatchers.IO) {
        try {
            Timber.i("Refreshing categories")
            val updated = apiClient.getCategories().map { Category.fromRemote(it) }
            save { it.copy(categories = updated) }
        } catch (e: Exception) {
            Timber.e(handleApiException(e))
        }
    }

    suspend fun loadListing(listingId: Long) = withContext(Dispatchers.IO) {
        try {
            // The Loading state carries the id as a string, so observers can tell which listing is
            // being fetched.
            listing.emit(Stated.Loading(listingId.toString()))
            Timber.i("Load listing $listingId")
            val remote = apiClient.getListing(listingId)
            listing.emit(Stated.Loaded(Listing.fromRemote(remote)))
        } catch (e: Exception) {
            Timber.e(handleApiException(e))
            // Failed carries no detail and replaces any listing that was loaded before.
            listing.emit(Stated.Failed())
        }
    }

    /**
     * The closure receives the current filters and returns the replacement, so callers can change
     * single fields with copy.
     */
    suspend fun updateFilters(closure: (Filters) -> Filters) = save {
        it.copy(filters = closure(it.filters))
    }

    suspend fun setVisiting(listingId: Long) = save {
        // The timestamp is taken when this is called, and it replaces any earlier visit.
        it.copy(visit = Listing.Visit(listingId, Clock.System.now()))
    }

    suspend fun clearVisit() = save {
        it.copy(visit = null)
    }

    suspend fun updateListingRating(listingId: Long, rating: Int) = save {
        // Only the matching listing gets the new rating; with no match the list keeps its content,
        // and duplicate ids would all be updated.
        it.copy(listings = it.listings.map { listing ->
            if (listing.id == listingId) listing.copy(rating = rating)
            else listing
        })
    }

    suspend fun startBooking(listingId: Long) = withContext(Dispatchers.IO) {
        try {
            // Fetch is emitted before the request so observers can show progress while the URL
            // loads.
            bookingFlow.emit(BookingFlow.Fetch(listingId))
            Timber.i("Load booking url for $listingId")
            val remote = apiClient.getBookingUrl(listingId)
            bookingFlow.emit(BookingFlow.Redirect(Uri.parse(remote.url)))
        } catch (e: Exception) {
            val handled = handleApiException(e)
            Timber.e(handled)
            // When the handled exception has no message, the localized unknown-error text is shown
            // instead.
            showErrorToast(handled.message ?: l10n(R.string.unknown_error))
            // Returning to None lets a later startBooking begin again from the idle state.
            bookingFlow.emit(BookingFlow.None)
        }
    }

    suspend fun loadBookingCalendar(listingId: Long): List<BookingDate> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // mapNotNull drops dates whose type is neither booked nor blocked, so three remote
                // dates with one unknown type yield two.
                apiClient.getBookingCalendar(listingId).dates.mapNotNull {
                    BookingDate.fromRemote(it)
                }
            } catch (e: Exception) {
                val handled = handleApiException(e)
                Timber.e(e)
                showErrorToast(handled.message ?: l10n(R.string.unknown_error))
                // A failure returns an empty list, the same result as a calendar with no dates.
                emptyList()
            }
        }

    suspend fun saveBookingCalendar(listingId: Long, dates: List<BookingDate>): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // Each date is sent as its Instant string together with its type string.
                val calendar = ApiBookingCalendar(
                    dates = dates.map { ApiBookingDate(it.date.toString(), it.type.string) }
                )
                // Only an exact "ok" status counts as success; any other status returns false and
                // shows no toast.
                apiClient.saveBookingCalendar(listingId, calendar).status == "ok"
            } catch (e: Exception) {
                val handled = handleApiException(e)
                Timber.e(e)
                showErrorToast(handled.message ?: l10n(R.string.unknown_error))
                false
            }
        }

    suspend fun saveReview(review: Review): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // The listing id is sent both as the request argument and inside the review body.
                apiClient.saveListingReview(
                    review.listingId,
                    ApiCreateReview(
                        review.listingId,
                        review.rating,
                        review.review,
                        review.allowPublish
                    )
                ).status == "ok"
            } catch (e: Exception) {
                val handled = handleApiException(e)
                Timber.e(e)
                showErrorToast(handled.message ?: l10n(R.string.unknown_error))
                false
            }
        }
}

/**
 * The instance is created on first access, and the app!! in the constructor is evaluated at that
 * moment.
 */
val listingRepository: ListingRepository by lazy { ListingRepository() }
