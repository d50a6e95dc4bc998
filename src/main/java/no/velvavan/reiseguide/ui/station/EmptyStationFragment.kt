/*
 * Shows a station without content as an overlay, built from a station passed as a JSON string in
 * the fragment arguments. newInstance stores that JSON, onCreate decodes it, and the view model's
 * factory then reads the decoded station. Tapping the background or pressing back emits null as
 * the repository's selected station. Events from the view model are collected while the view
 * exists and are turned into a mail link, the station website or navigation.
 */
package no.velvavan.reiseguide.ui.station

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import kotlinx.coroutines.flow.receiveAsFlow
import no.velvavan.reiseguide.databinding.FragmentEmptyStationBinding
import no.velvavan.reiseguide.story.stations.models.EmptyStation
import no.velvavan.reiseguide.story.stations.stationRepository
import no.velvavan.reiseguide.system.network.json
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.open
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle
import no.velvavan.reiseguide.ui.main.FloatingBarViewModel

class EmptyStationFragment : Fragment() {

    private lateinit var binding: FragmentEmptyStationBinding
    private val floatingBarViewModel: FloatingBarViewModel by activityViewModels()

    /**
     * The factory runs on first access, after onCreate has set station; touching viewModel earlier
     * would throw because station is still uninitialized.
     */
    private val viewModel: EmptyStationViewModel by viewModels { EmptyStationViewModel.Factory(station) }

    internal lateinit var station: EmptyStation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is required: a fragment not made through newInstance fails here on the null
        // check.
        station = json.decodeFromString(EmptyStation.serializer(), requireArguments().getString(STATION_DATA_KEY)!!)
        // Hiding is tied to the fragment's lifetime, not the view's, and is undone in onDestroy.
        floatingBarViewModel.hidden.tryEmit(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmptyStationBinding.inflate(inflater, container, false)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EmptyStationFragment.viewModel

            emptyStationBackground.setOnClickListener { stationRepository.selectedStation.tryEmit(null) }
            // Consume touches on the content so they don't reach the dismissing background
            emptyStationLayout.setOnTouchListener { v, _ -> v.performClick(); true }

            // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { stationRepository.selectedStation.tryEmit(null) }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            tellUsAboutChanges.paint.isUnderlineText = true
            website.paint.isUnderlineText = true
        }

        collectFlows()
    }

    override fun onDestroy() {
        super.onDestroy()
        floatingBarViewModel.hidden.tryEmit(false)
    }

    /**
     * receiveAsFlow delivers each event to one collector only.
     */
    private fun collectFlows() = viewLifecycleOwner.repeatInLifecycle {
        viewModel.onTellUs.receiveAsFlow().collectIn(this) {
            val mailUri = with (station) {
                // For name "Oslo S" and region "Oslo" the subject becomes
                // Tips%20om%20Oslo%20S%2C%20Oslo.
                val mailTitle = Uri.encode("Tips om $name, $region")
                Uri.parse("mailto:tips@mail.example?subject=$mailTitle")
            }
            open(mailUri)
        }

        viewModel.onWebsite.receiveAsFlow().collectIn(this) {
            // With no website, the event is ignored.
            station.website?.let { open(it) }
        }

        viewModel.onNavigate.receiveAsFlow().collectIn(this) {
            station.location.coordinate.navigateTo()
        }
    }

    companion object {
        internal const val STATION_DATA_KEY = "station_data"
        fun newInstance(station: EmptyStation) = EmptyStationFragment().apply {
            // Uses the same json instance and serializer that onCreate decodes with.
            arguments = bundleOf(STATION_DATA_KEY to json.encodeToString(EmptyStation.serializer(), station))
        }
    }
}
