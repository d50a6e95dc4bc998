/*
 * Shows a listing's facilities twice: as a seven-column icon grid and as a vertical list of
 * icon-and-title rows, both filled once from the repository's listing if it is already loaded.
 * onCreateView builds both lists and makes taps on the backdrop, the grid or any row pop the
 * fragment off the back stack. onViewCreated pads the root for system bars plus the dialog margin,
 * then starts the entrance animation. On first layout the grid moves from the screen point given
 * in the START_X and START_Y arguments to its laid-out place, while the detail list slides in from
 * the left.
 */
package no.velvavan.reiseguide.ui.listing

import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentFacilityDetailBinding
import no.velvavan.reiseguide.databinding.ListItemFacilityBinding
import no.velvavan.reiseguide.databinding.ListItemFacilityDetailBinding
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.listings.models.Facility
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.system.network.Stated
import no.velvavan.reiseguide.system.prelude.GridSpaceItemDecoration
import no.velvavan.reiseguide.system.prelude.SimpleListAdapter
import no.velvavan.reiseguide.system.prelude.VerticalSpaceItemDecoration
import no.velvavan.reiseguide.system.prelude.applyWindowInsets
import no.velvavan.reiseguide.system.prelude.dpToPx
import no.velvavan.reiseguide.system.prelude.systemBars
import no.velvavan.reiseguide.system.prelude.toColor
import no.velvavan.reiseguide.system.prelude.toDimenPx
import no.velvavan.reiseguide.system.prelude.toDrawable
import no.velvavan.reiseguide.ui.common.locationInScreen

/**
 * Shows the facility details for a listing.
 */
class FacilityDetailFragment : Fragment() {

    private lateinit var binding: FragmentFacilityDetailBinding

    /**
     * Read lazily, only in transitionIn; requireArguments throws if the fragment was created
     * without an arguments bundle, and a missing key reads as 0.
     */
    private val gridStartX: Int by lazy { requireArguments().getInt(START_X) }
    private val gridStartY: Int by lazy { requireArguments().getInt(START_Y) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = Fade()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFacilityDetailBinding.inflate(inflater, container, false)
        // Both lists are set up here, after binding is assigned, because each setup method reads
        // views from it.
        binding.lifecycleOwner = viewLifecycleOwner

        setupGrid()
        setupDetails()

        binding.container.setOnClickListener { close() }
        binding.facilitiesContainer.setOnClickListener { close() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.applyWindowInsets { _, insets ->
            binding.root.updatePadding(
                left = insets.systemBars.left + R.dimen.dialog_margin.toDimenPx(),
                top = insets.systemBars.top + R.dimen.dialog_margin.toDimenPx(),
                right = insets.systemBars.right + R.dimen.dialog_margin.toDimenPx(),
                bottom = insets.systemBars.bottom + R.dimen.dialog_margin.toDimenPx()
            )
            // Returns the insets as received, after folding them into the root's padding.
            insets
        }

        transitionIn()
    }

    private fun setupGrid() {
        val adapter = SimpleListAdapter<Facility, ListItemFacilityBinding>(R.layout.list_item_facility)

        // Kept invisible until the first layout pass, so the grid is never drawn at its final spot
        // before transitionIn moves it to the start point.
        binding.facilitiesContainer.alpha = 0f

        binding.facilitiesList.run {
            layoutManager = GridLayoutManager(requireContext(), 7, GridLayoutManager.VERTICAL, false)
            this.adapter = adapter
            addItemDecoration(GridSpaceItemDecoration(dpToPx(6)))
        }

        // Items are only set when the listing's current value is Loaded; for any other state the
        // list stays empty, and the value is read once, so later changes do not reach this
        // adapter.
        adapter.onBindView = this::onBindFacilityItem

        (listingRepository.listing.value as? Stated.Loaded<*>)?.let { stated ->
            adapter.items = (stated.value as Listing).facilities
        }
    }

    private fun setupDetails() {
        val adapter = SimpleListAdapter<Facility, ListItemFacilityDetailBinding>(R.layout.list_item_facility_detail)

        binding.facilityDetailList.run {
            clipToOutline = true
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            addItemDecoration(VerticalSpaceItemDecoration(dpToPx(4)))
        }

        adapter.onBindView = this::onBindFacilityDetailItem

        (listingRepository.listing.value as? Stated.Loaded<*>)?.let { stated ->
            adapter.items = (stated.value as Listing).facilities
        }
    }

    private fun onBindFacilityItem(binding: ListItemFacilityBinding, facility: Facility) {
        binding.isEnabled = facility.enabled
        binding.icon.setImageResource(facility.icon)
        binding.root.setOnClickListener { close() }

        // Both tints are cleared in the other branch so a recycled view that last showed a red
        // item does not keep the red tint.
        if (facility.enabled && facility is Facility.mustContactBeforeArrival) {
            val color = toColor(R.color.red)
            binding.root.backgroundTintList = ColorStateList.valueOf(color)
            binding.icon.imageTintList = ColorStateList.valueOf(color)
        } else {
            binding.root.backgroundTintList = null
            binding.icon.imageTintList = null
        }
    }

    private fun onBindFacilityDetailItem(binding: ListItemFacilityDetailBinding, facility: Facility) {
        binding.isEnabled = facility.enabled
        binding.icon = facility.icon.toDrawable()
        binding.text = facility.title
        binding.root.setOnClickListener { close() }

        if (facility.enabled && facility is Facility.mustContactBeforeArrival) {
            val color = toColor(R.color.red)
            binding.textView.setTextColor(color)
            binding.iconView.imageTintList = ColorStateList.valueOf(color)
        }
        else {
            // Resets to the default text color for the same reason: rows are reused, so each bind
            // must set every color it may have changed.
            with (toColor(R.color.default_textcolor)) {
                binding.textView.setTextColor(this)
                binding.iconView.imageTintList = ColorStateList.valueOf(this)
            }
        }

        // Only the strike-through bit is touched. For example, OR sets it for a disabled facility,
        // and AND with the inverted mask clears it for an enabled one, leaving any other paint
        // flags as they were.
        if (!facility.enabled) {
            binding.textView.paintFlags = binding.textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.textView.paintFlags = binding.textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    private fun transitionIn() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed straight away so the entrance animation runs only on the first layout
                // and not on every later one.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                binding.facilitiesContainer.let { containerView ->
                    val point = containerView.locationInScreen
                    // The offset places the container's origin at the start point, e.g. a start x
                    // of 120 with the container laid out at x 40 gives translationX 80, which the
                    // animation then brings back to 0.
                    containerView.translationX = (gridStartX - point.x).toFloat()
                    containerView.translationY = (gridStartY - point.y).toFloat()
                    containerView.alpha = 1f

                    containerView.animate()
                        .translationX(0f)
                        .translationY(0f)
                        .alpha(1f)
                        .start()
                }

                // The list starts 1000 px to the left of its place and slides back 100 ms after
                // the grid starts moving.
                binding.facilityDetailList.let { listView ->
                    listView.translationX = -1000f

                    listView.animate()
                        .translationX(0f)
                        .setStartDelay(100)
                        .start()
                }
            }
        })
    }

    private fun close() {
        // Removes this fragment by popping its parent manager's back stack, the only way the
        // screen closes here.
        parentFragmentManager.popBackStack()
    }

    /**
     * Argument keys for the screen position where the grid animation starts.
     */
    companion object {
        const val START_X = "start_x"
        const val START_Y = "start_y"
    }
}
