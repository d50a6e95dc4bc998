/*
 * Emits, for each listing, its custom fields narrowed to a fixed set of ids, keeping their
 * original order; a listing with null custom fields yields an empty list.
 */
package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.listings.models.CustomField
import no.velvavan.reiseguide.story.listings.models.Listing

internal class CustomFieldsCollector(
    private val collector: FlowCollector<List<CustomField>>
) : FlowCollector<Listing> {
    override suspend fun emit(value: Listing) {
        // Keeps only the custom fields with these ids
        val fields = value.customFields?.filter {
            when(it.id) {
                44 -> true
                37 -> true
                42 -> true
                46 -> true
                30 -> true
                23 -> true
                28 -> true
                29 -> true
                35 -> true
                27 -> true
                31 -> true
                43 -> true
                45 -> true
                32 -> true
                else -> false
            }
        }.orEmpty()

        // One list is emitted per listing even when nothing matches: fields with ids 1 and 2 give
        // an empty list.
        collector.emit(fields)
    }
}
