/*
 * Runs a booking screen where the user picks a day in a month calendar and then a time slot for
 * that day, with an optional loaner filter. Calendar callbacks and switch toggles call
 * TimeSlotSelectionViewModel to fetch or filter slots. The fragment observes the view model's
 * flows and LiveData to push the resulting slot list into uiState, mark unavailable days on the
 * calendar and set the PST filter on the time slot adapter. The view model holds the shared state
 * (currentTimeSlot, selectedDateTime, uiState.helperText), and handlers reset or update it before
 * refetching. Views are looked up on each use, so the adapter and listeners are set in
 * onActivityCreated before observers or calendar callbacks read them.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.sybemex.cosmocalendar.model.Day
import com.sybemex.cosmocalendar.model.Month
import com.sybemex.cosmocalendar.view.CalendarView
import com.galrebex.uiviews.VOCButton
import listeners.CalendarInteractionListener
import listeners.OnMonthChangeListener
import selection.OnDaySelectedListener
import selection.criteria.RangeSelectionCriteria
import org.joda.time.DateTime
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import se.evtanor.vcc.plugins.vocwidgets.VOCRecyclerView
import se.evtanor.vcc.plugins.vocwidgets.VOCSwitch
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.servicebooking.LayoutIds
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.track
import se.evtanor.vcc.servicebooking.TimeSlotSelectionFragmentBinding
import se.evtanor.vcc.servicebooking.ViewIds
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.view.adapters.TimeSlotAdapter
import se.evtanor.vcc.servicebooking.view.adapters.WeekDayAdapter
import se.evtanor.vcc.servicebooking.viewmodel.TimeSlotSelectionViewModel
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimeSlotSelectionFragment :
    BaseFragment(),
    OnDaySelectedListener,
    TimeSlotAdapter.Listener,
    OnMonthChangeListener,
    CalendarInteractionListener {

    /**
     * Resolved through Koin on first access and then reused, so every handler and observer here
     * works on the same view model instance.
     */
    private val viewModel: TimeSlotSelectionViewModel by lazy { getViewModel<TimeSlotSelectionViewModel>() }
    /**
     * Pulled from Koin on first access and attached to the week-days list in onActivityCreated.
     */
    private val weekDayAdapter: WeekDayAdapter by lazy { get<WeekDayAdapter>() }
    private val textResourcesPresenter: TextResourcesPresenter by lazy { get<TextResourcesPresenter>() }
    /**
     * Looks the list up again on every read instead of caching it. It fails if the view is gone or
     * the adapter was not yet assigned in onActivityCreated, so it is only safe to read after that
     * point.
     */
    private val timeSlotAdapter: TimeSlotAdapter
        get() = view!!.findViewById<VOCRecyclerView>(ViewIds.service_booking_fragment_time_slot_selection_time_slots_list).adapter as TimeSlotAdapter

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching to the container, because the fragment manager
        // adds the returned root itself.
        return DataBindingUtil.inflate<TimeSlotSelectionFragmentBinding>(
            layoutInflater,
            LayoutIds.service_booking_fragment_time_slot_selection,
            viewGroup,
            false
        ).apply {
            // Binds the view model's uiState so the layout reads helper text, headers and slot
            // data from the same object the handlers mutate.
            uiState = viewModel.uiState
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, before onActivityCreated wires listeners and observers, so
        // these view model calls start ahead of any observation here.
        setLoadingVisible()
        viewModel.lookForwardForPstInformation()
        viewModel.lookForwardForMonth()
        viewModel.lookForwardForTimeSlotError()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The PST info block opens the detail dialog only while it is visible; see
        // onPstInfoClicked.
        view!!.findViewById<ConstraintLayout>(ViewIds.service_booking_widget_pst_info_layout).setOnClickListener { onPstInfoClicked(it) }
        view!!.findViewById<CalendarView>(ViewIds.service_booking_fragment_time_slot_selection_calendar_view).setMockedDateForTesting(dateTimeProvider.getDateTimeNow().toDate())
        view!!.findViewById<VOCRecyclerView>(ViewIds.service_booking_fragment_time_slot_selection_time_slots_list).apply {
            // The adapter must exist before setupCalendar registers the month listener and before
            // observeViewModel starts, because onMonthChanged and the PST filter observer both
            // read it through the timeSlotAdapter getter.
            adapter = TimeSlotAdapter(this@TimeSlotSelectionFragment, timePresenter, textResourcesPresenter, viewModel.dealer?.dealerTimeZone, viewModel.uiState.isCollectionMode, viewModel.hasPstSupport)
        }
        view!!.findViewById<VOCRecyclerView>(ViewIds.service_booking_fragment_time_slot_week_days_list).apply { adapter = weekDayAdapter }
        setupCalendar()
        view!!.findViewById<ImageView>(ViewIds.service_booking_calendar_left_chevron).setOnClickListener { onLeftChevronClicked(it) }
        view!!.findViewById<ImageView>(ViewIds.service_booking_calendar_right_chevron).setOnClickListener { onRightChevronClicked(it) }
        // Observers are attached after the calendar and adapters are set up, so the first emitted
        // values can already refresh the calendar and the list.
        observeViewModel()

        view!!.findViewById<VOCButton>(ViewIds.service_booking_widget_footer_button).setOnClickListener { onNextButtonClicked(it) }
        view!!.findViewById<View>(ViewIds.service_booking_btn_no_loaner_available).setOnClickListener { onBackToDealerClicked(it) }
        view!!.findViewById<VOCTextView>(ViewIds.service_booking_fragment_time_slot_selection_no_available_times_button).setOnClickListener { onNoTimesBackClicked(it) }
    }

    /**
     * Same behaviour as onBackToDealerClicked: it logs the same analytics event and goes to the
     * preferred dealer screen.
     */
    private fun onNoTimesBackClicked(view: View) {
        analyticsTracker.track(Tracker.TimeSlotAction.BACK_TO_DEALERSHIP_PRESSED.event())
        navigateToScreen(ScreenNames.PREFERRED_DEALER_FRAGMENT.value)
    }

    private fun onBackToDealerClicked(view: View) {
        analyticsTracker.track(Tracker.TimeSlotAction.BACK_TO_DEALERSHIP_PRESSED.event())
        navigateToScreen(ScreenNames.PREFERRED_DEALER_FRAGMENT.value)
    }

    private fun onNextButtonClicked(view: View) {
        analyticsTracker.track(Tracker.TimeSlotAction.NEXT_BUTTON_PRESSED.event())
        // With no current slot, only the analytics event is sent and the user stays on this
        // screen.
        viewModel.currentTimeSlot?.let { currentTimeSlot ->
            viewModel.selectTimeSlot(currentTimeSlot)

            // The loaner switch is read even when setupLoanerSwitch was never called; it then
            // keeps whatever checked state the layout gives it.
            val loanerActive = this.view!!.findViewById<VOCSwitch>(ViewIds.service_booking_widget_switch_loaner).isChecked
            viewModel.handleLoanerNavigation(loanerActive)

            // The delivery check wins over the customer-details flag. With delivery available, an
            // existing appointment leads to the valet summary and no appointment leads to customer
            // details. Without delivery, the flag picks customer details, and otherwise the plain
            // summary is shown.
            val nextFragment = when {
                viewModel.uiState.isDeliveryAvailable -> when {
                    viewModel.appointment != null -> {
                        AppointmentSummaryValetFragment.newInstance()
                    }
                    else -> {
                        CustomerDetailsFragment.newInstance()
                    }
                }
                viewModel.feature.isDisplayCustomerDetailsScreen -> CustomerDetailsFragment.newInstance()
                else -> AppointmentSummaryFragment.newInstance()
            }
            // Passes this screen's name along with the next fragment when replacing it.
            replaceFragment(nextFragment, ScreenNames.TIME_SLOT_SELECTION.value)
        }
    }

    private fun onRightChevronClicked(view: View) {
        this.view!!.findViewById<CalendarView>(ViewIds.service_booking_fragment_time_slot_selection_calendar_view).goToNextMonth()
    }

    private fun onLeftChevronClicked(view: View) {
        this.view!!.findViewById<CalendarView>(ViewIds.service_booking_fragment_time_slot_selection_calendar_view).goToPreviousMonth()
    }

    private fun onPstInfoClicked(view: View) {
        // Clicks on the PST block are ignored unless it is visible.
        if (view.visibility == View.VISIBLE) {
            showPstDetail()
        }
    }

    private fun onLoanerSwitchChanged(buttonView: CompoundButton, position: Boolean) {
        //Cancel the selected day when changing the filter by loaner
        if (position) {
            analyticsTracker.track(Tracker.TimeSlotAction.FILTER_BY_LOANER_SWITCH_SELECTED.event())
        } else {
            analyticsTracker.track(Tracker.TimeSlotAction.FILTER_BY_LOANER_SWITCH_UNSELECTED.event())
        }
        // Null when the view or previousSelectedMonth is missing; Joda then treats DateTime(null)
        // as the current instant, so the refetch starts from now.
        val month = view?.findViewById<CalendarView>(ViewIds.service_booking_fragment_time_slot_selection_calendar_view)?.previousSelectedMonth?.e()
        // Clears the shown slots and the current selection before the refetch, so a slot from the
        // old filter can't be carried into navigation.
        setSelectedTimeSlots(null)
        viewModel.currentTimeSlot = null
        // Unlike onMonthChanged, this call passes no PST filter flag.
        viewModel.fetchAvailableTimeSlots(DateTime(month), position)
    }

    /**
     * A full refetch runs only when month?.monthName differs from helperText. Storing it in helperText
     * means a repeat of the same value only refreshes the calendar.
     */
    override fun onMonthChanged(month: Month?) {
        // setupCalendar seeds helperText with timePresenter.displayMonth, so the first callback
        // skips the fetch only if monthName matches that string exactly.
        if (month?.monthName != viewModel.uiState.helperText) {
            setSelectedTimeSlots(null)
            viewModel.currentTimeSlot = null
            viewModel.uiState.helperText = month?.monthName
            // If month or its first day is null, DateTime(null) becomes the current instant, so
            // the fetch falls back to today's month.
            val firstDayInMonth: Date? = month?.firstDay?.calendar?.time
            val firstDayInMonthDateTime = DateTime(firstDayInMonth)
            // The selected day is moved to the first of the new month before fetching, so later
            // filtering by selectedDateTime targets the new month.
            viewModel.setSelectedDayProperty(firstDayInMonthDateTime.dayOfMonth())
            val isPstFilterActive = timeSlotAdapter.isPstFilterActive
            // Carries both the loaner switch state and the adapter's current PST filter state into
            // the new month's fetch.
            viewModel.fetchAvailableTimeSlots(firstDayInMonthDateTime, view!!.findViewById<VOCSwitch>(ViewIds.service_booking_widget_switch_loaner).isChecked, isPstFilterActive)
        } else {
            refreshCalendar()
        }
    }

    override fun onMonthSwipedLeft() {
        analyticsTracker.track(Tracker.TimeSlotAction.MONTHLY_CALENDAR_SWIPE_TO_LEFT.event())
    }

    override fun onMonthSwipedRight() {
        analyticsTracker.track(Tracker.TimeSlotAction.MONTHLY_CALENDAR_SWIPE_TO_RIGHT.event())
    }

    override fun onPreviousMonthPressed() {
        analyticsTracker.track(Tracker.TimeSlotAction.PREVIOUS_MONTH_BUTTON_PRESSED.event())
    }

    override fun onNextMonthPressed() {
        analyticsTracker.track(Tracker.TimeSlotAction.NEXT_MONTH_BUTTON_PRESSED.event())
    }

    override fun onFilterByLoanerChanged(isChecked: Boolean) {
        // Refetches around the currently selected day with the loaner switch state; the third
        // argument is derived from isChecked.
        viewModel.fetchAvailableTimeSlots(
            viewModel.selectedDateTime,
            view!!.findViewById<VOCSwitch>(ViewIds.service_booking_widget_switch_loaner).isChecked,
            !isChecked
        )
    }

    override fun onMonthInteracted(month: Month?) {
    }

    private fun setupCalendar() {
        val defaultLocale = Locale.getDefault()
        // java.util.Calendar numbers days from Sunday = 1 to Saturday = 7, and this raw value is
        // what the calendar view receives below.
        val jodaFirstDayOfWeek = Calendar.getInstance(defaultLocale).firstDayOfWeek
        // Converted to Monday = 1 … Sunday = 7 numbering; only the section headers use it.
        val firstDayOfWeek = mapFirstDayOfWeek(jodaFirstDayOfWeek)

        view!!.findViewById<CalendarView>(ViewIds.service_booking_fragment_time_slot_selection_calendar_view).apply {
            setIsShowCalendarMonthText(false)
            setShowDaysOfWeek(false)
            setShowDaysOfWeekTitle(false)
            setIsShowMonthArrows(false)
            setAllDaysDisabled(true)
            // The calendar starts with five months and is limited to that count, so navigation
            // stays within that window.
            setNumberOfMonthAtBeginning(5)
            setLimitedToMonthNumber(true)
            rangeSelectionManager.i(RangeSelectionCriteria())
            setCalendarOrientation(0)
            setOnDaySelectedListener(this@TimeSlotSelectionFragment)
            setOnMonthChangeListener(this@TimeSlotSelectionFragment)
            setCalendarInteractionListener(this@TimeSlotSelectionFragment)
            setFirstDayOfWeek(jodaFirstDayOfWeek)
        }

        // Week-day headers are built with the mapped value. For a Sunday-first locale, Calendar
        // gives 1, so the headers get 7 while setFirstDayOfWeek gets 1.
        viewModel.uiState.sectionHeaders = timePresenter.weekDayList(defaultLocale, firstDayOfWeek)

        // The month label starts from the already chosen slot, if any, so returning to this screen
        // keeps its month; otherwise it starts from now.
        val dateTime = (viewModel.currentTimeSlot?.startDateTime ?: dateTimeProvider.getDateTimeNow())
        viewModel.uiState.helperText = timePresenter.displayMonth(dateTime)
        // The loaner block and its listener are set up only when the dealer or feature allows
        // loaners; otherwise onLoanerSwitchChanged never fires.
        val shouldShowLoaner = viewModel.isLoanerAvailable || viewModel.feature.supportsLoanerByDealer
        if (shouldShowLoaner) {
            setupLoanerSwitch()
        }
    }

    private fun mapFirstDayOfWeek(jodaFirstDayOfWeek: Int): Int {
        // Worked example: Sunday (1) maps to 7 and Monday (2) maps to 1, shifting Sunday from
        // first to last.
        return if (jodaFirstDayOfWeek == 1) 7 else jodaFirstDayOfWeek - 1
    }

    private fun setupLoanerSwitch() {
        view!!.findViewById<ConstraintLayout>(ViewIds.service_booking_block_available_loaner).visibility = View.VISIBLE
        view!!.findViewById<VOCSwitch>(ViewIds.service_booking_widget_switch_loaner).setOnCheckedChangeListener { buttonView, position -> onLoanerSwitchChanged(buttonView, position) }
    }

    override fun onTimeSlotSelected(position: Int, timeSlot: TimeSlotModel) {
        // The row position is sent as a string with the event.
        analyticsTracker.track(Tracker.TimeSlotAction.TIME_ROW_PRESSED.event(position.toString()))
        viewModel.currentTimeSlot = timeSlot
        // Re-filters the selected day's slots with the true flag after storing the new slot, so
        // the list is rebuilt around the new selection.
        val timeSlots = viewModel.filterTimeSlotsForDay(viewModel.selectedDateTime, true)
        setSelectedTimeSlots(timeSlots)
    }

    private fun observeViewModel() {
        // The observers below are tied to viewLifecycleOwner and stop when the view is destroyed,
        // so their view!! lookups run only while a view exists.
        viewModel.pstInfo.observe(viewLifecycleOwner, dateSelectionObserver)
        observeMonthMapState()
        observePstFilterState()
        observeTimeSlotErrorState()
        // The loading state drives uiController enablement through loanerObserver.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, loanerObserver)
    }

    private fun observeMonthMapState() {
        observeFlow(viewModel.timeSlotsFlow) { monthTimeSlotList ->
            if (monthTimeSlotList.isEmpty()) {
                setSelectedTimeSlots(null)
            } else {
                // Passes true only when a slot is already chosen, so the calendar jumps back to
                // the selected day's month.
                refreshCalendar(viewModel.currentTimeSlot != null)
                val filterTimeSlotsForDay = viewModel.filterTimeSlotsForDay(viewModel.selectedDateTime, true)
                setSelectedTimeSlots(filterTimeSlotsForDay)
            }
        }
    }

    private fun observePstFilterState() {
        observeFlow(viewModel.loadingFlow) { isActive ->
            timeSlotAdapter.setPstFilterActive(isActive)
        }
    }

    private fun observeTimeSlotErrorState() {
        observeFlow(viewModel.errorFlow) { error ->
            if (error != null) {
                analyticsTracker.track(Tracker.TimeSlotError.ERROR_RETRIEVING_TIME_SLOTS)
                setSelectedTimeSlots(null)
                // A missing message becomes "TYPE_UNKNOWN", which never equals
                // "TYPE_CONSENT_CHECK_FAIL". Such errors are only tracked and clear the list.
                val problemModel = ProblemModel(error.message ?: "TYPE_UNKNOWN")
                if (problemModel.type == "TYPE_CONSENT_CHECK_FAIL") {
                    // The lambda runs after the required documents are handled and retries the
                    // fetch from now with the loaner switch state, without the PST filter flag.
                    showRequiredDocuments(
                        ScreenNames.TIME_SLOT_SELECTION,
                        problemModel.getRequiredDocumentUris()
                    ) {
                        viewModel.fetchAvailableTimeSlots(
                            dateTimeProvider.getDateTimeNow(),
                            view!!.findViewById<VOCSwitch>(ViewIds.service_booking_widget_switch_loaner).isChecked
                        )
                    }
                }
            }
        }
    }

    override fun onDayMonthSelected(dayMonth: String) {
        analyticsTracker.track(Tracker.TimeSlotAction.MONTHLY_CALENDAR.event(dayMonth))
    }

    override fun onDateRangeStarted(selectionStart: DateTime) {
        // Stored before filtering, because later refreshes, selection toggles and
        // onTimeSlotSelected all filter by selectedDateTime.
        viewModel.selectedDateTime = selectionStart
        val filterTimeSlotsForDay = viewModel.filterTimeSlotsForDay(selectionStart, false)
        // The first slot of the day becomes the default selection. If the day has none, the list
        // is cleared but currentTimeSlot keeps its old value.
        val newTimeSlot = filterTimeSlotsForDay.firstOrNull()
        if (newTimeSlot == null) {
            setSelectedTimeSlots(null)
        } else {
            viewModel.currentTimeSlot = newTimeSlot
            // The duration text comes from the chosen slot and is applied to the whole day's list.
            val formattedDuration = textResourcesPresenter.formattedDuration(newTimeSlot)
            viewModel.updateTimeSlotsWithDuration(filterTimeSlotsForDay, formattedDuration)
        }
    }

    private val dateSelectionObserver = Observer<Pair<Boolean, DateTime>> { (shouldShowCalendarDayMap, dateTimeSelected) ->
        if (shouldShowCalendarDayMap) {
            val displayMonth = timePresenter.displayMonth(dateTimeSelected)
            view!!.findViewById<CalendarView>(ViewIds.service_booking_fragment_time_slot_selection_calendar_view).T(displayMonth)
        }
    }

    private fun refreshCalendar(dateMonthSelected: Boolean = false) {
        // Unavailable days are computed from the view model's current slot list, not from a value
        // passed in.
        applyDisabledDays(viewModel.getUnavailableDayMillis(viewModel.currentTimeSlots), dateMonthSelected)
    }

    private fun applyDisabledDays(unavailableDays: Set<Long>?, dateMonthSelected: Boolean) {
        // A null set leaves the calendar's selection and disabled days as they were.
        unavailableDays?.let {
            view!!.findViewById<CalendarView>(ViewIds.service_booking_fragment_time_slot_selection_calendar_view).apply {
                // Selections are cleared before new disabled days are applied, then
                // selectedDateTime's day is toggled back on so it stays highlighted after the
                // reset.
                clearSelections()
                setDisabledDays(unavailableDays)
                selectionManager.toggleDay((Day(viewModel.selectedDateTime.toDate())))
                if (dateMonthSelected) {
                    setMonth(viewModel.selectedDateTime)
                }
            }
        }
    }

    private fun setSelectedTimeSlots(timeSlots: List<TimeSlotModel>?) {
        // Passing null clears the slot list; every reset path in this fragment goes through here.
        viewModel.updateTimeSlotsUi(timeSlots)
    }

    private fun showPstDetail() {
        // Without a dealer, no dialog is shown.
        viewModel.dealer?.let {
            val pstDetailFragment = PstDetailFragment.newInstance(viewModel.uiState.pstName, it)
            pstDetailFragment.show(parentFragmentManager, "TimeSlotSelectionFragment")
        }
    }

    private val loanerObserver = Observer<Boolean> {
        // While loading is true, uiController is disabled; it is re-enabled on false.
        uiController.setEnabled(!it)
    }

    override fun onCalendarReset() {
        // NO-OP
    }

    override fun onRangeSelected(selectionStart: DateTime, selectionEnd: DateTime) {
        // NO-OP
    }

    companion object {
        /**
         * Builds the fragment with arguments carrying this screen's name from
         * BaseFragment.argumentsFor.
         */
        fun newInstance(): TimeSlotSelectionFragment {
            val timeSlotSelectionFragment =
                TimeSlotSelectionFragment()
            timeSlotSelectionFragment.arguments =
                BaseFragment.argumentsFor(ScreenNames.TIME_SLOT_SELECTION.value)
            return timeSlotSelectionFragment
        }
    }
}
