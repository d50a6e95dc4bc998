/*
 * Builds the app's serializable Listing from a network ApiListing by choosing one localized
 * content entry, taking video links out of its description, and mapping custom fields, facilities,
 * images, location and reviews. Contact details and coordinates are not stored as fields; getters
 * look them up in customFields by numeric id on every read. The nested Visit pairs an id with a
 * time and reports whether that time is recent enough.
 */
package no.velvavan.reiseguide.story.listings.models

import kotlin.time.Duration.Companion.hours
import kotlinx.datetime.Instant
import kotlinx.datetime.toInstant
import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.common.models.Locale
import no.velvavan.reiseguide.story.common.models.Location
import no.velvavan.reiseguide.story.user.models.Review
import no.velvavan.reiseguide.system.network.models.ApiListing
import no.velvavan.reiseguide.system.prelude.durationSinceNow

@Serializable
data class Listing(
    val id: Long,
    val categoryId: Long,
    val title: String,
    val description: String,
    val facilities: List<Facility> = emptyList(),
    val customFields: List<CustomField>? = null,
    val images: List<Image>,
    val videos: List<Video>,
    val location: Location,
    val open: Boolean,
    val sortDate: Instant,
    val highlight: Boolean,
    val bookingEnabled: Boolean,
    val rating: Int,
    val reviews: List<Review>
) {

    // Custom fields 33 and 34 hold latitude and longitude; falls back to the listing location.
    val coordinates: Coordinate
        get() {
            val lat = customFields?.find { it.id == 33 }?.text
            val lng = customFields?.find { it.id == 34 }?.text
            return if (lat != null && lng != null) {
                Coordinate(lat.toDouble(), lng.toDouble())
            } else {
                location.coordinate
            }
        }

    /**
     * This getter and the four below it return the text of the first custom field with the given
     * id, or null when the list is null or holds no such field.
     */
    val phone: String? get() {
        return customFields?.find { it.id == 36 }?.text
    }

    val email: String? get() {
        return customFields?.find { it.id == 47 }?.text
    }

    val website: String? get() {
        return customFields?.find { it.id == 38 }?.text
    }

    val facebook: String? get() {
        return customFields?.find { it.id == 39 }?.text
    }

    val instagram: String? get() {
        return customFields?.find { it.id == 40 }?.text
    }

    companion object {
        fun fromRemote(remote: ApiListing): Listing {
            // Prefer content in the current locale, then English, then Norwegian.
            val content = remote.contents.minByOrNull {
                when (it.locale) {
                    Locale.current.code -> 0
                    Locale.english.code -> 1
                    Locale.norwegian.code -> 2
                    else -> 3
                }
            }
            val videos = Video.parseVideos(content?.description ?: "")
            // Each parsed video URL is removed from the description and the rest is trimmed, so
            // the links do not appear again in the text.
            val description = videos.fold(content?.description ?: "") { acc, video ->
                acc.replace(video.url.toString(), "")
            }.trim()
            val customFields = remote.custom_fields?.map { CustomField.fromRemote(it) }
            // Custom fields 24 and 25 carry the facilities.
            val facilityFields = customFields?.filter { it.id == 24 || it.id == 25 } ?: emptyList()
            // Facilities are built only from fields 24 and 25, then ordered by sortOrder.
            val facilities = Facility.from(facilityFields).sortedBy { it.sortOrder }
            val images = remote.images.map { Image.fromRemote(it) }
            val location = Location(Coordinate(remote.location.latitude,remote.location.longitude), remote.location.address)
            val reviews = remote.reviews?.map { Review.fromRemote(it) } ?: emptyList()
            // A missing booking_enabled becomes false and missing reviews become an empty list.
            return Listing(
                id = remote.id,
                categoryId = remote.category_id,
                title = content?.title ?: "",
                description = description,
                facilities = facilities,
                customFields = customFields,
                images = images,
                videos = videos,
                location = location,
                open = remote.open,
                sortDate = remote.sort_date.toInstant(),
                highlight = remote.highlight,
                bookingEnabled = remote.booking_enabled ?: false,
                rating = remote.rating,
                reviews = reviews
            )
        }
    }

    @Serializable
    data class Visit(
        val id: Long,
        val time: Instant
    ) {
        /**
         * Computed on each read, so a Visit stops being valid once 16 hours have passed since its
         * time.
         */
        val valid: Boolean get() = durationSinceNow(time) < 16.hours
    }
}
