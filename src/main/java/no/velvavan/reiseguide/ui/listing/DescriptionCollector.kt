/*
 * Renders each emitted description as markdown into the description view, with null clearing it by
 * rendering empty text.
 */
package no.velvavan.reiseguide.ui.listing

import io.noties.markwon.Markwon
import kotlinx.coroutines.flow.FlowCollector

class DescriptionCollector(private val fragment: ListingFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val markwon = Markwon.create(fragment.requireContext())
        markwon.setMarkdown(fragment.binding.description, value ?: "")
    }
}
