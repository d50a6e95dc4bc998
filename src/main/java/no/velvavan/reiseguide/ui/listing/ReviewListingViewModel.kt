/*
 * Keeps the editable state of one review for a listing and saves it. Assigning `review` seeds the
 * three input flows, the tap and rating callbacks change them, and `isSaveVisible` follows
 * `rating`. `onTapSave` builds a `Review` from the current flow values, saves it, and on success
 * updates the listing's rating, refreshes the user, posts `onSuccess` and shows a toast. `listing`
 * must be set before saving.
 */
package no.velvavan.reiseguide.ui.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.story.user.models.Review
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.prelude.eventChannel
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.mapState
import no.velvavan.reiseguide.system.prelude.post
import no.velvavan.reiseguide.ui.alerts.showSuccessToast
import timber.log.Timber
import kotlin.properties.Delegates

class ReviewListingViewModel : ViewModel() {
    /**
     * Read only by `onTapSave`, so it must be assigned before that runs or the lateinit access
     * throws.
     */
    lateinit var listing: Listing
    /**
     * Setting null resets the inputs to their defaults: rating 0, empty text, publishing allowed.
     */
    var review: Review? by Delegates.observable(null) { _, _, it ->
        rating.tryEmit(it?.rating ?: 0)
        reviewText.tryEmit(it?.review ?: "")
        allowPublish.tryEmit(it?.allowPublish ?: true)
    }
    val rating = MutableStateFlow(0)
    val reviewText = MutableStateFlow("")
    val allowPublish = MutableStateFlow(true)
    /**
     * 0 means no rating chosen, so saving is offered only once a rating is set.
     */
    val isSaveVisible = rating.mapState(viewModelScope) { it != 0 }
    val isSaving = MutableStateFlow(false)
    val onSuccess = Channel.eventChannel<Unit>()

    /**
     * toInt truncates, so 3.5 becomes 3, and anything below 1 becomes 0, which hides saving.
     */
    fun onRatingChange(v: Float) = viewModelScope.launch {
        rating.emit(v.toInt())
    }

    fun onTapAllowPublish() = viewModelScope.launch {
        allowPublish.update { !it }
    }

    fun onTapSave() = viewModelScope.launch {
        isSaving.emit(true)
        val newReview = Review(
            0L,
            listing.id,
            rating.value,
            reviewText.value,
            allowPublish.value,
        )
        Timber.i("Save review: $newReview")
        val success = listingRepository.saveReview(newReview)
        // On failure no event or toast is sent, and only `isSaving` is reset below.
        if (success) {
            listingRepository.updateListingRating(listing.id, rating.value)
            userRepository.refreshUser(true)
            // Posted after the refresh: the dismiss it triggers clears this scope and would cancel
            // it. The toast after it does not suspend, so it still shows.
            onSuccess.post()
            showSuccessToast(l10n(R.string.thank_you))
        }

        isSaving.emit(false)
    }
}
