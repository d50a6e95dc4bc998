/*
 * Shows a date-picking calendar bound to ManageListingViewModel. onCreateView inflates the
 * binding, links it to the view model and configures the calendar, whose day taps pass the current
 * selection to onSelectDays after a short pause. onViewCreated pads the root by the system-bar
 * insets and starts collecting view model flows on the view lifecycle: new calendar-day lists
 * redraw the calendar, and clear events empty its selection. The binding must be assigned in
 * onCreateView before onViewCreated touches it.
 */
package no.velvavan.reiseguide.ui.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.applandeo.materialcalendarview.CalendarDay
import com.applandeo.materialcalendarview.listeners.OnCalendarDayClickListener
import java.util.Calendar
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import no.velvavan.reiseguide.R
import no.velvavan.reiseguide.databinding.FragmentManageListingBinding
import no.velvavan.reiseguide.system.prelude.applyWindowInsets
import no.velvavan.reiseguide.system.prelude.collectIn
import no.velvavan.reiseguide.system.prelude.systemBars
import no.velvavan.reiseguide.system.prelude.repeatInLifecycle

/**
 * Implementing the insets listener lets the fragment pass itself to applyWindowInsets.
 */
class ManageListingFragment : Fragment(), OnApplyWindowInsetsListener {
    private val viewModel: ManageListingViewModel by viewModels()

    private lateinit var binding: FragmentManageListingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentManageListingBinding.inflate(inflater, container, false).also {
        binding = it
        // Tying binding observation to the view lifecycle stops updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setupCalendar()
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.applyWindowInsets(this)

        collectFlows()
    }

    private fun setupCalendar() {
        binding.calendarView.setHeaderColor(R.color.default_background)
        binding.calendarView.setHeaderLabelColor(R.color.default_textcolor)

        // Allow selecting dates from the previous month onwards
        val currentDate = Calendar.getInstance().also { currentDate ->
            currentDate.add(Calendar.MONTH, -1)
        }

        // For example, if today is 15 March, the earliest selectable date is 15 February.
        binding.calendarView.setMinimumDate(currentDate)

        binding.calendarView.setOnCalendarDayClickListener(object : OnCalendarDayClickListener {
            override fun onClick(calendarDay: CalendarDay) {
                lifecycleScope.launch {
                    // Wait briefly before reading the selected dates
                    delay(25.milliseconds)
                    viewModel.onSelectDays(binding.calendarView.selectedDates)
                }
            }
        })
    }

    /**
     * Both collectors share the scope given by repeatInLifecycle, so they start and stop together.
     */
    private fun collectFlows(): Job = viewLifecycleOwner.repeatInLifecycle {
        viewModel.calendarDays.collectIn(this) {
            binding.calendarView.setCalendarDays(it)

            // The same short pause lets setCalendarDays take effect before the calendar is
            // redrawn.
            delay(25.milliseconds)
            binding.calendarView.notifyDataSetChanged()
        }
        // clearSelected is read as a channel, so each sent event is received once.
        viewModel.clearSelected.receiveAsFlow().collectIn(this) {
            binding.calendarView.clearSelectedDays()
        }
    }

    /**
     * The root is padded by the system-bar size on every side, and the insets are returned
     * unconsumed.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        binding.root.setPadding(
            insets.systemBars.left,
            insets.systemBars.top,
            insets.systemBars.right,
            insets.systemBars.bottom
        )

        return insets
    }
}
