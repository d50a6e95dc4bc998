/*
 * Function object that lets a list adapter bind a facility row by handing the binding and item to
 * ListingFragment.onBindFacilityItem.
 */
package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.databinding.ListItemFacilityBinding
import no.velvavan.reiseguide.story.listings.models.Facility

class FacilityItemBinder(private val listingFragment: ListingFragment) :
    (ListItemFacilityBinding, Facility) -> Unit {
    override fun invoke(view: ListItemFacilityBinding, facility: Facility) {
        listingFragment.onBindFacilityItem(view, facility)
    }
}
