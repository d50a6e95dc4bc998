/*
 * Builds the detail screen for one listing: a hero image that scrolls with parallax and stretches
 * on over-scroll, horizontal image and review carousels, a seven-column facility grid, and fact
 * lines. Each list is fed by an adapter held in ListingViewModel, and this fragment supplies the
 * bind callbacks. Views are wired in onCreateView; onViewCreated then applies window insets and
 * starts collecting view-model events, each passed to a collector object that receives this
 * fragment. Gallery, review and facility-detail overlays are child fragments placed in
 * overlay_host and pushed onto the child back stack. The BACKPRESS_MODE argument chooses the back
 * behaviour.
 */
package no.velvavan.reiseguide.ui.listing

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.encodeToString
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter
import no.velvavan.reiseguide.MainViewModel
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentListingBinding
import no.velvavan.reiseguide.databinding.ListItemFacilityBinding
import no.velvavan.reiseguide.databinding.ListItemListingImageBinding
import no.velvavan.reiseguide.databinding.ListItemReviewBinding
import no.velvavan.reiseguide.databinding.ListingFactLineBinding
import no.velvavan.reiseguide.story.listings.models.BookingFlow
import no.velvavan.reiseguide.story.listings.models.CustomField
import no.velvavan.reiseguide.story.listings.models.Facility
import no.velvavan.reiseguide.story.listings.models.Image
import no.velvavan.reiseguide.story.listings.models.LanguageIconMap
import no.velvavan.reiseguide.story.user.models.Review
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.GridSpaceItemDecoration
import no.velvavan.reiseguide.system.prelude.HorizontalSpaceItemDecoration
import no.velvavan.reiseguide.system.prelude.applyWindowInsets
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.dpToPx
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.system.prelude.systemBars
import no.velvavan.reiseguide.system.prelude.throttle
import no.velvavan.reiseguide.system.prelude.toColor
import no.velvavan.reiseguide.system.prelude.toDimenPx
import no.velvavan.reiseguide.ui.common.locationInScreen
import no.velvavan.reiseguide.ui.common.setInteractiveTouch
import no.velvavan.reiseguide.ui.main.FloatingBarViewModel
import no.velvavan.reiseguide.ui.main.LocationViewModel

class ListingFragment : Fragment(), OnApplyWindowInsetsListener {

    /**
     * BACKPRESS_MODE is the argument key read in onCreateView, and the two Int values are what it
     * may hold; a missing argument or missing arguments bundle counts as BACKPRESS_UP.
     */
    companion object {
        const val BACKPRESS_MODE = "backpress_mode"
        const val BACKPRESS_UP = 1
        const val BACKPRESS_IGNORE = 2
    }

    /**
     * Assigned in onCreateView, so reading it before that throws; the bind callbacks shadow it
     * with their item binding parameter.
     */
    internal lateinit var binding: FragmentListingBinding

    val viewModel: ListingViewModel by viewModels()
    private val floatingBarViewModel: FloatingBarViewModel by activityViewModels()
    internal val locationViewModel: LocationViewModel by activityViewModels()
    internal val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Base height of the hero image, to which the over-scroll offset is added.
     */
    private val defaultHeaderImageHeight =
        toDimenPx(R.dimen.listing_hero_height)

    /**
     * Holds BACKPRESS_UP until onCreateView reads the argument.
     */
    internal var backPressMode = BACKPRESS_UP

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        backPressMode = arguments?.getInt(BACKPRESS_MODE, BACKPRESS_UP) ?: BACKPRESS_UP

        // The callback is enabled only in BACKPRESS_UP mode, where it navigates up; in
        // BACKPRESS_IGNORE it is registered but disabled, so the dispatcher passes it over.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, backPressMode == BACKPRESS_UP
        ) {
            findNavController().navigateUp()
        }

        // In up mode the floating bar is hidden; otherwise the bar stays and the scroll content
        // gets 64dp of bottom padding so its end can scroll clear of the bar.
        if (backPressMode == BACKPRESS_UP) {
            floatingBarViewModel.hidden.tryEmit(true)
        } else {
            binding.scrollLayout.setPadding(
                binding.scrollLayout.paddingLeft,
                binding.scrollLayout.paddingTop,
                binding.scrollLayout.paddingRight,
                dpToPx(64)
            )
        }

        // The decorator wraps scrollLayout to add the bounce effect, and its update listener below
        // drives the header stretch.
        val decor = VerticalOverScrollBounceEffectDecorator(
            ScrollViewOverScrollDecorAdapter(
                binding.scrollLayout
            )
        )

        // Parallax effect for image
        binding.scrollLayout.setOnScrollChangedListener { _, t ->
            binding.headerLayout.y = -(t / 2.5f)
        }

        // Enable dragging of scroll layout when pressing into bottom of image
        val edge = toDimenPx(R.dimen.listing_hero_padding)
        // The check uses content coordinates: with edge 300px, a touch at y 100 while scrolled
        // 250px gives 350 > 300 and passes, but the same touch unscrolled gives 100 and does not.
        binding.scrollLayout.setTouchListener { view, motionEvent ->
            motionEvent.y + view.scrollY > edge
        }

        // Increase header image height on over scroll
        decor.setOverScrollUpdateListener { _, _, offset ->
            if (offset > 0) {
                // Only positive offsets reach this point, so pulling down 40.4px sets the height
                // to the default plus 40.
                binding.headerImage.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = defaultHeaderImageHeight + offset.roundToInt()
                }
            }
        }

        binding.imageList.layoutManager = LinearLayoutManager(requireContext()).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.imageList.adapter = viewModel.imageAdapter
        binding.imageList.addItemDecoration(HorizontalSpaceItemDecoration(dpToPx(8)))
        viewModel.imageAdapter.onBindView = ::onBindImageItem

        // Seven facility icons per row, laid out top to bottom.
        binding.facilitiesList.layoutManager = GridLayoutManager(requireContext(), 7, GridLayoutManager.VERTICAL, false)
        binding.facilitiesList.adapter = viewModel.facilitiesAdapter
        binding.facilitiesList.addItemDecoration(GridSpaceItemDecoration(dpToPx(6)))
        viewModel.facilitiesAdapter.onBindView = ::onBindFacilityItem

        binding.reviewsList.layoutManager = LinearLayoutManager(requireContext()).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.reviewsList.adapter = viewModel.reviewsAdapter
        binding.reviewsList.addItemDecoration(HorizontalSpaceItemDecoration(dpToPx(8)))
        viewModel.reviewsAdapter.onBindView = ::onBindReviewItem

        // Runs after facilitiesList has its layout manager and adapter set.
        setupFacilitiesTouch()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyWindowInsets(this)
        // Started once the view exists, because every collector writes to views or the child
        // fragment manager.
        collectFlows()
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        binding.insetsGuidelineTop.setGuidelineBegin(insets.systemBars.top)
        binding.insetsGuidelineStart.setGuidelineBegin(insets.systemBars.left)
        binding.insetsGuidelineEnd.setGuidelineEnd(insets.systemBars.right)
        binding.scrollLayout.updatePadding(bottom = insets.systemBars.bottom)
        return insets
    }

    /**
     * All collectors run in the one scope that repeatInLifecycle gives, each receiving this
     * fragment to act on.
     */
    private fun collectFlows() = viewLifecycleOwner.repeatInLifecycle {
        viewModel.onBack.receiveAsFlow().collectIn(this, BackPressModeCollector(this@ListingFragment))
        // Taps inside one second open a single action sheet.
        viewModel.onPhone.receiveAsFlow()
            .throttle(1.seconds)
            .collectIn(this, PhoneActionSheetCollector(this@ListingFragment))

        // Only redirects open a browser view; None and Fetch are passed over.
        viewModel.bookingFlow.filterIsInstance<BookingFlow.Redirect>().collectIn(this, RedirectCollector(this@ListingFragment))
        // The link starts as null, which is passed over; a booking link books this listing.
        mainViewModel.universalLink.filterNotNull().collectIn(this, UniversalLinkCollector(this@ListingFragment))

        // Asks for a coordinate format; the three suspend functions below are the entry points for
        // the choices.
        viewModel.onChooseCoordinateMode.receiveAsFlow().collectIn(this, CoordinatesMenuCollector(this@ListingFragment))

        viewModel.onNavigate.receiveAsFlow().collectIn(this, NavigationCollector(this@ListingFragment))
        viewModel.onVisiting.receiveAsFlow().collectIn(this, VisitCollector(this@ListingFragment))
        viewModel.description.collectIn(this, DescriptionCollector(this@ListingFragment))
        viewModel.facts.collectIn(this, FactsCollector(this@ListingFragment))
        viewModel.onManage.receiveAsFlow().collectIn(this, ManageListingCollector(this@ListingFragment))
        viewModel.onLeaveFeedback.receiveAsFlow().collectIn(this, ReviewListingCollector(this@ListingFragment))
    }

    /**
     * Each wrapper forwards to the matching coordinate format setter: decimal degrees,
     * degrees-minutes-seconds and degrees with decimal minutes.
     */
    suspend fun decimalDegrees() = setDdCoordinateFormat()

    suspend fun degreesMinutesSeconds() = setDmsCoordinateFormat()

    suspend fun degreesDecimalMinutes() = setDdmCoordinateFormat()

    internal fun onBindImageItem(binding: ListItemListingImageBinding, image: Image) {
        // Clips the item to its outline so the image takes the root's shape; a failed load shows
        // the warning icon.
        binding.root.clipToOutline = true
        binding.image.load(image.smallest) {
            error(R.drawable.ic_warning)
        }
        binding.root.setOnClickListener {

            // The gallery gets the image id and opens with a fade; its back-stack entry lets
            // popBackStack close it.
            childFragmentManager.beginTransaction()
                .replace(R.id.overlay_host, GalleryFragment::class.java, bundleOf("image_id" to image.id))
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .addToBackStack("Gallery")
                .commit()
            // Runs the transaction now so findFragmentById below returns the new gallery fragment
            // for the callback's lifecycle.
            childFragmentManager.executePendingTransactions()

            // This callback is added after the fragment's own one, so the dispatcher runs it
            // first; it pops the gallery once and then removes itself, leaving the next back press
            // to the fragment. Tied to the gallery, it ends with it however the gallery is closed.
            requireActivity().onBackPressedDispatcher.addCallback(childFragmentManager.findFragmentById(R.id.overlay_host)) {
                childFragmentManager.popBackStack()
                this.remove()
            }
        }
    }

    internal fun onBindFacilityItem(binding: ListItemFacilityBinding, facility: Facility) {
        // The binding flag sets the enabled look; the red tint is only for an enabled must-contact
        // facility.
        binding.isEnabled = facility.enabled
        binding.icon.setImageResource(facility.icon)
        if (facility.enabled && facility is Facility.mustContactBeforeArrival) {
            val color = toColor(R.color.red)
            binding.root.backgroundTintList = ColorStateList.valueOf(color)
            binding.icon.imageTintList = ColorStateList.valueOf(color)
        } else {
            // Clearing both tints matters because recycled item views would otherwise keep the red
            // from an earlier item.
            binding.root.backgroundTintList = null
            binding.icon.imageTintList = null
        }
    }

    internal fun onBindFactItem(binding: ListingFactLineBinding, field: CustomField) {
        binding.title = field.name

        // Field 44 gets red text and field 32 large text for its icons; other ids keep the
        // binding's defaults.
        if (field.id == 44) {
            binding.textColor = toColor(R.color.red)
        } else if (field.id == 32) {
            binding.textField.textSize = 36F
        }

        when {
            // Only the first non-null of text, numeric and selected is shown, in that order; a
            // field with none of them leaves the text unset.
            field.text != null -> {
                // Field 32 lists languages, shown as icons
                if (field.id == 32) {
                    // The lowercase text is split on commas and trimmed, names with no icon are
                    // dropped and repeats removed, so "Engelsk, engelsk ,tysk" becomes the English
                    // and German icons once each.
                    binding.text = field.text.lowercase()
                        .replaceFirst("", "norsk,")
                        .split(",")
                        .map { it.trim() }
                        .mapNotNull { LanguageIconMap.map[it] }
                        .distinct()
                        .joinToString(" ")
                } else {
                    binding.text = field.text
                }
            }
            field.numeric != null -> binding.text = field.numeric.toString()
            // Only the first selected option's title is shown; an empty selection gives null.
            field.selected != null -> binding.text =
                field.selected.firstOrNull()?.title
        }
    }

    internal fun onBindReviewItem(binding: ListItemReviewBinding, review: Review) {
        // The rating is converted to Float for the RatingBar.
        binding.ratingBar.rating = review.rating.toFloat()
        binding.reviewText.text = review.review
        binding.root.setOnClickListener {
            // The review goes to the overlay as a JSON string under "review", encoded with the
            // shared json instance.
            childFragmentManager.beginTransaction()
                .addToBackStack("Review")
                .replace(
                    R.id.overlay_host, ModalReviewFragment::class.java,
                    bundleOf("review" to json.encodeToString(review)),
                )
                .commit()
            // Runs the transaction now so findFragmentById below returns the review overlay, which
            // owns the callback.
            childFragmentManager.executePendingTransactions()

            // Tied to the review overlay: the first back press closes it, and the callback ends
            // with the overlay however it is closed, so later ones reach the fragment callback.
            requireActivity().onBackPressedDispatcher.addCallback(childFragmentManager.findFragmentById(R.id.overlay_host)) {
                childFragmentManager.popBackStack()
                this.remove()
            }
        }
    }

    /**
     * The first handler does nothing; the second opens the facility detail overlay.
     */
    private fun setupFacilitiesTouch() = binding.facilitiesList.setInteractiveTouch(
        { },
        {
            // The detail overlay gets the grid's on-screen position as start_x and start_y; unlike
            // the other overlays, no back callback is added here.
            childFragmentManager.beginTransaction()
                .addToBackStack("FacilityDetail")
                .replace(
                    R.id.overlay_host,
                    FacilityDetailFragment::class.java,
                    bundleOf(
                        "start_x" to binding.facilitiesList.locationInScreen.x,
                        "start_y" to binding.facilitiesList.locationInScreen.y,
                    )
                )
                .commit()
        },
    )
}
