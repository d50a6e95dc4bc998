/*
 * Unit tests for Filters.apply on four hand-built listings, with no Android views involved. The
 * listing helper fills every required Listing field with fixed values, so the test listings differ
 * only in category, text, facilities, pitch field and rating. ids() turns each result into ids, so
 * the assertions also check that apply keeps the input order. Each criterion is tried alone
 * against the four listings before several are combined.
 */
package no.velvavan.reiseguide.ui.sheet

import kotlinx.datetime.Instant
import no.velvavan.reiseguide.story.common.models.Coordinate
import no.velvavan.reiseguide.story.common.models.Location
import no.velvavan.reiseguide.story.listings.models.Category
import no.velvavan.reiseguide.story.listings.models.CustomField
import no.velvavan.reiseguide.story.listings.models.Facility
import no.velvavan.reiseguide.story.listings.models.Filters
import no.velvavan.reiseguide.story.listings.models.Listing
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules of Filters.apply, each criterion alone and then together. */
class FiltersApplyTest {
    /**
     * pitchUniq becomes the selected option value of custom field 23, labelled Plasser. null
     * leaves customFields null, which is how a listing without a pitch field is made.
     */
    private fun listing(
        id: Long, category: Long = 1, title: String = "", description: String = "",
        facilities: List<Facility> = emptyList(), pitchUniq: Int? = null, rating: Int = 0,
    ) = Listing(
        id = id, categoryId = category, title = title, description = description, facilities = facilities,
        customFields = pitchUniq?.let { listOf(CustomField(23, 1, "Plasser", selected = listOf(CustomField.Option("", it)))) },
        images = emptyList(), videos = emptyList(), location = Location(Coordinate(60.0, 10.0), ""), open = true,
        sortDate = Instant.fromEpochSeconds(0), highlight = false, bookingEnabled = false, rating = rating, reviews = emptyList(),
    )

    /**
     * Comparing ids keeps the expected lists short while still checking the order.
     */
    private fun List<Listing>.ids() = map { it.id }

    @Test
    fun applyKeepsListingsMatchingEveryCriterion() {
        val farm = listing(1, category = 1, title = "Nordre Farm", description = "Dairy by the lake",
            facilities = listOf(Facility.power("Power", true), Facility.dogsWelcome("Dogs", true)), pitchUniq = 80, rating = 5)
        val cafe = listing(2, category = 2, title = "The Fjord Café", description = "Home baking",
            facilities = listOf(Facility.power("Power", false), Facility.dogsWelcome("Dogs", true)), pitchUniq = 60, rating = 3)
        // Camp has no facilities and rating 0, so it covers the unrated and no-facility cases. Its
        // pitch value 99 is not one of the known values.
        val camp = listing(3, category = 3, title = "Camp", description = "Seaside FJORD view", pitchUniq = 99)
        // Parking has an empty description and no pitch field, and it survives most single
        // filters.
        val parking = listing(4, category = 3, title = "Parking", description = "")
        val all = listOf(farm, cafe, camp, parking)

        // Empty filters, and a filter that only highlights favorites, hide nothing.
        assertEquals(all, Filters().apply(all))
        assertEquals(all, Filters(highlightFavorites = true).apply(all))
        // Category: only the selected categories.
        assertEquals(listOf(3L, 4L), Filters(categories = setOf(Category(3, "Camp"))).apply(all).ids())
        // Content: case-insensitive, in the title or the description.
        assertEquals(listOf(2L, 3L), Filters(content = "fJoRd").apply(all).ids())
        // Facilities and abouts: each selected one present and enabled on the listing.
        assertEquals(listOf(1L), Filters(facilities = setOf(Facility.power("Power"))).apply(all).ids())
        // The cafe's power is present but disabled, so it fails the facility filter above. Both
        // farm and cafe have dogs enabled.
        assertEquals(listOf(1L, 2L), Filters(abouts = setOf(Facility.dogsWelcome("Dogs"))).apply(all).ids())
        // Pitches: 60 is capacity 2, 80 is 4; an unknown value (99) or no field keeps the listing.
        assertEquals(listOf(1L, 3L, 4L), Filters(pitches = 3).apply(all).ids())
        // Rating: at least the minimum; unrated listings are kept.
        assertEquals(listOf(1L, 3L, 4L), Filters(rating = 4).apply(all).ids())
        // All criteria combine with AND.
        assertEquals(listOf(2L), Filters(content = "fjord", abouts = setOf(Facility.dogsWelcome("Dogs"))).apply(all).ids())
        // Camp and parking share category 3, but only parking's title contains parking, and both
        // are unrated, so only parking is left.
        assertEquals(listOf(4L), Filters(categories = setOf(Category(3, "Camp")), content = "parking", rating = 4).apply(all).ids())
        // Only the farm has power enabled, and its value of 80 means 4 pitches, which is below 5,
        // so nothing passes.
        assertEquals(emptyList<Long>(), Filters(facilities = setOf(Facility.power("Power")), pitches = 5).apply(all).ids())
    }
}
