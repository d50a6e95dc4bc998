/*
 * Runs a feedback popup for one listing, identified by id in the arguments. onCreate finds that
 * listing, stores it in the view model, and optionally decodes an earlier review into the view
 * model. onCreate must finish before onCreateChildView, which binds the layout to the view model
 * and builds the title from the listing. A success event from the view model then closes the
 * popup.
 */
package no.velvavan.reiseguide.ui.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.builtins.nullable

import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentReviewListingBinding
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.user.models.Review
import no.velvavan.reiseguide.system.network.Stated
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.ui.common.BaseModalPopupFragment

/**
 * Lets the user leave feedback for a listing, starting from an existing review if one is passed in.
 */
internal class ReviewListingFragment : BaseModalPopupFragment() {

    private lateinit var binding: FragmentReviewListingBinding

    private val viewModel by viewModels<ReviewListingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getLong returns 0 when the key is absent, so a missing id is looked up as 0.
        val listingId = requireArguments().getLong(BUNDLE_KEY_LISTING_ID)
        // takeIf discards the loaded listing when its id differs, so a listing left open on
        // another screen is never reviewed by mistake.
        val listing = (listingRepository.listing.value as? Stated.Loaded)?.value?.takeIf { it.id == listingId } ?: listingRepository.listings.value.find { it.id == listingId }
        // The listing loaded on screen is taken first, else one in the repository's list. When
        // neither has it, the popup leaves at once, before the review argument is read.
        if (listing == null) {
            dismiss()
            return
        } else {
            viewModel.listing = listing
        }

        // The review key is optional. The nullable serializer also accepts the JSON literal null,
        // which stores a null review, while an absent key leaves the view model's review
        // untouched.
        requireArguments().getString(BUNDLE_KEY_REVIEW)?.let { reviewJson ->
            viewModel.review = json.decodeFromString(Review.serializer().nullable, reviewJson)
        }
    }

    override fun onCreateChildView(inflater: LayoutInflater, container: ViewGroup): View {

        binding = FragmentReviewListingBinding.inflate(inflater, container, false)

        // The lifecycle owner lets observable values in the data-bound layout refresh while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // runCatching turns any failure reading the listing into null. In that case the title
        // keeps its layout default instead of crashing view creation.
        runCatching { viewModel.listing }.getOrNull()?.let { binding.title.text = l10n(R.string.leave_feedback_for, it.title) }

        collectFlows()

        return binding.root

    }

    private fun collectFlows() = viewLifecycleOwner.repeatInLifecycle {

        // receiveAsFlow hands each channel element to a single collector, and each element is
        // consumed once. A success is therefore not delivered again when the view is recreated.
        viewModel.onSuccess.receiveAsFlow().collectIn(this) {
            dismiss()
        }

    }

    companion object {
        const val BUNDLE_KEY_LISTING_ID = "listingId"
        const val BUNDLE_KEY_REVIEW = "review"
    }

}
