/*
 * Drives a booking screen for picking an appointment time slot. It turns slot-list emissions, user
 * taps and error signals into calls on the presentable, the navigator and analytics. onStart wires
 * everything up: an error collector, a one-time dealer-name read, two observers on the same
 * onMonthMapUpdatedUseCase flow (one sets the BookingStep status, the other filters to future
 * slots and fills the list, day strip and selection), and two transport-option flags. Month
 * navigation goes through queryTimeSlots, which cancels the earlier job and launches a new load.
 * Shared state lives in the presentable's values (timeSlots, availableDays, status,
 * confirmedTimeSlot, selectedTimeSlot), which several methods read back after others have written
 * them.
 */
package com.galrebex.service.booking.ui.views.timeslotselection

import Av.TimeSlotItem
import app.booking.ErrorSource
import app.booking.LoanerOptionsSource
import app.booking.TimeSelector
import app.booking.TimeSlotsSource
import app.functiontypes.IsLoadingCheck
import jobs.CancelPreviousJobUseCase
import jobs.OnJobLaunchedUseCase
import booking.model.BookingStep
import booking.model.TimeSlotModel
import booking.usecases.DropOffOptionsFlowProvider
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.service.booking.ui.helpers.text.StringResourceHelper
import com.galrebex.service.booking.ui.helpers.text.TimeSlotSelectionHelper
import com.galrebex.service.booking.ui.utils.DateTimeUtils as TimeSlotUtils
import com.galrebex.servicebooking.data.usecases.appointmentcreation.BookingToggleSetter
import com.galrebex.servicebooking.domain.errors.RuntOutOfTimeSlotAttempts
import com.galrebex.servicebooking.domain.types.ExtraVariant
import dealer.DealerFlowProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import subscriptions.helpers.DateTimeUtils
import subscriptions.helpers.DropOffChecks
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

internal class TimeSlotSelectionViewOrchestratorImpl(
    private val presentable: TimeSlotSelectionContract.TimeSlotSelectionActions,
    private val navigation: TimeSlotSelectionNavigator,
    private val analytics: TimeSlotSelectionAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val timeSlotTextHelper: TimeSlotSelectionHelper,
    private val onMonthMapUpdatedUseCase: TimeSlotsSource,
    private val basicTextHelper: StringResourceHelper,
    private val selectedTransportOptionUseCase: DropOffOptionsFlowProvider,
    private val cancelPreviousJobUseCase: CancelPreviousJobUseCase,
    private val fetchNewTimeSlotListUseCase: LoanerOptionsSource,
    private val onJobLaunchedUseCase: OnJobLaunchedUseCase,
    private val saveUserSelectedTimeSlot: TimeSelector,
    private val selectedDealerUseCase: DealerFlowProvider,
    private val onFetchTimeSlotErrorUseCase: ErrorSource,
    private val pstAvailableUseCase: IsLoadingCheck,
    private val savePickUpAndDeliveryLoanerOptionUseCase: BookingToggleSetter,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), TimeSlotSelectionView2 {
    /**
     * When the screen binds, the navigator is asked to close the flow and nothing else happens.
     */
    override fun onBindScreen() {
        navigation.closeFlow()
    }

    private fun setTimeSlots(timeSlots: List<TimeSlotModel>) = presentable.setTimeSlots(timeSlots)


    private fun selectTimeSlot(timeSlot: TimeSlotModel) = presentable.selectTimeSlot(timeSlot)

    private fun setSlotsDays(timeSlots: List<TimeSlotItem>) = presentable.setAvailableDays(timeSlots)

    override fun showConfirmation() =
        moveToMonthBoundary(ExtraVariant.ExtraSecond)

    override fun showNoSlots() =
        moveToMonthBoundary(ExtraVariant.ExtraFirst)

    /**
     * The starting date comes from the first shown slot. getFirstTimeSlotDate yields that slot's
     * date through startOfMonth at start of day, and shiftMonth moves it according to the variant.
     * If no slot is shown or its start can't be parsed, no query is made.
     */
    private fun moveToMonthBoundary(beginningOf: ExtraVariant) {
        val date = getFirstTimeSlotDate()
        if (date != null) queryTimeSlots(with(TimeSlotUtils) { date.shiftMonth(beginningOf) })
    }

    override fun selectDay(dayNumber: String) {
        val dayTimeSlots = timeSlotTextHelper.filterTimeSlotsByDay(presentable.timeSlots.value, dayNumber)
        setSlotsDays(dayTimeSlots)

        // Only the first slot of the day is selected, and analytics are logged only when its raw
        // start parses. An empty day still passes the empty list to setAvailableDays.
        val firstTimeSlotRaw = dayTimeSlots.firstOrNull()
        firstTimeSlotRaw?.timeSlot?.startDateTimeRaw?.let { startDateTime ->
            val selectedDate = with(DateTimeUtils) { startDateTime.parseDateTime() }
            if (selectedDate != null) {
                selectTimeSlot(firstTimeSlotRaw.timeSlot)
                // The "EEEE" pattern prints the full weekday name in the default locale, for
                // example "Monday".
                val dayOfWeek = DateTimeFormat.forPattern("EEEE").print(selectedDate)
                analytics.logDateViewed(dayOfWeek, dayTimeSlots.size)
            }
        }
    }

    /**
     * The toggle and the analytics event both read isTimeSlotSelected. The slot is then handed to
     * saveUserSelectedTimeSlot before navigation opens contact details.
     */
    override fun showContactDetails() {
        savePickUpAndDeliveryLoanerOptionUseCase.setEnabled(presentable.isTimeSlotSelected.value)
        analytics.logNextTapped(presentable.isTimeSlotSelected.value)
        saveSelectedTimeSlot()
        navigation.openUserContactDetails()
    }

    override fun selectTimeSlot(timeSlot: TimeSlotItem) {
        selectTimeSlot(timeSlot.timeSlot)

        // The current availableDays and the tapped item are given to makeTimeSlotSelection, and
        // its result replaces the day items.
        val selectedDaySlots = timeSlotTextHelper.makeTimeSlotSelection(presentable.availableDays.value, timeSlot)
        setSlotsDays(selectedDaySlots)
    }

    override fun showLoading() {
        presentable.reset()
    }

    override fun hideLoading() {
        presentable.setStatus(computeSelectedViewState())
    }

    /**
     * The error collector and the status observer are registered before loadTimeSlots subscribes.
     * Because observeMonthMapUpdates and loadTimeSlots both observe onMonthMapUpdatedUseCase,
     * every emission both sets the status and refreshes the list.
     */
    override fun onStart() {
        super.onStart()
        collectPossibleTimeSlotErrors()
        applyDealerName()
        observeMonthMapUpdates()
        loadTimeSlots()
        updatePickUpOptionState()
        updateDeliveryAvailability()
    }

    private fun collectPossibleTimeSlotErrors() {
        launchUnit {
            // With collectLatest, handling of an older error is dropped when a newer one arrives.
            // Null emissions are ignored. Any other error disables Next, but only
            // RuntOutOfTimeSlotAttempts is logged and moves the screen on.
            onFetchTimeSlotErrorUseCase().collectLatest { error ->
                if (error != null) {
                    presentable.setNextEnabled(false)
                    if (error is RuntOutOfTimeSlotAttempts) {
                        handleTimeSlotError(error)
                    }
                }
            }
        }
    }

    private fun applyDealerName() {
        // The dealer's value is read once at start, so a later change is not picked up. A null
        // dealer or name leaves the content text unchanged.
        selectedDealerUseCase().value?.name?.let {
            presentable.setContentText(it)
        }
    }

    private fun loadTimeSlots() {
        // Next is enabled here, and onTimeSlotsLoaded disables it again once a non-empty future
        // slot list arrives.
        presentable.setNextEnabled(true)
        observe(onMonthMapUpdatedUseCase()) { timeSlots ->
            onTimeSlotsLoaded(timeSlots)
        }
    }

    /**
     * For example, with pstAvailableUseCase() true and a slot of preference 1 that has a non-blank
     * resource, the result is StepOne. If no such slot exists or its resource is blank, the result
     * is StepFour. A null list or pstAvailableUseCase() returning false gives StepThree.
     */
    private fun computeTimeSlotState(timeSlots: List<TimeSlotModel>?): BookingStep {
        val bestTimeSlot = findPreferredTimeSlotId(timeSlots)

        val step = when {
            pstAvailableUseCase() && timeSlots != null -> {
                if (bestTimeSlot.isNullOrBlank()) BookingStep.StepFour
                else BookingStep.StepOne
            }

            else -> BookingStep.StepThree
        }
        return step
    }

    // Toggles the status between StepOne and StepTwo.
    private fun computeSelectedViewState(): BookingStep {
        // Any status other than StepOne, including StepThree and StepFour, becomes StepOne, so two
        // calls starting from StepThree end at StepTwo.
        val previousState = presentable.status.value
        val nextState = when {
            previousState is BookingStep.StepOne -> BookingStep.StepTwo
            else -> BookingStep.StepOne
        }
        return nextState
    }

    /**
     * Only a preference of exactly 1 counts, and the first matching slot wins even if later ones
     * also match.
     */
    private fun findPreferredTimeSlotId(timeSlots: List<TimeSlotModel>?): String? =
        timeSlots?.firstOrNull { slot ->
            slot.preference == 1
        }?.resource

    private fun updateDeliveryAvailability() {
        // setLoading receives DropOffChecks.isPickUpOption, and setAvailable receives
        // isLoanerPickUp. Both are read from the option's current value once, at start.
        presentable.setLoading(isDeliveryOption())
    }

    private fun updatePickUpOptionState() {
        presentable.setAvailable(isPickUpOption())
    }

    private fun isDeliveryOption(): Boolean {
        val dropOffOption = selectedTransportOptionUseCase().value
        return with(DropOffChecks) { dropOffOption.isPickUpOption() }
    }

    private fun isPickUpOption(): Boolean {
        val dropOffOption = selectedTransportOptionUseCase().value
        return with(DropOffChecks) { dropOffOption.isLoanerPickUp() }
    }

    private fun observeMonthMapUpdates() {
        observe(onMonthMapUpdatedUseCase()) { timeSlots ->
            applyTimeSlotsToView(timeSlots)
        }
    }

    private fun applyTimeSlotsToView(timeSlots: List<TimeSlotModel>?) {
        // This runs for every emission, so a null list sets the status to StepThree.
        val nextState = computeTimeSlotState(timeSlots)
        presentable.setStatus(nextState)
    }

    private fun onTimeSlotsLoaded(timeSlots: List<TimeSlotModel>?) {
        // Analytics are logged for every emission, even null or empty ones. The remaining steps
        // run only when at least one future slot remains, so an emission containing only past
        // slots does not call setTimeSlots.
        val availableTimeSlots = timeSlots?.let { slots ->
            with(TimeSlotUtils) { slots.filterFutureSlots() }
        }
        trackTimeSlotsLoaded(availableTimeSlots)

        if (!availableTimeSlots.isNullOrEmpty()) {
            presentable.setNextEnabled(false)
            // A slot is confirmed before the list is set. selectDayOfFirstSlot reads
            // presentable.timeSlots, so it follows setTimeSlots. trackMonthsAdvanced then compares
            // the first listed slot with the confirmed one.
            selectFirstTimeSlotIfNone(availableTimeSlots)
            setTimeSlots(availableTimeSlots)
            selectDayOfFirstSlot(availableTimeSlots)
            trackMonthsAdvanced()
        }
    }

    private fun selectFirstTimeSlotIfNone(availableTimeSlots: List<TimeSlotModel>) {
        val selectedTimeSlot = presentable.confirmedTimeSlot.value
        // first() would throw on an empty list, but the caller passes only non-empty lists. An
        // already confirmed slot is kept across reloads.
        if (selectedTimeSlot == null) presentable.confirmTimeSlot(availableTimeSlots.first())
    }

    private fun selectDayOfFirstSlot(availableTimeSlots: List<TimeSlotModel>) {
        // For example, a first slot starting on the 7th gives "7", which filterTimeSlotsByDay
        // matches against the slot list. A missing or unparseable start skips day selection.
        val firstDay = availableTimeSlots.firstOrNull()?.startDateTimeRaw?.let { selected ->
            with(DateTimeUtils) { selected.parseDateTime() }?.dayOfMonth?.toString()
        }
        if (firstDay != null) {
            val firstDaySlots = timeSlotTextHelper
                .filterTimeSlotsByDay(presentable.timeSlots.value, firstDay)
            if (firstDaySlots.isNotEmpty()) {
                setSlotsDays(firstDaySlots)
                presentable.selectTimeSlot(firstDaySlots.first().timeSlot)
            }
        }
    }

    private fun trackMonthsAdvanced() {
        val firstDayMonth = presentable.timeSlots.value.firstOrNull()?.startDateTimeRaw?.let {
            with(DateTimeUtils) { it.parseDateTime() }?.monthOfYear
        }
        val selectedMonth = presentable.confirmedTimeSlot.value?.startDateTimeRaw?.let {
            with(DateTimeUtils) { it.parseDateTime() }?.monthOfYear
        } ?: 0
        firstDayMonth?.let {
            // For example, a first slot in May (5) and a confirmed slot in March (3) log 2. With
            // no confirmed slot, selectedMonth is 0, so 5 is logged. A first slot in January with
            // a confirmed slot in December gives -11, which is not logged.
            val monthsAdvanced = firstDayMonth - selectedMonth
            if (monthsAdvanced > 0) analytics.logCalendarMonthChange(monthsAdvanced)
        }
    }

    private fun trackTimeSlotsLoaded(availableTimeSlots: List<TimeSlotModel>?) {
        // The first slot's start plus one day is taken as a local date-time and compared with now
        // in whole days. For example, at 10:00 now and a slot at 09:00 two days later, the gap is
        // 2 days 23 hours, which truncates to 2. With no slots, "-" is logged.
        val daysFromNow = availableTimeSlots?.firstOrNull()?.let { firstTimeSlot ->
            (ZonedDateTime.parse(firstTimeSlot.startDateTimeRaw)
                .plusDays(1)
                .let { firstDateTimeSlot ->
                    LocalDateTime.now().until(firstDateTimeSlot, ChronoUnit.DAYS)
                }).toString()
        } ?: run { "-" }

        // Only distinct day-of-month values are counted, so slots on 5 May and 5 June count as one
        // date. Starts that are missing or can't be parsed are skipped.
        val distinctDatesCount = availableTimeSlots
            ?.let { list ->
                list.mapNotNull { slot ->
                    slot.startDateTimeRaw?.let { raw ->
                        with(DateTimeUtils) { raw.parseDateTime() }?.dayOfMonth
                    }
                }
            }
            ?.toSet()
            ?.size ?: 0

        analytics.logAvailableSlots(
            availableTimeSlots?.isNotEmpty() == true,
            daysFromNow,
            distinctDatesCount.toString(),
        )
    }

    private fun getFirstTimeSlotDate(): DateTime? =
        presentable.timeSlots.value.firstOrNull()?.startDateTimeRaw?.let {
            // The result is null when there are no slots or when parsing or startOfMonth yields
            // null.
            with(DateTimeUtils) { it.parseDateTime() }?.let { slotDate ->
                with(DateTimeUtils) { slotDate.startOfMonth() }?.withTimeAtStartOfDay()
            }
        }

    // The PST filter applies while the status is StepOne.
    private fun queryTimeSlots(withStartingDateTime: DateTime) =
        launchUnit {
            // The previous job is cancelled before Next is enabled and a new query starts. The PST
            // flag is read from status at this moment, so a later status change does not alter a
            // query already running.
            cancelPreviousJobUseCase()
            presentable.setNextEnabled(true)
            launchTimeSlotsQuery(this, withStartingDateTime, presentable.status.value is BookingStep.StepOne)
        }

    private fun launchTimeSlotsQuery(
        withScope: CoroutineScope,
        withStartingDateTime: DateTime,
        withPstFilter: Boolean
    ): Job {
        // The load runs as a child of the launchUnit scope passed in. Its start date is formatted
        // by DateTimeUtils.formatDate, and the second argument is always null here.
        val job = withScope.launch {
            fetchNewTimeSlotListUseCase.load(
                with(DateTimeUtils) { withStartingDateTime.formatDate() },
                null,
                withPstFilter,
            )
        }
        // The job is handed to onJobLaunchedUseCase right after launch and also returned to the
        // caller.
        onJobLaunchedUseCase.onJobLaunched(job)
        return job
    }

    private fun handleTimeSlotError(throwable: Throwable) {
        // A null message is logged as "TYPE_UNKNOWN", and after logging the presentable moves on
        // with goToNext.
        val type = throwable.message ?: "TYPE_UNKNOWN"
        analytics.logScheduleFetchError(type)
        presentable.goToNext()
    }

    private fun saveSelectedTimeSlot() {
        // selectedTimeSlot is what gets saved, not confirmedTimeSlot. When it is null nothing is
        // saved, but showContactDetails still navigates.
        presentable.selectedTimeSlot.value?.let { slot ->
            saveUserSelectedTimeSlot.selectTime(slot)
        }
    }
}
