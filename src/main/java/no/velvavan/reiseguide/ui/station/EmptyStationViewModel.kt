/*
 * Turns an EmptyStation into display-ready text, visibility flags, colors and indicator drawables
 * for a station detail screen, and turns taps into events. Each lazy property is computed once
 * from the station given at construction, while tellUsAboutChanges is built eagerly. The website,
 * tell-us and navigate taps post to buffered channels for collectors to receive. Closing instead
 * emits null as the repository's selected station. Factory exists to pass the station into the
 * constructor.
 */
package no.velvavan.reiseguide.ui.station

import android.graphics.drawable.Drawable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.channels.Channel
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.story.stations.stationRepository
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.system.prelude.eventChannel
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.post
import no.velvavan.reiseguide.system.prelude.toColor
import no.velvavan.reiseguide.system.prelude.toDateString
import no.velvavan.reiseguide.system.prelude.toDrawable

class EmptyStationViewModel(val station: EmptyStation) : ViewModel() {
    val subtitle by lazy {
        // Joins both parts only when both are set and differ, e.g. "Bergen" and "Vestland" give
        // "Bergen, Vestland"; if they are equal, only the municipality is shown, and if it is
        // blank, the region is shown even when that is blank too.
        if (station.municipality.isNotBlank() && station.region.isNotBlank() && station.municipality != station.region ) {
            "${station.municipality}, ${station.region}"
        } else if (station.municipality.isNotBlank()) {
            station.municipality
        } else {
            station.region
        }
    }

    /**
     * Puts each comma-separated part on its own trimmed line, e.g. "Street 1, 5003 Bergen" becomes
     * "Street 1" over "5003 Bergen".
     */
    val address by lazy { station.location.address.split(",").joinToString("\n") { it.trim() } }

    /**
     * Cuts each coordinate's text to 12 characters without rounding, e.g. 60.391262999999 shows as
     * 60.391262999.
     */
    val coordinates by lazy { "${"${station.location.coordinate.latitude}".take(12)}\n${"${station.location.coordinate.longitude}".take(12)}" }

    val isWebsiteVisible by lazy { station.website != null }

    /**
     * Empty when there is no website; isWebsiteVisible lets the view hide it.
     */
    val website by lazy { station.website?.host ?: "" }

    val isCommentVisible by lazy { station.comment.isNotBlank() }

    val source by lazy { "${l10n(R.string.source)}: ${station.source}" }

    val tellUsAboutChanges = "${l10n(R.string.tell_us_about_changes)} / ${l10n(R.string.send_images)}"

    val lastUpdated by lazy { "${l10n(R.string.last_updated)}: ${station.updated.toLocalDateTime(TimeZone.currentSystemDefault()).toDateString()}" }

    val onWebsite: Channel<Unit> = eventChannel(Channel.BUFFERED)

    val onTellUs: Channel<Unit> = eventChannel(Channel.BUFFERED)

    val onNavigate: Channel<Unit> = eventChannel(Channel.BUFFERED)

    /**
     * Null marks an unknown attribute and gets the default text color rather than green or red.
     */
    fun colorForAttr(attr: Boolean?): Int = when (attr) {
        true -> R.color.green.toColor()
        false -> R.color.red.toColor()
        null -> R.color.default_textcolor.toColor()
    }

    fun indicatorForAttr(attr: Boolean?): Drawable? = when (attr) {
        true -> R.drawable.ic_indicator_true.toDrawable()
        false -> R.drawable.ic_indicator_false.toDrawable()
        null -> R.drawable.ic_indicator_null.toDrawable()
    }

    fun onTapClose() {
        stationRepository.selectedStation.tryEmit(null)
    }

    fun onTapWebsite() {
        onWebsite.post()
    }

    fun onTapTellUs() {
        onTellUs.post()
    }

    fun onTapNavigate() {
        onNavigate.post()
    }

    class Factory(private val station: EmptyStation) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds an EmptyStationViewModel, whatever modelClass is requested.
            @Suppress("UNCHECKED_CAST")
            return EmptyStationViewModel(station) as T
        }
    }
}
