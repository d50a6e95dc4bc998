/*
 * Hosts a map bottom sheet (search field and listing list) and a hideable filter sheet (category
 * chips and facility lists), and binds both to two view models scoped to the map_dest navigation
 * graph. onCreateView inflates the binding, configures the map sheet, then the filter sheet, then
 * starts the flow collectors; onViewCreated then adjusts sheet geometry and padding from window
 * insets. Filter choices go to MapSheetViewModel through its toggle methods, and its filters flow
 * sets the checked state of chips and facility rows. The map sheet's state is saved into the view
 * model on every change and restored when the view is set up again.
 */
package no.velvavan.reiseguide.ui.map.sheet

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentMapSheetBinding
import no.velvavan.reiseguide.databinding.ListItemTextSelectBinding
import no.velvavan.reiseguide.databinding.ListItemListingBinding
import no.velvavan.reiseguide.story.listings.models.Category
import no.velvavan.reiseguide.story.listings.models.Facility
import no.velvavan.reiseguide.story.listings.models.Listing
import no.velvavan.reiseguide.system.network.Stated
import no.velvavan.reiseguide.system.prelude.SimpleListAdapter
import no.velvavan.reiseguide.system.prelude.VerticalSpaceItemDecoration
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.dismissKeyboard
import no.velvavan.reiseguide.system.prelude.dpToPx
import no.velvavan.reiseguide.system.prelude.keyboard
import no.velvavan.reiseguide.system.prelude.lifecycleScope
import no.velvavan.reiseguide.system.prelude.systemBars
import no.velvavan.reiseguide.system.prelude.isTablet
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.system.prelude.toColor
import no.velvavan.reiseguide.system.prelude.toDimenPx
import no.velvavan.reiseguide.ui.map.MainMapViewModel
import timber.log.Timber

class MapSheetFragment : Fragment() {
    internal lateinit var binding: FragmentMapSheetBinding
    private lateinit var mapSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    internal lateinit var filterSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Both view models are scoped to the map_dest graph, so they are shared with other
     * destinations in that graph and outlive this fragment's view.
     */
    internal val viewModel: MapSheetViewModel by navGraphViewModels(R.id.map_dest)
    private val mapViewModel: MainMapViewModel by navGraphViewModels(R.id.map_dest)
    // A recycled row's collectors are cancelled on rebind, so they cannot write into a row now showing another item.
    private val rowJobs = mutableMapOf<View, Job?>()
    /**
     * Lazy so the dimension lookups run on first use, in setupMapSheet, when the fragment has a
     * context; the insets listener later adds the bottom system bar inset to this value.
     */
    private val mapSheetPeek: Int by lazy {
        toDimenPx(R.dimen.floating_bar_height) + toDimenPx(R.dimen.floating_bar_margin) + dpToPx(24)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMapSheetBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.mapViewModel = mapViewModel

            // The nested filter sheet binding gets its own lifecycle owner and view model here.
            it.filterSheet.lifecycleOwner = viewLifecycleOwner
            it.filterSheet.viewModel = viewModel
        }
        // setupFilterSheet must run before collectFlows, because the filter event collectors write
        // filterSheetBehavior, which is lateinit.
        setupMapSheet()
        setupFilterSheet()
        collectFlows()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Peek height and expanded offset are recomputed from the system bars; the list's bottom
        // padding of two bar heights plus a margin lets its last row scroll above the floating
        // bar. Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            mapSheetBehavior.peekHeight = insets.systemBars.bottom + mapSheetPeek
            mapSheetBehavior.expandedOffset = insets.systemBars.top + dpToPx(48)
            binding.listingList.updatePadding(
                bottom = insets.systemBars.bottom +
                        toDimenPx(R.dimen.floating_bar_margin) +
                        (toDimenPx(R.dimen.floating_bar_height) * 2)
            )
            binding.filterSheet.scrollView.updatePadding(
                bottom = insets.systemBars.bottom +
                        toDimenPx(R.dimen.floating_bar_margin) +
                        toDimenPx(R.dimen.floating_bar_height) + dpToPx(24)
            )

            val keyboard = insets.keyboard
            // While the keyboard is up and the search field has focus, the sheet is expanded and
            // focus is kept; in every other case the field loses focus, so hiding the keyboard
            // also drops focus.
            if (keyboard.bottom > 0) {
                if (binding.searchInput.isFocused) {
                    mapSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
                }
            }
            if (binding.searchInput.isFocused) {
                binding.searchInput.clearFocus()
            }
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun setupMapSheet() {
        mapSheetBehavior = BottomSheetBehavior.from(binding.mapSheetLayout)
        // On tablets the sheet is capped at 540dp wide.
        if (requireContext().isTablet) mapSheetBehavior.maxWidth = dpToPx(540)
        mapSheetBehavior.peekHeight = mapSheetPeek
        // Turning off fit-to-contents lets the sheet rest half expanded at 40% of the parent
        // height and honours expandedOffset.
        mapSheetBehavior.isFitToContents = false
        mapSheetBehavior.halfExpandedRatio = 0.4F
        // 48dp is a starting value; the insets listener replaces it with the top inset plus 48dp.
        mapSheetBehavior.expandedOffset = dpToPx(48)
        // BottomSheetBehavior rejects STATE_SETTLING and STATE_DRAGGING when they are set from
        // outside, so a saved settling or dragging state is not restored and the sheet keeps its
        // default state.
        if (viewModel.mapSheetState.value != BottomSheetBehavior.STATE_SETTLING &&
            viewModel.mapSheetState.value != BottomSheetBehavior.STATE_DRAGGING)
            mapSheetBehavior.state = viewModel.mapSheetState.value
        mapSheetBehavior.addBottomSheetCallback(BottomSheetCallback())

        // Returns true for every editor action, so none is passed on; only the search action also
        // clears focus and hides the keyboard.
        binding.searchInput.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchInput.clearFocus()
                activity?.dismissKeyboard(view)
            }
            true
        }

        binding.listingList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is held by the view model and survives view recreation, so its bind hook is
        // pointed at this fragment's method again here.
        binding.listingList.adapter = viewModel.listingAdapter
        binding.listingList.addItemDecoration(VerticalSpaceItemDecoration(dpToPx(12)))
        viewModel.listingAdapter.onBindView = ::onBindListingItem
    }

    private fun setupFilterSheet() {
        // Starts hidden; skipCollapsed makes a hide from expanded go straight to hidden rather
        // than stopping at collapsed.
        filterSheetBehavior = BottomSheetBehavior.from(binding.filterSheet.rootContainer)
        filterSheetBehavior.isHideable = true
        filterSheetBehavior.isFitToContents = true
        filterSheetBehavior.skipCollapsed = true
        filterSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // Any touch on the overlay hides an open filter sheet; returning false leaves the touch
        // unconsumed by this listener.
        binding.dismissOverlay.setOnTouchListener { _, _ ->
            if (filterSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN)
                filterSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            false
        }

        setupFilterFacilities(
            binding.filterSheet.aboutList,
            Facility.aboutThePlace,
            viewModel::filterToggleAbout)

        setupFilterFacilities(
            binding.filterSheet.facilitiesList,
            Facility.facilities,
            viewModel::filterToggleFacility)
    }

    /**
     * Each collector below runs in the block passed to repeatInLifecycle with the view's lifecycle
     * owner.
     */
    private fun collectFlows() = repeatInLifecycle(viewLifecycleOwner) {
        // A blank query, such as "  ", gets the lighter text and icon tint and hides the clear
        // button; every query, blank or not, is passed on to filterUpdateQuery.
        collectIn(viewModel.searchQuery, this) {
            val color = if (it.isBlank())
                toColor(R.color.lighter_textcolor)
            else
                toColor(R.color.default_textcolor)
            binding.searchInput.setTextColor(color)
            TextViewCompat.setCompoundDrawableTintList(binding.searchInput, ColorStateList.valueOf(color))
            binding.inputClearBtn.visibility = if (it.isBlank()) View.GONE else View.VISIBLE
            viewModel.filterUpdateQuery(it)
        }

        collectIn(mapViewModel.listings, this) { listings ->
            viewModel.listingAdapter.items = listings
        }

        // Both filter events are channels read through receiveAsFlow, so each event is handled
        // once.
        collectIn(viewModel.onShowFilters.receiveAsFlow(), this) {
            filterSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        collectIn(viewModel.onCloseFilters.receiveAsFlow(), this) {
            Timber.v("onCloseFilters")
            filterSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        collectIn(viewModel.categories, this) {
            setFilterCategories(it)
        }
    }

    /**
     * Called by the shared listing adapter for each bound row; all row state is rewritten here
     * because rows are reused for other listings.
     */
    internal fun onBindListingItem(binding: ListItemListingBinding, listing: Listing) {
        binding.setLifecycleOwner(null) // Reset lifecycleOwner before rebinding
        binding.lifecycleOwner = viewLifecycleOwner

        binding.title = listing.title
        binding.subtitle = listing.location.address
        binding.rating = listing.rating
        val image = binding.image
        Coil.imageLoader(image.context).enqueue(
            ImageRequest.Builder(image.context)
                .data(listing.images.firstOrNull()?.middleLarge)
                .target(image)
                .build()
        )
        // A tap reports the listing to the sheet view model first, then asks the map view model to
        // open it.
        binding.onClick = View.OnClickListener {
            viewModel.onTapListing(listing)
            mapViewModel.openListing(listing)
        }

        // These collectors run in the item binding's lifecycle scope; the row's previous job is
        // cancelled on rebind, so they follow the row's current item rather than the fragment.
        rowJobs[binding.root]?.cancel()
        rowJobs[binding.root] = binding.lifecycleScope?.launch {
            collectIn(mapViewModel.listing, this) {
                // A row shows loading only while the map's listing state is Loading for this
                // listing's id as a string; any other state casts to null and gives false.
                binding.isLoading = (it as? Stated.Loading<Listing>)?.id == listing.id.toString()
            }
            collectIn(mapViewModel.visit, this) {
                // A null visit or one with another id gives false; a matching visit must also be
                // valid.
                binding.isVisiting = it?.id == listing.id && it.valid
            }
        }
    }

    /**
     * Rebuilds every chip on each categories emission; removing the old chips detaches them, which
     * cancels their selection collectors through the listener set below.
     */
    internal fun setFilterCategories(categories: List<Category>) {
        binding.filterSheet.categoriesList.removeAllViews()
        categories.forEach { category ->
            val categoryChip = Chip(requireContext()).apply {
                text = category.name
                isClickable = true
                isCheckable = true
                setEnsureMinTouchTargetSize(false)
                setCheckedIconTintResource(R.color.white)
                // The chip's default colours are captured before any selection so that unselecting
                // can restore them.
                val textColor = currentTextColor
                val backgroundColor = chipBackgroundColor
                
                val job = repeatInLifecycle(viewLifecycleOwner) {
                    // distinctUntilChanged limits chip updates to changes in the selected
                    // categories, not to other filter fields.
                    collectIn(
                        viewModel.filters.map { it.categories }.distinctUntilChanged(), this
                    ) {
                        // Selection is matched by category id, not by object equality.
                        if (it.any { selected -> selected.id == category.id }) {
                            isChecked = true
                            setChipBackgroundColorResource(R.color.primary)
                            setTextColor(toColor(R.color.white))
                        } else {
                            isChecked = false
                            chipBackgroundColor = backgroundColor
                            setTextColor(textColor)
                        }
                    }
                }
                this.addOnAttachStateChangeListener (object:
                    View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}

                    override fun onViewDetachedFromWindow(v: View) { job.cancel() }
                })

                setOnCheckedChangeListener { _, isChecked ->
                    viewModel.filterToggleCategory(category, isChecked)
                }
            }
            binding.filterSheet.categoriesList.addView(categoryChip)
        }
    }

    /**
     * Builds one selectable list of facilities, used for both the about list and the facilities
     * list with their own toggle function.
     */
    private fun setupFilterFacilities(
        listView: RecyclerView,
        list: List<Facility>,
        toggler: (Facility, Boolean) -> Job) {

            listView.layoutManager = LinearLayoutManager(requireContext())
            val adapter = SimpleListAdapter<Facility, ListItemTextSelectBinding>(R.layout.list_item_text_select)
            adapter.items = list
            // A tap asks for the opposite of the row's current selection; a null isSelected counts
            // as unselected, so the first tap selects. A row is selected when its id appears in
            // either abouts or facilities.
            adapter.onBindView = { binding, item ->
                binding.text = item.title
                binding.textView.setOnClickListener { toggler(item, binding.isSelected != true) }
                rowJobs[binding.root]?.cancel()
                rowJobs[binding.root] = repeatInLifecycle(viewLifecycleOwner) {
                    collectIn(viewModel.filters, this) {
                        binding.isSelected =
                            it.abouts.any { about -> about.id == item.id } ||
                                    it.facilities.any { f -> f.id == item.id }
                    }
                }
            }
            listView.adapter = adapter
            // Rows are spaced 4dp apart, against 12dp in the listing list.
            listView.addItemDecoration(VerticalSpaceItemDecoration(dpToPx(4)))
    }

    /**
     * Records each new map sheet state in the view model so setupMapSheet can restore it after the
     * view is recreated.
     */
    private inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            viewModel.mapSheetState.tryEmit(newState)
            // Collapsing or half-expanding the sheet hides the keyboard, since the search field
            // then has less room on screen.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                newState == BottomSheetBehavior.STATE_HALF_EXPANDED)
            {
                activity?.dismissKeyboard()
            }
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
