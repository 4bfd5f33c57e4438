/*
 * Lets the user pick which weekdays a climate timer runs on, using a weekly switch and a weekday
 * selector. The factory packs a prefill calendar, an editing flag and an optional timer into the
 * arguments. onCreate copies the flag and the timer into a view-model, and onCreateView finds the
 * views and attaches the selection listener. On every resume, editing mode rebinds the saved timer
 * and otherwise the prefill day is preselected; then the selector redraws.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.timer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.galrebex.legacy.ui.views.VOCVerticalLabelPair
import com.galrebex.legacy.ui.views.VOCWeekdaySelector
import java.util.Calendar
import se.evtanor.vcc.R
import se.evtanor.vcc.vehicle.data.CalendarTimer
import timers.toDaysText

class ClimateEditTimerDaysFragment : Fragment() {
    
    lateinit var switchWeekly: VOCVerticalLabelPair
    private lateinit var weekdaySelector: VOCWeekdaySelector
    private val viewModel by viewModels<ClimateEditDaysState>()

    companion object {
        // The keys must match those read in onCreate and applyPrefillCalendar; a null
        // selectedTimer leaves nothing for loadSavedTimer to bind.
        fun newInstance(prefillCalendar: Calendar, isEditing: Boolean, selectedTimer: CalendarTimer?): ClimateEditTimerDaysFragment {
            val f = ClimateEditTimerDaysFragment()
            val args = Bundle()
            args.putSerializable("BUNDLE_ARGUMENTS_CLIMATE_PREFILL_CALENDAR", prefillCalendar)
            args.putSerializable("BUNDLE_ARGUMENTS_CLIMATE_IS_EDITING", isEditing)
            args.putParcelable("BUNDLE_ARGUMENTS_CLIMATE_SELECTED_TIMER", selectedTimer)
            f.arguments = args
            return f
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        arguments?.let {
            viewModel.isEditing = it.getBoolean("BUNDLE_ARGUMENTS_CLIMATE_IS_EDITING", false)
            // Kept in a fragment-scoped view-model, so the values outlive view recreation.
            viewModel.savedTimer = it.getParcelable<CalendarTimer>("BUNDLE_ARGUMENTS_CLIMATE_SELECTED_TIMER")
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_climate_edit_timer_days, container, false)
        switchWeekly = view.findViewById(R.id.fragment_climate_add_timer_weekly_switch)
        weekdaySelector = view.findViewById(R.id.fragment_climate_add_timer_weekday_selector)
        weekdaySelector.setOnSelectionChangedListener(onWeekdaySelectionListener)
        
        return view
    }
    
    private fun applyPrefillCalendar() {
        arguments?.let {
            val calendar = it.getSerializable("BUNDLE_ARGUMENTS_CLIMATE_PREFILL_CALENDAR") as? Calendar
            calendar?.let {
                // Get day in Mon(0) Sun(6) format
                val day = (it[Calendar.DAY_OF_WEEK] + 5) % 7
                // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so Monday gives (2+5)%7=0 and
                // Sunday gives (1+5)%7=6; the new list replaces any earlier selection with this
                // one day.
                weekdaySelector.selectedDays = mutableListOf(day)
            }
        }
    }
    
    fun loadSavedTimer() {
        // If there is a saved timer, bind it, which will restore the selection state.
        viewModel.savedTimer?.let { timer ->
            bindTimer(timer)
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Because this runs on each resume, a selection made before leaving is overwritten by the
        // saved timer or the prefill day.
        refreshDays()
    }

    fun refreshDays() {
        if (viewModel.isEditing) {
            loadSavedTimer()
        } else {
            applyPrefillCalendar()
        }
        // Runs after either branch so the selector shows the selection just set.
        refreshWeekdays()
    }
    
    fun refreshWeekdays() {
        weekdaySelector.refresh()
    }
    
    fun bindTimer(timer: CalendarTimer) {
        switchWeekly.isChecked = timer.isWeekly
        // The days are handed over as text built by toDaysText, not as a list of indexes.
        weekdaySelector.setSelectedDaysText(toDaysText(timer.days))
    }

    /**
     * Set from outside this class; it must be assigned before onCreateView registers it, or that
     * access throws.
     */
    lateinit var onWeekdaySelectionListener: VOCWeekdaySelector.SelectionChangedListener
}
