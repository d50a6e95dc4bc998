/*
 * Filters is a serializable set of listing criteria that narrows a list of Listing objects down to
 * the entries meeting every criterion. Each criterion left at its default (empty text or set, or
 * zero) lets every listing through. apply() tests each listing against the criteria one by one and
 * keeps it only when all of them pass.
 */
package no.velvavan.reiseguide.story.listings.models

import kotlinx.serialization.Serializable

@Serializable
data class Filters(
    val content: String = "",
    val categories: Set<Category> = setOf(),
    val facilities: Set<Facility> = setOf(),
    val abouts: Set<Facility> = setOf(),
    val pitches: Int = 0,
    val rating: Int = 0,
    val highlightFavorites: Boolean = false,
) {
    /**
     * highlightFavorites is not checked here, so it never stops the shortcut in apply().
     */
    val isEmpty get() = content.isEmpty()
            && categories.isEmpty()
            && facilities.isEmpty()
            && abouts.isEmpty()
            && pitches == 0
            && rating == 0

    /** Apply this filter to a list of [Listing]s, returning the matching subset. */
    fun apply(listings: List<Listing>): List<Listing> {
        // Returns the caller's own list rather than a filtered copy.
        if (isEmpty) return listings

        // Each criterion appends one Boolean and a listing survives only if all are true; every
        // criterion is evaluated, with no early exit.
        return listings.filter { listing ->
            mutableListOf<Boolean>().apply {
                // Any one matching category id is enough, so selected categories combine with OR.
                add(
                    if (categories.isEmpty()) true
                    else categories.map { it.id }.contains(listing.categoryId)
                )

                add(
                    if (content.isBlank()) true
                    else {
                        // Matching is a case-insensitive substring search; whitespace-only content
                        // passes here even though it makes isEmpty false.
                        val description = listing.description.lowercase()
                        val title = listing.title.lowercase()
                        title.contains(content.lowercase()) || description.contains(content.lowercase())
                    }
                )

                add(
                    run {
                        if (facilities.isEmpty()) return@run true

                        // Every selected facility must appear enabled on the listing, so
                        // facilities combine with AND.
                        facilities.all { facility ->
                            listing.facilities.any { it.id == facility.id && it.enabled }
                        }
                    }
                )

                add(
                    run {
                        if (abouts.isEmpty()) return@run true
                        // Checked against the same listing.facilities list with the same AND rule
                        // as facilities.
                        abouts.all { facility ->
                            listing.facilities.any { it.id == facility.id && it.enabled }
                        }
                    }
                )

                add(
                    run {
                        // No pitch criterion set, or no known capacity on the listing: never hide.
                        if (pitches == 0) return@run true

                        // Missing field 23 or no selection keeps the listing.
                        val uniq = listing.customFields
                            ?.firstOrNull { it.id == 23 }
                            ?.selected
                            ?.firstOrNull()
                            ?.uniq
                            ?: return@run true

                        // Example: uniq 61 gives capacity 3, so pitches 2 passes and pitches 4
                        // hides the listing; any other uniq keeps it.
                        val capacity = when (uniq) {
                            59 -> 1
                            60 -> 2
                            61 -> 3
                            80 -> 4
                            81 -> 5
                            else -> return@run true
                        }

                        capacity >= pitches
                    }
                )

                add(
                    run {
                        // Only apply rating filter if user selected a non-zero rating.
                        if (rating == 0) return@run true
                        // Listings without a rating are not hidden.
                        if (listing.rating == 0) return@run true
                        // rating is a minimum, so a listing rated 4 passes a filter of 3.
                        listing.rating >= rating
                    }
                )
            }.all { it }
        }
    }
}
