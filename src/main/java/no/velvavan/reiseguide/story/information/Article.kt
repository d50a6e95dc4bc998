/*
 * Describes one article as serializable data, built from a network ApiArticle through fromRemote.
 */
package no.velvavan.reiseguide.story.information

import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.system.network.models.ApiArticle

@Serializable
data class Article(
    val id: String,
    val title: String,
    val content: String? = null,
    @Contextual val url: Uri? = null,
) {
    companion object {
        /**
         * The remote id is stored through toString; a null url stays null, and any other value
         * goes through Uri.parse.
         */
        fun fromRemote(remote: ApiArticle) = Article(
            id = remote.id.toString(),
            title = remote.title,
            content = remote.content,
            url = remote.url?.let { Uri.parse(it) }
        )
    }
}
