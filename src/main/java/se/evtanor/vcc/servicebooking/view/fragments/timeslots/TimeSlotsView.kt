/*
 * Builds the time-slot booking screen as a data-binding fragment and forwards calendar and slot
 * events to the presenter. While inflating, it installs the slot adapters from Koin, configures
 * the calendar and wires the confirm and cancel buttons. It then combines the view data's disabled
 * dates and time slots, so each emission resets the calendar to the first slot's date. Day, month,
 * interaction and slot callbacks arrive through the listener interfaces registered in
 * configureCalendar, and most of them call a single presenter method.
 */
package se.evtanor.vcc.servicebooking.view.fragments.timeslots

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.sybemex.cosmocalendar.model.Day
import com.sybemex.cosmocalendar.model.Month
import com.sybemex.cosmocalendar.view.CalendarView
import com.galrebex.presentation.volvo.BaseDatabindingViewFragment
import databinding.TimeSlotsBinding
import listeners.CalendarInteractionListener
import listeners.OnMonthChangeListener
import selection.OnDaySelectedListener
import selection.criteria.RangeSelectionCriteria
import kotlinx.coroutines.flow.combine
import org.joda.time.DateTime
import se.evtanor.vcc.servicebooking.domain.DateTimePresenter
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.utils.parseDateTime
import se.evtanor.vcc.servicebooking.view.adapters.SlotSummaryAdapter
import se.evtanor.vcc.servicebooking.view.adapters.TimeSlotsAdapter
import se.evtanor.vcc.servicebooking.view.collectOn
import java.util.Calendar
import java.util.Locale

class TimeSlotsView : BaseDatabindingViewFragment<TimeSlotsPresenter, TimeSlotsContract.ViewData>(), OnDaySelectedListener, TimeSlotsAdapter.TimeSlotSelectionListener, OnMonthChangeListener, CalendarInteractionListener {
    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        orchestrator: TimeSlotsPresenter,
        viewData: TimeSlotsContract.ViewData
    ): ViewDataBinding {
        val binding = TimeSlotsBinding.inflate(layoutInflater, container, false).apply {
            // Both adapters are fetched from Koin each time the binding is inflated.
            timeSlotsRecyclerView.adapter = getKoin().get<TimeSlotsAdapter>()
            timeSlotsSummaryRecyclerView.adapter = getKoin().get<SlotSummaryAdapter>()

            // Configuring before the flows are collected means listeners and limits are already
            // set when updateCalendar first runs.
            calendarView.configureCalendar()

            bottomButtonsView.primaryButton.setOnClickListener {
                orchestrator.confirmSelection()
                calendarView.G()
            }

            bottomButtonsView.secondaryButton.setOnClickListener {
                orchestrator.cancelSelection()
                calendarView.F()
            }

            // The combined flow emits only after both flows have produced a value, then again on
            // each change of either. When the slots or their raw start time is null, the calendar
            // stays as it is.
            viewData.disabledDates.combine(viewData.timeSlots) { disabledDates, timeSlots ->
                val firstDateTime = timeSlots?.startDateTimeRaw?.parseDateTime()
                firstDateTime?.let { updateCalendar(calendarView, disabledDates, it) }
            }.collectOn(this@TimeSlotsView)
        }

        return binding
    }

    override fun H(loading: Boolean) {
        presenter.isLoading = !loading
    }

    private fun updateCalendar(
        calendarView: CalendarView,
        disabledDates: Set<Long>,
        firstDateTime: DateTime
    ) {
        calendarView.run {
            // Clearing first leaves the toggled first-slot day as the only selection. The disabled
            // set is replaced as a whole.
            clearSelections()
            this.disabledDays = disabledDates
            selectionManager.toggleDay(Day(firstDateTime.toDate()))
            // Moving to the month of the first slot makes that selected day visible.
            setMonth(firstDateTime)
        }
    }

    private fun CalendarView.setMockedToday() {
        // The calendar's notion of today comes from DateTimePresenter rather than the system
        // clock.
        val mockTime = getKoin().get<DateTimePresenter>().getDateTimeNow()
        mockedDateForTesting = mockTime.toDate()
    }

    private fun CalendarView.configureCalendar() {
        // The week start is read from the device's default locale so the grid matches local
        // conventions.
        val primeWeek = Calendar.getInstance(Locale.getDefault()).firstDayOfWeek
        setMockedToday()
        isShowCalendarMonthText = false
        showDaysOfWeek = false
        showDaysOfWeekTitle = false
        isShowMonthArrows = false
        // Every day starts disabled, and with isLimitedToMonthNumber the calendar is capped at the
        // five months set here.
        allDaysDisabled = true
        numberOfMonthAtBeginning = 5
        isLimitedToMonthNumber = true
        rangeSelectionManager.i(RangeSelectionCriteria())
        calendarOrientation = 0
        // These assignments route calendar events to this fragment's overrides below.
        onDaySelectedListener = this@TimeSlotsView
        onMonthChangeListener = this@TimeSlotsView
        calendarInteractionListener = this@TimeSlotsView
        firstDayOfWeek = primeWeek
    }

    override fun onMonthChanged(month: Month?) {
        // A missing date gives the current time
        val selectedMonth = DateTime(month?.firstDay?.calendar?.time)
        presenter.setSelectedMonth(selectedMonth)
    }

    override fun onDateRangeStarted(selectionStart: DateTime) {
        presenter.selectDateStart(selectionStart)
    }

    override fun n6() {
        presenter.calendarTapped()
    }

    override fun onTimeSlotSelected(day: Int, timeSlot: TimeSlotModel) {
        presenter.selectTimeSlot(day, timeSlot)
    }

    override fun v5() {
        presenter.refresh()
    }

    override fun U4() {

    }

    override fun z3(message: String?) {

    }

    override fun onMonthInteracted(month: Month?) {

    }

    /**
     * Completed ranges are ignored; only the range start reaches the presenter, through
     * onDateRangeStarted.
     */
    override fun onRangeSelected(selectionStart: DateTime, selectionEnd: DateTime) {

    }

    override fun i0() {

    }
}
