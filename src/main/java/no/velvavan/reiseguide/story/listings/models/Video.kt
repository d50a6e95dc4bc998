/*
 * Pulls video links out of free text: each VideoType supplies its own pattern, and parseVideos
 * runs every type's pattern over the text and wraps each match as a serializable Video whose Uri
 * needs a contextual serializer.
 */
package no.velvavan.reiseguide.story.listings.models

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Video(
        val id: Int,
        @Contextual
        val url: Uri,
        val type: VideoType
) {

    enum class VideoType {
        YOUTUBE;

        val regex: Regex
            get() =
                when (this) {
                    // The getter compiles a new Regex on each read; group 1 captures the part
                    // after watch?v= or youtu.be/, but parseVideos reads only the whole match.
                    YOUTUBE -> """http(?:s?):\/\/(?:www\.)?youtu(?:be\.com\/watch\?v=|\.be\/)([\w\-\_]*)(&(amp;)?[\w\?=]*)?""".toRegex()
                }

    }

    companion object {

        fun parseVideos(text: String): List<Video> =
                VideoType.values()
                        .flatMap { type ->
                            type.regex
                                    .findAll(text)
                                    .map {
                                        // The id is the match's start offset, e.g. 4 when the text
                                        // is "see " followed by a link.
                                        Video(it.range.first, Uri.parse(it.value), type)
                                    }
                        }

    }

}
