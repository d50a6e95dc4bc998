/*
 * Wraps a fragment's review-binding method as a two-argument function object that holds the
 * fragment as its receiver and forwards each binding and review pair to it.
 */
package no.velvavan.reiseguide.ui.listing

import kotlin.jvm.internal.FunctionReferenceImpl
import no.velvavan.reiseguide.databinding.ListItemReviewBinding
import no.velvavan.reiseguide.story.user.models.Review

// Bound reference to ListingFragment::onBindReviewItem.
internal class ReviewItemBinder(
    listingFragment: Any?,
) : Function2<ListItemReviewBinding, Review, Any?>,
    FunctionReferenceImpl(2, listingFragment, ListingFragment::class.java, "onBindReviewItem", "onBindReviewItem(Lno/velvavan/reiseguide/databinding/ListItemReviewBinding;Lno/velvavan/reiseguide/story/user/models/Review;)V", 0) {
        /**
         * The receiver is cast on each call, so a constructor argument that is not a
         * ListingFragment fails with ClassCastException here, when the function is invoked rather
         * than when it is built.
         */
        override fun invoke(binding: ListItemReviewBinding, review: Review) {
        (receiver as ListingFragment).onBindReviewItem(binding, review)
    }
}
