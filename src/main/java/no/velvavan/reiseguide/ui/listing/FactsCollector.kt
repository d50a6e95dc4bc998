/*
 * Rebuilds the facts container from each emitted list, inflating one row per custom field and
 * letting the fragment fill it.
 */
package no.velvavan.reiseguide.ui.listing

import android.view.ViewGroup
import kotlinx.coroutines.flow.FlowCollector
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.ListingFactLineBinding
import no.velvavan.reiseguide.story.listings.models.CustomField
import no.velvavan.reiseguide.system.prelude.toDimenPx

class FactsCollector(private val fragment: ListingFragment) : FlowCollector<List<CustomField>> {
    override suspend fun emit(value: List<CustomField>) {

        // Clearing first keeps rows from earlier emissions from piling up; an empty list leaves
        // the container empty.
        fragment.binding.factsList.removeAllViews()
        val margin = toDimenPx(R.dimen.listing_fact_margin)

        value.forEachIndexed { index, it ->
            val factBinding = ListingFactLineBinding.inflate(
                fragment.layoutInflater,
                fragment.binding.factsList,
                true
            )

            // Only rows after the first get a top margin, so three facts give gaps above the
            // second and third rows only.
            if (index != 0) {
                val factParams =
                    factBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                factParams.topMargin = margin
                // Reassigning the params makes the changed margin take effect on the already
                // attached row.
                factBinding.root.layoutParams = factParams
            }

            fragment.onBindFactItem(factBinding, it)
        }
    }
}
