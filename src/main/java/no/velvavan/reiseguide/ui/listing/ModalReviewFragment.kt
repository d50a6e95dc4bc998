/*
 * Shows one existing review read-only in a modal popup. The caller passes the review as JSON under
 * BUNDLE_KEY_REVIEW. The shared json instance decodes it, and its rating and text fill the rating
 * bar and text view. A tap anywhere on the layout closes the popup.
 */
package no.velvavan.reiseguide.ui.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import no.velvavan.reiseguide.databinding.FragmentModalReviewBinding
import no.velvavan.reiseguide.story.user.models.Review
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.ui.common.BaseModalPopupFragment

internal class ModalReviewFragment : BaseModalPopupFragment() {

    private lateinit var binding: FragmentModalReviewBinding

    override fun onCreateChildView(inflater: LayoutInflater, container: ViewGroup): View {

        binding = FragmentModalReviewBinding.inflate(inflater, container, false)

        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, so callers must always set them.
        val bundle = requireArguments()

        val reviewJson = bundle.getString(BUNDLE_KEY_REVIEW) ?: ""
        val review = json.decodeFromString(Review.serializer(), reviewJson)
        binding.ratingBar.rating = review.rating.toFloat()
        binding.reviewText.text = review.review

        binding.layout.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    companion object {
        const val BUNDLE_KEY_REVIEW = "review"
    }

    /**
     * The popup has no toolbar and an almost opaque backdrop.
     */
    override val toolbarEnabled: Boolean = false

    override val backgroundAlpha: Float = .95f

}
