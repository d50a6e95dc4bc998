/*
 * Hosts the main map. It inflates the binding, starts listing and station refreshes, and once the
 * Mapbox style has loaded builds a location controller and a data controller that share the
 * fragment's ViewModel. After that it collects ViewModel and repository flows while the view is
 * started. Those flows reload map annotations, swap the child station fragment, open links and
 * navigate to a listing. The controllers belong to one view instance and are destroyed and cleared
 * in onDestroyView. Window insets move three guidelines so the content stays clear of the system
 * bars.
 */
package no.velvavan.reiseguide.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import no.velvavan.reiseguide.MainViewModel
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentMainMapBinding
import no.velvavan.reiseguide.story.listings.listingRepository
import no.velvavan.reiseguide.story.user.userRepository
import no.velvavan.reiseguide.system.applink.UniversalLink
import no.velvavan.reiseguide.system.prelude.applyWindowInsets
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.navigateSafe
import no.velvavan.reiseguide.system.prelude.open
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.system.prelude.systemBars
import no.velvavan.reiseguide.ui.main.FloatingBarViewModel
import no.velvavan.reiseguide.ui.main.LocationViewModel
import no.velvavan.reiseguide.ui.station.EmptyStationFragment

/**
 * The map screen (map_dest): the map with its controllers, the map sheet and the station screen.
 */
class MainMapFragment : Fragment(), OnApplyWindowInsetsListener {

    /**
     * lateinit, so reading it before onCreateView throws.
     */
    internal lateinit var binding: FragmentMainMapBinding

    // Shared with MapSheetFragment, which takes the same owner.
    internal val viewModel: MainMapViewModel by navGraphViewModels(R.id.map_dest)
    /**
     * Activity-scoped, so these three are shared with the activity and its other fragments.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val floatingBarViewModel: FloatingBarViewModel by activityViewModels()

    /**
     * Non-null only between the style load and onDestroyView, which is why the flow handlers use
     * null-checked calls.
     */
    internal var mapLocationController: MapLocationController? = null
    internal var mapDataController: MapDataController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMainMapBinding.inflate(inflater, container, false)
        // Lets the layout's binding expressions observe data with the view's lifecycle, so
        // observation stops when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the floating bar each time the map view is created; tryEmit does not suspend, and
        // its result is ignored.
        floatingBarViewModel.hidden.tryEmit(false)
        // Sends inset callbacks to onApplyWindowInsets.
        binding.root.applyWindowInsets(this)

        // Runs on every view creation, including a return from the back stack.
        viewModel.refreshListings()
        viewModel.refreshStations()

        // MapDataController adds the marker icons to the style it finds, so the controllers are
        // built once the style has loaded.
        binding.mapView.getMapboxMap().getStyle {
            // The style callback can arrive after the view is gone. Without this check,
            // viewLifecycleOwner or binding would be used on a destroyed view, and
            // viewLifecycleOwner throws then.
            if (this.view == null) return@getStyle
            val locationController = MapLocationController(
                requireContext(), viewLifecycleOwner, binding.mapView, viewModel, locationViewModel,
            )
            // Stored first because MapDataController receives this same instance.
            mapLocationController = locationController
            mapDataController = MapDataController(
                requireContext(), viewLifecycleOwner, binding.mapView, viewModel, locationController,
            )
            // Started only once both controllers exist, so the first emissions reach them.
            collectFlows()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapDataController?.onDestroy()
        mapLocationController?.onDestroy()
        // Clearing the fields after onDestroy keeps handlers that run late from reaching destroyed
        // controllers.
        mapDataController = null
        mapLocationController = null
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        binding.insetsGuidelineTop.setGuidelineBegin(insets.systemBars.top)
        binding.insetsGuidelineStart.setGuidelineBegin(insets.systemBars.left)
        binding.insetsGuidelineEnd.setGuidelineEnd(insets.systemBars.right)
        // Returned unconsumed, so child views can apply the insets as well.
        return insets
    }

    /**
     * Runs while the view is at least STARTED; every collector launched inside is cancelled on
     * stop and launched again on start.
     */
    private fun collectFlows() = viewLifecycleOwner.repeatInLifecycle {
        // receiveAsFlow hands each event to one collector only. Events sent while the view is
        // stopped stay in the channel, as far as its capacity allows, until collection resumes.
        viewModel.onLocate.receiveAsFlow().collectIn(this) {
            mapLocationController?.followUser()
        }
        viewModel.onOpenListing.receiveAsFlow().collectIn(this) {
            findNavController().navigateSafe(R.id.map_to_listing)
        }

        // Markers follow the data, the filters and the favorites, not only zoom changes.
        combine(
            viewModel.emptyStations,
            viewModel.listings,
            viewModel.showDumpStations,
            listingRepository.filters,
            userRepository.user,
        ) { stations, listings, _, _, _ -> Pair(stations, listings) }
            .collectIn(this) { (stations, listings) ->
                mapDataController?.reloadAnnotations(stations, listings)
            }

        // A non-null station replaces the container's child, so only one station screen shows;
        // null removes whatever child is there.
        viewModel.selectedStation.collectIn(this) { station ->
            childFragmentManager.commit {
                if (station != null) {
                    replace(R.id.fragment_container, EmptyStationFragment.newInstance(station))
                } else {
                    childFragmentManager.findFragmentById(R.id.fragment_container)?.let { remove(it) }
                }
            }
        }

        // Only non-null values open their url.
        viewModel.selectedTuristveg.filterNotNull().collectIn(this) { veg ->
            open(veg.url)
        }

        // A listing link is consumed here; a booking link is left for the listing screen, which
        // books once the listing is open.
        mainViewModel.universalLink.filterNotNull().collectIn(this) { link ->
            when (link) {
                is UniversalLink.Link.ListingLink -> {
                    // Cleared before opening the listing, so a restarted collection does not
                    // handle the same link again.
                    mainViewModel.universalLink.emit(null)
                    viewModel.openListingId(link.id)
                }
                is UniversalLink.Link.BookingLink -> viewModel.openListingId(link.id)
                else -> Unit
            }
        }
    }
}
