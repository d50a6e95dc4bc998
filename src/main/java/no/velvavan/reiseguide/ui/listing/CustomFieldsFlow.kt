/*
 * Presents a listing flow as a flow of filtered custom-field lists; each collect routes the source
 * through a CustomFieldsCollector, one list per listing.
 */
package no.velvavan.reiseguide.ui.listing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.story.listings.models.CustomField
import no.velvavan.reiseguide.story.listings.models.Listing

internal class CustomFieldsFlow(
    private val flow: Flow<Listing>
) : Flow<List<CustomField>> {
    override suspend fun collect(collector: FlowCollector<List<CustomField>>) =
        flow.collect(CustomFieldsCollector(collector))
}
