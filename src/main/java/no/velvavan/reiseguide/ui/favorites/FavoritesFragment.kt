/*
 * Shows the user's favorites in a RecyclerView whose adapter lives in FavoritesViewModel. Each row
 * gets its title, rating, visit date, section header, feedback button and show-more button.
 * onViewCreated applies insets, points the adapter's bind callback at onBindItemView and starts
 * collectFlows. collectFlows pushes list updates into the adapter and reacts to open-listing
 * events. On tablets a listing opens in a child container inside a sliding pane; on other devices
 * it opens through navigation. Each bound row also collects loading, visiting and show-all state
 * in a job kept in rowJobs under the row's root view.
 */
package no.velvavan.reiseguide.ui.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import coil.Coil
import coil.request.ImageRequest

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.encodeToString

import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentFavoritesIndexBinding
import no.velvavan.reiseguide.databinding.ListItemListingForFavoritesBinding
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.story.user.models.Review
import no.velvavan.reiseguide.story.user.models.Visit
import no.velvavan.reiseguide.system.network.Stated
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.VerticalSpaceItemDecoration
import no.velvavan.reiseguide.system.prelude.applyWindowInsets
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.dpToPx
import no.velvavan.reiseguide.system.prelude.systemBars
import no.velvavan.reiseguide.system.prelude.isTablet
import no.velvavan.reiseguide.system.prelude.l10n
import no.velvavan.reiseguide.system.prelude.lifecycleScope
import no.velvavan.reiseguide.system.prelude.navigateSafe
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.system.prelude.toDateString
import no.velvavan.reiseguide.system.prelude.toDimenPx
import no.velvavan.reiseguide.system.prelude.toLocalDateTime
import no.velvavan.reiseguide.ui.listing.ReviewListingFragment
import no.velvavan.reiseguide.ui.main.FloatingBarViewModel

import androidx.navigation.fragment.findNavController
import timber.log.Timber
import no.velvavan.reiseguide.ui.listing.ListingFragment

class FavoritesFragment : Fragment() {

    internal lateinit var binding: FragmentFavoritesIndexBinding
    internal val viewModel: FavoritesViewModel by viewModels()
    /**
     * Activity-scoped, so the value emitted here reaches the floating bar shared with the
     * activity; emitting false un-hides it whenever this screen's view is created.
     */
    private val floatingBarViewModel: FloatingBarViewModel by activityViewModels()
    // A recycled row's collectors are cancelled on rebind, so they cannot write into a row now showing another item.
    private val rowJobs = mutableMapOf<View, Job?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFavoritesIndexBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Apply window insets
        binding.root.applyWindowInsets { v: View, windowInsets: WindowInsetsCompat ->
            val layoutParams = v.layoutParams as FrameLayout.LayoutParams
            // The cast requires the root's parent to give FrameLayout params; any other parent
            // throws ClassCastException here.
            layoutParams.leftMargin = windowInsets.systemBars.left
            layoutParams.rightMargin = windowInsets.systemBars.right
            layoutParams.topMargin = windowInsets.systemBars.top
            layoutParams.bottomMargin = windowInsets.systemBars.bottom
            v.layoutParams = layoutParams
            // Return CONSUMED if you don't want the window insets to keep being
            // passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }

        // The adapter lives in the view model and outlives this view, so the callback is
        // reassigned on every view creation to bind rows against the current binding and view
        // lifecycle.
        viewModel.adapter.onBindView = ::onBindItemView

        // Set up RecyclerView
        binding.list.adapter = viewModel.adapter
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.addItemDecoration(VerticalSpaceItemDecoration(dpToPx(12)))
        // On phones the bottom padding is margin plus twice the bar height, so the last rows can
        // scroll clear of the floating bar; tablets keep the layout's padding.
        if (!requireContext().isTablet()) binding.list.updatePadding(bottom = R.dimen.floating_bar_margin.toDimenPx() + (R.dimen.floating_bar_height.toDimenPx() * 2))
        floatingBarViewModel.hidden.tryEmit(false)

        // Set up collection of flows
        collectFlows()
    }

    /**
     * Collection is tied to viewLifecycleOwner, so it follows the view's lifecycle rather than the
     * fragment's.
     */
    private fun collectFlows(): Job = viewLifecycleOwner.repeatInLifecycle {
        viewModel.listItems.collectIn(this) { list ->
            binding.emptyStateLayout?.isVisible = list.isEmpty()
            viewModel.adapter.items = list
        }

        // A channel read through receiveAsFlow hands each open event to one collector once, so a
        // listing is not reopened when collection restarts.
        viewModel.onOpenListing.receiveAsFlow().collectIn(this) {
            Timber.v("Opening loaded listing")
            if (context?.isTablet() == true) {
                childFragmentManager.commit {
                    // These non-null assertions assume the tablet layout defines both the pane and
                    // the container; a layout without them throws here.
                    val slidingPaneLayout = binding.slidingPaneLayout!!
                    val listingContainer = binding.listingContainer!!
                    setReorderingAllowed(true)
                    replace(listingContainer.id, ListingFragment::class.java, bundleOf("backpress_mode" to ListingFragment.BACKPRESS_IGNORE))
                    // The fade is used only when the pane is already showing, so content swaps
                    // inside the open pane are animated.
                    if (slidingPaneLayout.isOpen) setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                }
            }
            else findNavController().navigateSafe(R.id.favorites_to_listing)
        }
    }

    internal fun onBindItemView(
        binding: ListItemListingForFavoritesBinding,
        item: FavoritesViewModel.ListItem,
    ) {
        val (
            listing: Listing,
            visit: Visit?,
            review: Review?,
            showSectionTitle: Boolean,
            sectionTitle: String?,
            showReview: Boolean,
            showMore: Boolean,
        ) = item

        // Update binding variables
        binding.lifecycleOwner = null // This to update visible state and any other in the list item
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title = listing.title
        binding.subtitle = listing.location.address
        // Example: in review mode with no review the rating is 0; outside review mode it is the
        // listing's own rating.
        binding.rating = if (showReview) review?.rating ?: 0 else listing.rating
        binding.visited = visit?.let { l10n(R.string.visited_at, it.time.toLocalDateTime().toDateString()) }
        binding.sectionTitleView.isVisible = showSectionTitle
        if (showSectionTitle) binding.sectionTitleView.text = sectionTitle
        // The feedback button shows in review mode, or whenever a review already exists. Its
        // listener is only set in that case.
        binding.showFeedback = showReview || review != null
        if (binding.showFeedback == true) binding.onLeaveFeedbackClick = View.OnClickListener {
            // The existing review is passed along, or null when there is none.
            showLeaveFeedback(listing.id, review)
        }
        binding.showMore = showMore
        if (showMore) binding.onShowMoreClick = View.OnClickListener {
            viewModel.onTapShowMoreFavorites()
        }

        // Bind a preview image
        val image = binding.listingLayout.image
        // The first image's middleLarge size is loaded into the row; when the listing has no
        // images the request data is null.
        Coil.imageLoader(image.context).enqueue(
            ImageRequest.Builder(image.context)
                .data(listing.images.firstOrNull()?.middleLarge)
                .target(image)
                .build()
        )

        // Click listeners
        binding.onClick = View.OnClickListener { viewModel.openListing(listing) }

        rowJobs[binding.root]?.cancel()
        // If lifecycleScope yields null, null is stored and this row runs no state collectors.
        rowJobs[binding.root] = binding.lifecycleScope?.launch {
            viewModel.listing.collectIn(this) {
                // Example: a Loading state with id "42" marks only the row for listing 42 as
                // loading; any other state or id clears the flag.
                binding.isLoading = (it as? Stated.Loading)?.id == listing.id.toString()
            }

            viewModel.visit.collectIn(this) {
                // A row counts as visiting only when the current visit matches its listing id and
                // is valid.
                binding.isVisiting = it != null && it.id == listing.id && it.valid
            }

            viewModel.isAllFavorites.collectIn(this) {
                // While all favorites are shown the button offers show_less, otherwise show_more.
                binding.showMoreText = l10n(if (it) R.string.show_less else R.string.show_more)
            }
        }
    }

    /**
     * Opens the review form as a child fragment. The review travels as a JSON string, or null,
     * because the arguments bundle holds plain values.
     */
    private fun showLeaveFeedback(listingId: Long, review: Review?) {
        childFragmentManager.commit {
            val fragmentClass: Class<out Fragment> = ReviewListingFragment::class.java
            replace(
                R.id.fragment_container, fragmentClass, bundleOf(
                    "listingId" to listingId,
                    "review" to review?.let { json.encodeToString(it) },
                )
            )
            // The named back stack entry lets back dismiss the form and return to the list.
            addToBackStack("ReviewListing")
        }
    }
}
