/*
 * Holds a user's review of a listing in serializable form and builds one from the network review
 * model.
 */
package no.velvavan.reiseguide.story.user.models

import kotlin.math.roundToInt
import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.system.network.models.ApiReview

@Serializable
data class Review(
    val id: Long,
    val listingId: Long,
    val rating: Int,
    val review: String?,
    val allowPublish: Boolean
) {

    companion object {

        /**
         * Rounds the remote rating to the nearest whole number (4.5 becomes 5), and sets
         * allowPublish to the opposite of is_hidden.
         */
        fun fromRemote(api: ApiReview): Review {
            return Review(
                id = api.id,
                listingId = api.listing_id,
                rating = api.rating.roundToInt(),
                review = api.comment,
                allowPublish = !api.is_hidden
            )
        }
    }
}
