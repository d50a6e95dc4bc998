/*
 * Function object adapting the (binding, image) callback shape used for image rows to
 * ListingFragment.onBindImageItem.
 */
package no.velvavan.reiseguide.ui.listing

import no.velvavan.reiseguide.databinding.ListItemListingImageBinding
import no.velvavan.reiseguide.story.listings.models.Image

class ImageItemBinder(private val listingFragment: ListingFragment) :
    (ListItemListingImageBinding, Image) -> Unit {
    override fun invoke(view: ListItemListingImageBinding, image: Image) {
        listingFragment.onBindImageItem(view, image)
    }
}
