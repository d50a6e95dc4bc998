/*
 * Picks the listing description to show, either full or shortened, according to the expanded flag.
 */
package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.story.listings.models.Listing

// Collapsed text: first paragraph, reduced to its first line and then truncated when too long.
internal fun descriptionText(description: Pair<Listing?, Boolean>): String? {
    return if (description.second) {
        description.first?.description
    } else {
        // Collapsed never yields null; text over 200 characters keeps only its first line, then
        // substring(0..200) caps it at 201, so a 300-character line becomes 201.
        description.first?.description
            ?.substringBefore("\n\n")
            ?.let { text ->
                when (text.length) {
                    in 201..Int.MAX_VALUE -> text.substringBefore("\n")
                    else -> text
                }
            }
            ?.let { text ->
                when (text.length) {
                    in 201..Int.MAX_VALUE -> text.substring(0..200)
                    else -> text
                }
            }
            .orEmpty()
    }
}
