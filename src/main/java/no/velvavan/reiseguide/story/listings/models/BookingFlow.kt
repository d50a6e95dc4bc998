/*
 * Booking hand-off states: idle, fetching a listing's booking URL, or redirecting.
 */
package no.velvavan.reiseguide.story.listings.models

import android.net.Uri

sealed class BookingFlow {

    data object None : BookingFlow()

    data class Fetch(val id: Long) : BookingFlow()
    data class Redirect(val url: Uri) : BookingFlow()

}
