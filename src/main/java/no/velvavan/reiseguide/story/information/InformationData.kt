/*
 * Wraps the stored article list, empty by default, as one Storable value.
 */
package no.velvavan.reiseguide.story.information

import kotlinx.serialization.Serializable
import no.velvavan.reiseguide.system.storage.Storable

@Serializable
data class InformationData(
    val articles: List<Article> = listOf(),
) : Storable
