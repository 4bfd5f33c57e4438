/*
 * Drives the service-booking time-slot screen by turning user actions (picking a slot or day,
 * switching month, toggling the PST filter, dismissing) and fetched month data into state on the
 * presentable and events on analytics. On start it subscribes to fetch errors and, twice, to the
 * month-map stream (once for PST status, once for the slot list), and reads title, dealer and
 * loaner state once. Month navigation takes its start date from the first displayed slot, launches
 * a fetch and registers the job, but the results arrive only through the month-map stream.
 * Dismissal saves the current selection before navigating back.
 */
package se.evtanor.vcc.servicebooking.view.fragments.timeslotselection

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import jobs.CancelPreviousJobUseCase
import jobs.OnJobLaunchedUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import resources.StringResources
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.TimeProvider
import se.evtanor.vcc.servicebooking.domain.TimeRange
import se.evtanor.vcc.servicebooking.domain.filterOutLapsedTimeSlot
import se.evtanor.vcc.servicebooking.domain.firstDayOf
import se.evtanor.vcc.servicebooking.domain.listFilteredByDay
import se.evtanor.vcc.servicebooking.domain.makeTimeSlotSelection
import se.evtanor.vcc.servicebooking.domain.model.PstStatus
import se.evtanor.vcc.servicebooking.domain.model.RuntOutOfTimeSlotAttempts
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.modelitem.TimeSlotItem
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentSubmitter
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.features.PstAvailableUseCase
import se.evtanor.vcc.servicebooking.usecase.time.FetchNewTimeSlotListUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnFetchTimeSlotErrorUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnMonthMapUpdatedUseCase
import se.evtanor.vcc.servicebooking.usecase.time.SaveUserSelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.utils.firstDayOfMonth
import se.evtanor.vcc.servicebooking.utils.formatAsIsoDate
import se.evtanor.vcc.servicebooking.utils.isPickUpWithLoanerRequested
import se.evtanor.vcc.servicebooking.utils.parseDateTime

/**
 * Orchestrator wired to the view scope through BaseViewOrchestrator; note that the
 * AppointmentSubmitter field is invoked only to decide loaner visibility.
 */
class TimeSlotSelectionViewOrchestratorImpl(
    private val presentable: TimeSlotSelectionContract.AppointmentDetailsPresentable,
    private val navigation: TimeSlotSelectionNavigation,
    private val analytics: TimeSlotSelectionAnalytics,
    viewCoroutineScope: CoroutineScope,

    private val timeProvider: TimeProvider,

    private val onMonthMapUpdatedUseCase: OnMonthMapUpdatedUseCase,
    private val textResourcesPresenter: TextResourcesPresenter,
    private val selectedTransportOptionUseCase: SelectedTransportOptionUseCase,
    private val cancelPreviousJobUseCase: CancelPreviousJobUseCase,
    private val fetchNewTimeSlotListUseCase: FetchNewTimeSlotListUseCase,
    private val onJobLaunchedUseCase: OnJobLaunchedUseCase,
    private val loanerVisibleInTimeSlotsUseCase: AppointmentSubmitter,
    private val saveUserSelectedTimeSlot: SaveUserSelectedTimeSlotUseCase,
    private val selectedDealerUseCase: SelectedDealerUseCase,
    private val onFetchTimeSlotErrorUseCase: OnFetchTimeSlotErrorUseCase,
    private val pstAvailableUseCase: PstAvailableUseCase
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    TimeSlotSelectionOrchestrator {

    /**
     * Saves the selection before navigating back, so the chosen slot is stored while the
     * presentable still holds it.
     */
    override fun onDismissed() {
        analytics.trackDismissed(presentable.loanerSelected.value)
        saveSelectedTimeSlot()
        navigateBack()
    }

    /**
     * Sets the selected model first, then rebuilds the item list with makeTimeSlotSelection so the
     * item-level selection matches it.
     */
    override fun onTimeSlotSelected(timeSlot: TimeSlotItem) {
        presentable.selectTimeSlot(timeSlot.timeSlot)
        val updatedTimeSlotItems = presentable.timeSlotItems.value.makeTimeSlotSelection(timeSlot)
        presentable.updateTimeSlotItems(updatedTimeSlotItems)
    }

    /**
     * Only updates the status; the new value takes effect on the next month query, which reads
     * pstStatus, not immediately.
     */
    override fun onPstFilterToggled() {
        val newPstStatus = togglePstStatus()
        presentable.updatePstStatus(newPstStatus)
    }

    /**
     * Unlike last or next month, this clears the selection first; all three do nothing when no
     * slots are displayed, because the start date comes from the first displayed slot.
     */
    override fun onThisMonthClicked() {
        presentable.clearSelection()
        loadTimeSlotsForRange(TimeRange.ThisMonth)
    }

    override fun onLastMonthClicked() {
        loadTimeSlotsForRange(
            TimeRange.LastMonth
        )
    }

    override fun onNextMonthClicked() {
        loadTimeSlotsForRange(
            TimeRange.NextMonth
        )
    }

    /**
     * dayNumber is a day-of-month string such as "7"; when no slot matches, the item list becomes
     * empty and the selection and analytics are left unchanged.
     */
    override fun onDaySelected(dayNumber: String) {
        val filteredTimeSlots = presentable.timeSlots.value.listFilteredByDay(dayNumber)
        presentable.updateTimeSlotItems(filteredTimeSlots)
        // Selection and tracking happen only if the first matching slot has a parseable start
        // time.
        filteredTimeSlots.firstOrNull()?.timeSlot?.startDateTimeRaw?.parseDateTime()?.let {
            presentable.selectTimeSlot(filteredTimeSlots.first().timeSlot)
            val dateString = it.formatAsIsoDate()
            analytics.trackDaySelected(dateString, filteredTimeSlots.size)
        }
    }

    /**
     * collectRequestedMonth turns loading on before subscribing; loading is turned off only by a
     * non-empty month emission or by an error.
     */
    override fun onStart() {
        super.onStart()
        collectPossibleTimeSlotError()
        showTitle()
        showDealerName()
        collectPstStatus()
        collectRequestedMonth()
        updateLoanerVisibility()
        updateLoanerState()
    }

    /**
     * The title follows the transport option: pick-up wording when a loaner pick-up is requested,
     * drop-off wording otherwise.
     */
    private fun showTitle() {
        val titleResId = if (isLoanerSelected()) {
            StringResources.serviceBooking_when_we_pick_car
        } else {
            StringResources.serviceBooking_when_will_drop_off_car
        }

        presentable.showTitle(textResourcesPresenter.getText(titleResId))
    }

    /**
     * Any non-null error stops loading, but only RuntOutOfTimeSlotAttempts is also tracked and
     * hides the loading view.
     */
    private fun collectPossibleTimeSlotError(){
        launchInViewScope {
            onFetchTimeSlotErrorUseCase()
                .collectLatest { error ->
                    error?.let {
                        presentable.setLoading(false)
                        if (it is RuntOutOfTimeSlotAttempts) handleError(it)
                    }
                }
        }
    }

    private fun handleError(e: Throwable){
        // Errors without a message are tracked as "TYPE_UNKNOWN".
        analytics.trackError(e.message ?: "TYPE_UNKNOWN")
        presentable.hideLoading()
    }

    private fun isLoanerSelected(): Boolean =
        selectedTransportOptionUseCase().value.isPickUpWithLoanerRequested()

    private fun updateLoanerState() {
        presentable.setLoanerSelected(isLoanerSelected())
    }

    private fun collectPstStatus() {
        // Recomputed on every emission; a null emission yields NotSupported.
        onMonthMapUpdatedUseCase().watch { timeSlots ->
            presentable.updatePstStatus(resolvePstStatus(timeSlots))
        }
    }

    /**
     * A null or empty list, after lapsed slots are removed, is still tracked but leaves loading on
     * and changes nothing else.
     */
    private fun collectRequestedMonth() {
        presentable.setLoading(true)
        onMonthMapUpdatedUseCase().watch { fetchedTimeSlots ->
            fetchedTimeSlots
                ?.filterOutLapsedTimeSlot()
                .apply {
                    trackTimeSlotsLoaded(this)

                    if (this.isNullOrEmpty().not()) {
                        presentable.setLoading(false)
                        // The non-empty check above makes the assertion hold; the later steps read
                        // presentable.timeSlots, so they run after showTimeSlots.
                        selectFirstTimeSlotIfNone(this!!)
                        showTimeSlots(this)
                        selectFilteredDayTimeSlots(this)
                        reportMonthDifference()
                    }
                }
        }
    }

    /**
     * Takes the day of the first fetched slot (a first slot on the 7th gives "7") and applies it
     * to the displayed list, so each new month opens on its first available day.
     */
    private fun selectFilteredDayTimeSlots(timeSlots: List<TimeSlotModel>) {
        val filteredDay = timeSlots
            .firstOrNull()
            ?.startDateTimeRaw
            ?.parseDateTime()
            ?.dayOfMonth
            ?.toString()

        filteredDay?.let {
            val filteredTimeSlots = presentable.timeSlots.value.listFilteredByDay(it)

            if (filteredTimeSlots.isNotEmpty()) {
                presentable.updateTimeSlotItems(filteredTimeSlots)
                presentable.selectTimeSlot(filteredTimeSlots.first().timeSlot)
            }
        }
    }

    private fun showDealerName() {
        selectedDealerUseCase().value?.name?.let {
            presentable.showDealerName(it)
        }
    }

    /**
     * Checks run in order: PST unavailable or a null list gives NotSupported; otherwise a missing
     * or blank resource on the first preference-1 slot gives WithoutTechnician, even if later
     * preference-1 slots have one; else FilterApplied.
     */
    private fun resolvePstStatus(timeSlots: List<TimeSlotModel>?): PstStatus {
        val nonPreferredSlot = findFirstNonPreferredResource(timeSlots)

        return when {
            !pstAvailableUseCase() || timeSlots == null -> PstStatus.NotSupported
            nonPreferredSlot.isNullOrBlank() -> PstStatus.WithoutTechnician
            else -> PstStatus.FilterApplied
        }
    }
    private fun findFirstNonPreferredResource(timeSlots: List<TimeSlotModel>?) =
        timeSlots?.firstOrNull { it.preference == 1 }?.resource

    /**
     * FilterApplied becomes FilterNotApplied; every other status, including NotSupported and
     * WithoutTechnician, becomes FilterApplied.
     */
    private fun togglePstStatus() =
        when (presentable.pstStatus.value) {
            is PstStatus.FilterApplied -> PstStatus.FilterNotApplied
            else -> PstStatus.FilterApplied
        }

    private fun showTimeSlots(timeSlots: List<TimeSlotModel>) {
        presentable.showTimeSlots(timeSlots)
    }

    private fun updateLoanerVisibility(){
        presentable.setLoanerVisible(loanerVisibleInTimeSlotsUseCase())
    }
    private fun saveSelectedTimeSlot() {
        presentable.selectedTimeSlot.value?.let { selectedTimeSlot ->
            saveUserSelectedTimeSlot(selectedTimeSlot)
        }
    }

    private fun selectFirstTimeSlotIfNone(timeSlots: List<TimeSlotModel>) {
        if (presentable.firstTimeSlot.value == null) {
            presentable.setFirstTimeSlot(timeSlots.first())
        }
    }

    /**
     * The range is applied to the first day of the month of the first displayed slot.
     */
    private fun loadTimeSlotsForRange(range: TimeRange) {
        getFirstTimeSlotDay()?.let { startingDate ->
            queryTimeSlots(startingDate.firstDayOf(range))
        }
    }

    /**
     * Loader state, loaner choice and PST filter are read when the query starts, so later toggles
     * need a new query.
     */
    private fun queryTimeSlots(withStartingDateTime: DateTime) {
        launchInViewScope {
            cancelPreviousJobUseCase()
            presentable.setLoading(true)
            launchTimeSlotsQuery(withStartingDateTime, presentable.loanerSelected.value,  presentable.pstStatus.value is PstStatus.FilterApplied)
        }
    }

    /**
     * The job is handed to onJobLaunchedUseCase so that a later cancelPreviousJobUseCase call can
     * act on it; fetch results are not returned here.
     */
    private fun CoroutineScope.launchTimeSlotsQuery(
        withStartingDateTime: DateTime,
        withLoaner: Boolean,
        withPstFilter: Boolean
    ): Job {

        val job = launch {
            fetchNewTimeSlotListUseCase.fetch(
                fromDate = withStartingDateTime.formatAsIsoDate(),
                subDropOffId = if (withLoaner) selectedTransportOptionUseCase().value?.subDropoffOptions?.first()?.id else null,
                withPstFilter
            )
        }

        onJobLaunchedUseCase.onJobLaunched(job)

        return job
    }



    /**
     * Midnight on the first day of the month of the first displayed slot; null when the list is
     * empty or the start cannot be parsed.
     */
    private fun getFirstTimeSlotDay() =
        presentable
            .timeSlots.value
            .firstOrNull()
            ?.startDateTimeRaw?.parseDateTime()
            ?.firstDayOfMonth()
            ?.withTimeAtStartOfDay()


    private fun trackTimeSlotsLoaded(timeSlots: List<TimeSlotModel>?) {
        // Whole days from now until one day after the first slot starts, truncated; now at 10:00
        // and a slot two days later at 08:00 gives 2 days 22 hours, so "2". Without slots it is
        // "-".
        val firstAvailableDayIn = if (timeSlots?.firstOrNull() != null)
            timeProvider.rightNow().until(
                ZonedDateTime.parse(timeSlots.first().startDateTimeRaw).plusDays(1),
                ChronoUnit.DAYS
            ).toString()
        else
            "-"

        // Counts distinct day-of-month values, so three slots on the 4th and one on the 9th give
        // 2.
        val availableDays = timeSlots
            ?.mapNotNull {
                it.startDateTimeRaw?.parseDateTime()?.dayOfMonth
            }?.toSet()?.size ?: 0

        analytics.trackTimeSlotsLoaded(
            hasAvailableDays = timeSlots != null && timeSlots.isNotEmpty(),
            firstAvailableDayIn = firstAvailableDayIn,
            availableDays = availableDays.toString()
        )
    }

    /**
     * Compares the month of the first displayed slot with the month of the first slot ever
     * recorded; March to May gives 2.
     */
    private fun reportMonthDifference() {
        val fetchMonth = presentable.timeSlots.value.firstOrNull()
            ?.startDateTimeRaw
            ?.parseDateTime()
            ?.monthOfYear

        val selectedMonth = presentable.firstTimeSlot.value
            ?.startDateTimeRaw
            ?.parseDateTime()
            ?.monthOfYear

        val difference = fetchMonth?.minus(selectedMonth ?: 0)

        if (difference != null) {
            // Only a positive difference is tracked; the same month or an earlier one is not
            // reported.
            if (difference > 0) {
                analytics.trackMonthDifference(difference)
            }
        }
    }

    private fun navigateBack() {
        navigation.navigateBack()
    }

}
