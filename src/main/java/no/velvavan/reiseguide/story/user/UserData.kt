/*
 * Serializable stored state for the signed-in user, which is null after logout, and that user's
 * visit list.
 */
package no.velvavan.reiseguide.story.user

import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.story.user.models.User
import no.velvavan.reiseguide.story.user.models.Visit
import no.velvavan.reiseguide.system.storage.Storable

@Serializable
data class UserData(
    val user: User? = null,
    val visits: List<Visit> = emptyList()
) : Storable
