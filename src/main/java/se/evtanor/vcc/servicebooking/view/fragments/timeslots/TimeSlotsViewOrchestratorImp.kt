/*
 * Drives the time-slot screen. onStart sets the luxe, valet, PST and loaner state on the
 * presentable, then subscribes to the month's slot map, PST updates and fetch errors. User events
 * (day, slot, month, PST toggle, retry) update the presentable and, where needed, call
 * queryTimeSlots. That cancels the previous job, shows loading and launches a fetch whose Job is
 * handed to onJobLaunchedUseCase. Results come back through the month-map observation, which picks
 * a default selection and filters that day's slots. Continue saves the selection and routes
 * onward.
 */
package se.evtanor.vcc.servicebooking.view.fragments.timeslots

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.EmptyTimeSlotResponse
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.model.consentNotAcceptedThrowable
import se.evtanor.vcc.servicebooking.usecase.BookingRepositoryUseCase
import se.evtanor.vcc.servicebooking.usecase.ConfirmBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.DisplaySelectedAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.LoanerVisibleInTimeSlotsUseCase
import jobs.OnJobLaunchedUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.time.FetchNewTimeSlotListUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnFetchTimeSlotErrorUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnMonthMapUpdatedUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnPersonalServiceTechnicianUseCase
import se.evtanor.vcc.servicebooking.usecase.time.SaveUserSelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.utils.encodeQuery
import se.evtanor.vcc.servicebooking.utils.formatDateTime
import se.evtanor.vcc.servicebooking.utils.normalize
import se.evtanor.vcc.servicebooking.utils.parseDateTime

class TimeSlotsViewOrchestratorImp(
    private val presentable: TimeSlotsPresentable,
    private val navigation: TimeSlotsNavigation,
    private val analytics: TimeSlotsAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val feature: Feature,
    private val onMonthMapUpdatedUseCase: OnMonthMapUpdatedUseCase,
    private val saveUserSelectedTimeSlot: SaveUserSelectedTimeSlotUseCase,
    private val onPersonalServiceTechnicianUseCase: OnPersonalServiceTechnicianUseCase,
    private val selectedDealerUseCase: SelectedDealerUseCase,
    private val selectedTransportOptionUseCase: SelectedTransportOptionUseCase,
    private val onFetchTimeSlotErrorUseCase: OnFetchTimeSlotErrorUseCase,
    private val fetchNewTimeSlotListUseCase: FetchNewTimeSlotListUseCase,
    private val onJobLaunchedUseCase: OnJobLaunchedUseCase,
    private val cancelPreviousJobUseCase: BookingRepositoryUseCase,
    private val setLoanerRequestedUseCase: ConfirmBookingUseCase,
    private val selectedAppointmentUseCase: DisplaySelectedAppointmentUseCase,
    private val loanerVisibleInTimeSlotsUseCase: LoanerVisibleInTimeSlotsUseCase
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), TimeSlotsPresenter {


    /**
     * clearSelection must run before collectRequestedMonth, because that observer keeps any
     * existing selection and only falls back to the month's first slot when the selection is null.
     */
    override fun onStart() {
        super.onStart()
        updateLuxeBookingState()
        updateValetState()
        presentable.clearSelection()
        presentable.setPstVisible(feature.supportsPst)
        updateLoanerVisibility()
        collectRequestedMonth()
        shouldCollectPstInformation()
        collectPossibleError()
    }

    /**
     * Accepting consent re-queries from the current time with the loaner off; cancelling does
     * nothing.
     */
    private fun openConsentScreen() {
        navigation.show(onConsentAcceptedListener = {
            queryTimeSlots(DateTime.now(), withLoaner = false)
        }, onCancelListener = {})
    }

    private fun updateLoanerVisibility() {
        presentable.setLoanerVisible(loanerVisibleInTimeSlotsUseCase.invoke())
    }

    /**
     * The filtered list is cleared first, so if the slot's raw start is null or cannot be parsed,
     * the day list stays empty rather than showing the previous day.
     */
    override fun onTimeSlotSelected(index: Int, timeSlot: TimeSlotModel) {
        analytics.trackTimeSlot(index)
        presentable.setSelectedTimeSlot(timeSlot)
        presentable.setFilteredTimeSlots(emptyList())
        timeSlot.startDateTimeRaw?.parseDateTime()?.let {
            presentable.setFilteredTimeSlots(
                timeSlots = getTimeSlotsForMonth().filterTimeSlotsByDay(it, true)
            )
        }
    }


    /**
     * Passes the day-of-month short text, a slash and the month number as a Joda pattern. For 5
     * March the pattern is "5/3", which has no pattern letters, so it is printed as written.
     */
    private fun formatDayForAnalytics(day: DateTime): String {
        return day.toString(
            day.dayOfMonth()
                .asShortText + "/" + day.monthOfYear()
                .get()
        )
    }

    /**
     * Reads the month map's current value, giving an empty list before any fetch has delivered.
     */
    private fun getTimeSlotsForMonth(): List<TimeSlotModel> {
        return onMonthMapUpdatedUseCase().value ?: emptyList()
    }

    /**
     * Only the day of month is compared, so month and year are not checked. The first matching
     * slot in list order becomes the selection.
     */
    override fun onDaySelected(day: DateTime) {
        //Track analytics
        analytics.trackDay(formatDayForAnalytics(day))

        //Select the right day
        val selectedTimeSlot = getTimeSlotsForMonth()
            .firstOrNull { it.startDateTimeRaw?.parseDateTime()?.dayOfMonth == day.dayOfMonth }

        // Because the day slots are marked against the first slot's exact start, that slot is the
        // one checked. If no slot falls on the day, the selection becomes null and the list is
        // emptied.
        val timeSlotsOfDay = selectedTimeSlot?.startDateTimeRaw?.parseDateTime()
            ?.let {
                getTimeSlotsForMonth().filterTimeSlotsByDay(
                    it,
                    true
                )
            }

        if (timeSlotsOfDay != null) {
            presentable.setSelectedTimeSlot(selectedTimeSlot)
            presentable.setFilteredTimeSlots(timeSlotsOfDay)
        } else {
            presentable.setSelectedTimeSlot(null)
            presentable.setFilteredTimeSlots(emptyList())
        }
    }

    /**
     * Slots whose raw start is null or does not parse never match and are dropped. Marking happens
     * only when markSelection is true; false or null leaves the isChecked flags untouched.
     */
    fun List<TimeSlotModel>.filterTimeSlotsByDay(
        day: DateTime,
        markSelection: Boolean?
    ): List<TimeSlotModel> {
        return this
            .filter { it.startDateTimeRaw?.parseDateTime()?.dayOfMonth == day.dayOfMonth }
            .markSelectedTimeSlot(markSelection, day)
    }

    /**
     * The flag is stored through setLoanerRequestedUseCase and then used to refetch from the
     * current selection's start, with the PST filter defaulting to false. If nothing is selected,
     * no query runs and the list stays empty.
     */
    override fun onPstToggled(isLoaner: Boolean) {
        if (isLoaner) {
            analytics.trackPstOn()
        } else {
            analytics.trackPstOff()
        }
        setLoanerRequestedUseCase.execute(isLoaner)

        presentable.setFilteredTimeSlots(emptyList())
        val prevSelectionTimeDate = (presentable.selectedTimeSlot.value)?.startDateTimeRaw?.parseDateTime()
        prevSelectionTimeDate?.let { selectedDateTime ->
            queryTimeSlots(selectedDateTime, isLoaner)
        }
    }

    override fun onScreenExit() {
        analytics.trackScreenExit()
    }

    override fun onCloseClicked() {
        analytics.trackClose()
        navigation.close()
    }

    override fun onBackClicked() {
        analytics.trackBack()
    }

    override fun onCancelClicked() {
        analytics.trackCancel()
    }

    /**
     * Reuses the selected slot's start and the current loaner flag; without a selection, retry
     * does nothing.
     */
    override fun onRetry(withPstFilter: Boolean) {
        val startDate = (presentable.selectedTimeSlot.value)?.startDateTimeRaw?.parseDateTime()
        val isLoaner = presentable.isLoanerRequested.value
        startDate?.let { queryTimeSlots(it, isLoaner, withPstFilter) }
    }

    override fun onHelpClicked() {
        analytics.trackHelp()
    }

    /**
     * Navigation happens only when a dealer is selected; the PST value is normalized first.
     */
    override fun onDealerInfoClicked() {
        selectedDealerUseCase().value?.let { dealer ->
            val normalizedPst = onPersonalServiceTechnicianUseCase().value.normalize()
            navigation.navigateToDealerInfo(normalizedPst, dealer)
        }
    }

    /**
     * Order of precedence: luxe booking wins, then a valet dealer or a disabled customer-details
     * feature leads to confirm, and otherwise to customer details. For example, no luxe, a
     * non-valet dealer and the feature enabled route to customer details.
     */
    override fun onContinueClicked() {
        analytics.trackContinue()
        (presentable.selectedTimeSlot.value)?.let(saveUserSelectedTimeSlot::invoke)

        val luxeBooking = selectedAppointmentUseCase().value?.hasLuxeBooking() ?: false
        val isValetDealer = selectedDealerUseCase().value?.isValetDealer ?: false

        when {
            luxeBooking -> navigation.navigateToLuxeBooking()
            isValetDealer || !feature.isDisplayCustomerDetailsScreen -> navigation.navigateToConfirm()
            else -> navigation.navigateToCustomerDetails()
        }
    }

    /**
     * Clearing the selection makes the month observer default to the new month's first slot once
     * data arrives; the query keeps the current loaner and PST flags.
     */
    override fun onMonthChanged(firstDayInMonth: DateTime) {
        presentable.setFilteredTimeSlots(emptyList())
        presentable.setSelectedTimeSlot(null)
        presentable.setSelectedDateTimeRaw(firstDayInMonth.toString())
        queryTimeSlots(
            firstDayInMonth,
            presentable.isLoanerRequested.value,
            presentable.isPstRequested.value
        )
    }

    /**
     * When PST is unsupported, the launched coroutine ends at once without collecting.
     */
    private fun shouldCollectPstInformation() {
        launchInViewScope {
            if (feature.supportsPst) {
                onPersonalServiceTechnicianUseCase().collect { onPstLoaded(it) }
            }
        }
    }

    /**
     * Null values are skipped. Errors are told apart only by message text, compared with a new
     * EmptyTimeSlotResponse and with consentNotAcceptedThrowable. Any other message just hides
     * loading and is tracked.
     */
    private fun collectPossibleError() {
        launchInViewScope {
            onFetchTimeSlotErrorUseCase().collectLatest {
                it ?: return@collectLatest

                analytics.trackFetchError()
                presentable.showLoading(false)

                when (it.message) {
                    EmptyTimeSlotResponse().message -> presentable.showEmptyState()
                    consentNotAcceptedThrowable.message -> openConsentScreen()
                }
            }
        }
    }

    /**
     * Loading is shown before observing and hidden only by a non-empty map or an error, so an
     * empty map leaves the spinner on. A kept selection survives updates; a missing raw start is
     * stored as an empty string.
     */
    private fun collectRequestedMonth() {
        presentable.showLoading(true)
        observe(onMonthMapUpdatedUseCase()) {
            it ?: return@observe
            if (it.isNotEmpty()) {
                presentable.showLoading(false)
                presentable.setTimeSlots(it)
                val selectedTimeSlot = presentable.selectedTimeSlot.value ?: it.first()
                presentable.setSelectedTimeSlot(selectedTimeSlot)
                presentable.setSelectedDateTimeRaw(selectedTimeSlot.startDateTimeRaw ?: "")
                selectedTimeSlot.startDateTimeRaw?.parseDateTime()?.let { monthTime ->
                    val filteredTimeSlots = it.filterTimeSlotsByDay(monthTime, true)
                    presentable.setFilteredTimeSlots(filteredTimeSlots)
                }
            }
        }
    }

    /**
     * Every item is first unchecked, then only the ones whose parsed time equals dateToMark are
     * checked. The filtered list holds the same objects as the month list, so these flags change
     * there too.
     */
    private fun List<TimeSlotModel>.markSelectedTimeSlot(
        markSelection: Boolean?,
        dateToMark: DateTime
    ) = apply {
        if (markSelection == true) { // mark
            forEach {
                it.isChecked = false
                val time = it.startDateTimeRaw?.parseDateTime()
                if (time == dateToMark) {
                    it.isChecked = true
                }
            }
        }
    }

    /**
     * Luxe applies only in a valet session whose selected appointment has a luxe booking; no
     * appointment counts as false.
     */
    private fun updateLuxeBookingState() {
        val displaySelectedAppointment = selectedAppointmentUseCase().value
        val hasLuxeBooking =
            if (displaySelectedAppointment == null) false else displaySelectedAppointment.hasLuxeBooking()
        val isLuxeBooking = feature.isValetSession && hasLuxeBooking
        presentable.setLuxeBooking(isLuxeBooking)
    }

    /**
     * The valet state means a valet session with no appointment selected yet.
     */
    private fun updateValetState() {
        val isValetScenario = feature.isValetSession && (selectedAppointmentUseCase().value == null)
        presentable.setValetState(isValetScenario)
    }

    /**
     * setPstLoaded always receives true. PST info is visible only when the normalized value is not
     * blank, and the dealer name falls back to an empty string.
     */
    private fun onPstLoaded(pst: String) {
        val normalizedPst = pst.normalize()
        val dealerName = selectedDealerUseCase().value?.name ?: ""
        val showPstInfo = normalizedPst.isNotBlank()
        val loadingProgress = true

        presentable.setPstInfoVisible(showPstInfo)
        presentable.setPstLoaded(loadingProgress)
        presentable.setDealerInfo(normalizedPst, dealerName)
    }

    /**
     * The previous job is cancelled before loading is shown and the new fetch is launched. This
     * keeps the order that lets an older request be stopped before a newer one starts.
     */
    private fun queryTimeSlots(
        withStartingDateTime: DateTime,
        withLoaner: Boolean,
        withPstFilter: Boolean = false
    ) {
        launchInViewScope {
            cancelPreviousJobUseCase()
            presentable.showLoading(true)
            presentable.setLoanerRequested(withLoaner)
            launchTimeSlotsQuery(withStartingDateTime, withLoaner, withPstFilter)
        }
    }

    /**
     * The Job is reported through onJobLaunched as soon as launch returns, while the fetch itself
     * runs in the scope passed in. The start date is formatted and then query-encoded.
     */
    private fun CoroutineScope.launchTimeSlotsQuery(
        withStartingDateTime: DateTime,
        withLoaner: Boolean,
        withPstFilter: Boolean
    ): Job = launch {
        val queryString = formatDateTime(withStartingDateTime).encodeQuery()
        fetchNewTimeSlotListUseCase.execute(
            from = queryString,
            loanerId = loaner(withLoaner),
            isPstRequested = withPstFilter,
        )
    }.also { onJobLaunchedUseCase.onJobLaunched(it) }

    /**
     * Despite the parameter name, callers pass the loaner flag. Returns the id of the selected
     * transport option's first sub-dropoff option, or null when the flag is false or any link in
     * that chain is missing.
     */
    private fun loaner(isPersonalServiceTechnician: Boolean): String? {
        return when {
            isPersonalServiceTechnician -> selectedTransportOptionUseCase()
                .value?.subDropoffOptions?.firstOrNull()?.id
            else -> null
        }
    }
}
