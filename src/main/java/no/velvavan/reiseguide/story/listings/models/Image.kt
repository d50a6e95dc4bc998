/*
 * Holds the size variants of one image and picks a Uri by size or by device type. fromRemote
 * parses each URL string the ApiImage has into a Uri and leaves absent sizes null, so the getters
 * fall back through the remaining sizes.
 */
package no.velvavan.reiseguide.story.listings.models

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.system.network.models.ApiImage
import no.velvavan.reiseguide.system.prelude.app
import no.velvavan.reiseguide.system.prelude.isTablet

@Serializable
data class Image(
    val id: Int,
    @Contextual val thumb: Uri? = null,
    @Contextual val small: Uri? = null,
    @Contextual val medium: Uri? = null,
    @Contextual val big: Uri? = null,
    @Contextual val original: Uri? = null,
    val aspectRatio: String,
) {

    /**
     * Prefers original and walks down to thumb, so it is null only when all five sizes are null.
     */
    val largest: Uri? get() {
        return original ?: big ?: medium ?: small ?: thumb
    }

    val smallest: Uri? get() {
        return thumb ?: small ?: medium ?: big ?: original
    }

    /**
     * Never returns original. On a phone big is skipped too, so an image with only big set gives
     * null there but big on a tablet.
     */
    val middleLarge: Uri? get() {
        // Throws when app is null.
        val isTablet = app!!.isTablet()
        return if (isTablet) {
            big ?: medium ?: small ?: thumb
        } else {
            medium ?: small ?: thumb
        }
    }

    companion object {
        /**
         * aspectRatio and id are copied unchanged, and only the sizes are parsed.
         */
        fun fromRemote(remote: ApiImage): Image {
            return Image(
                id = remote.id,
                aspectRatio = remote.aspectRatio,
                thumb = remote.images.thumb?.let { uri -> Uri.parse(uri) },
                small = remote.images.small?.let { uri -> Uri.parse(uri) },
                medium = remote.images.medium?.let { uri -> Uri.parse(uri) },
                big = remote.images.big?.let { uri -> Uri.parse(uri) },
                original = remote.images.original?.let { uri -> Uri.parse(uri) },
            )
        }
    }
}
