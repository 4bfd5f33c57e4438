/*
 * Drives the delivery time-slot picker screen by keeping every piece of screen state in the shared
 * presentable. It observes month maps of time slots, drops lapsed slots, and fills in all slots,
 * one day's slots and a selected slot. Day and slot taps narrow or mark lists the presentable
 * already holds. Month buttons take the first day of the next or previous month from the first
 * loaded slot, cancel earlier work and launch a fetch whose return value is ignored here. The
 * screen is updated only from the month-map stream.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import jobs.CancelPreviousJobUseCase
import jobs.OnJobLaunchedUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.joda.time.DateTime

import se.evtanor.vcc.servicebooking.domain.TimeRange
import se.evtanor.vcc.servicebooking.domain.filterOutLapsedTimeSlot
import se.evtanor.vcc.servicebooking.domain.firstDayOf
import se.evtanor.vcc.servicebooking.domain.listFilteredByDay
import se.evtanor.vcc.servicebooking.domain.makeTimeSlotSelection
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.modelitem.TimeSlotItem
import se.evtanor.vcc.servicebooking.usecase.time.FetchNewTimeSlotListUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnMonthMapUpdatedUseCase
import se.evtanor.vcc.servicebooking.usecase.time.SaveUserSelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.utils.firstDayOfMonth
import se.evtanor.vcc.servicebooking.utils.formatAsIsoDate
import se.evtanor.vcc.servicebooking.utils.parseDateTime

class DeliveryTimeSlotsViewOrchestratorImpl(private val presentable: AppointmentDetailsPresentable,
                                            private val navigation: DeliveryTimeSlotsNavigation,
                                            private val analytics: DeliveryTimeSlotsAnalytics,
                                            viewCoroutineScope: CoroutineScope,
                                            private val onMonthMapUpdatedUseCase: OnMonthMapUpdatedUseCase,
                                            private val cancelPreviousJobUseCase: CancelPreviousJobUseCase,
                                            private val fetchNewTimeSlotListUseCase: FetchNewTimeSlotListUseCase,
                                            private val onJobLaunchedUseCase: OnJobLaunchedUseCase,
                                            private val saveUserSelectedTimeSlot: SaveUserSelectedTimeSlotUseCase)
    : BaseViewOrchestrator(navigation, viewCoroutineScope),
    TimeSlotsOrchestrator {

    override fun onStart() {
        super.onStart()

        // Subscribing on start turns loading on before any month data has arrived.
        collectRequestedMonth()
    }

    override fun onDayNumberSelected(dayNumber: String) {
        // The filter reads from allTimeSlots, not from the displayed list, so switching days
        // always starts from the whole month; dayNumber is a plain day of month such as "7".
        val filteredSlots = presentable.allTimeSlots.value.listFilteredByDay(dayNumber)

        presentable.setDisplayedTimeSlots(filteredSlots)
    }

    override fun onTimeSlotSelected(timeSlot: TimeSlotItem) {
        presentable.setSelectedTimeSlot(timeSlot.timeSlot)

        // The selection is stored first, then the displayed list is rebuilt with the tapped item
        // marked.
        val updatedList = presentable.displayedTimeSlots.value.makeTimeSlotSelection(timeSlot)
        presentable.setDisplayedTimeSlots(updatedList)
    }

    override fun onNextMonthSelected() = requestMonth(TimeRange.NextMonth)

    override fun onPreviousMonthSelected() = requestMonth(TimeRange.LastMonth)

    override fun onBackPressed(): Boolean {
        persistSelectedTimeSlot()

        navigation.navigateBack()
        // Returns true to report the back press as handled after navigating.
        return true
    }

    override fun onNextButtonClick() {
        persistSelectedTimeSlot()
        navigation.openNextScreen()
    }

    private fun collectRequestedMonth() {
        presentable.setLoading(true)

        observe(onMonthMapUpdatedUseCase()) { updatedTimeSlots ->
            val validTimeSlots = updatedTimeSlots?.filterOutLapsedTimeSlot()
            // Null emissions, and months left empty once lapsed slots are removed, are ignored, so
            // loading stays on until a month with usable slots arrives.
            if (!validTimeSlots.isNullOrEmpty()) {
                presentable.setLoading(false)

                validTimeSlots.selectFirstIfNone()
                // Must run before showSlotsForFirstDay, which filters presentable.allTimeSlots
                // rather than its own argument.
                showTimeSlots(validTimeSlots)
                showSlotsForFirstDay(validTimeSlots)
            }
        }
    }

    private fun showTimeSlots(timeSlots: List<TimeSlotModel>) =
        presentable.setAllTimeSlots(timeSlots)

    private fun List<TimeSlotModel>.selectFirstIfNone() {
        // A day already chosen is kept across later month emissions.
        if (presentable.selectedDay.value == null) {
            presentable.setSelectedDay(first())
        }
    }

    private fun showSlotsForFirstDay(validTimeSlots: List<TimeSlotModel>) {
        // Returns early when there is no first slot or its raw start fails to parse; a first slot
        // starting on the 7th yields "7".
        val firstWithDayNumber: String = validTimeSlots.firstOrNull()?.startDateTimeRaw
            ?.run { parseDateTime()?.dayOfMonth?.toString() } ?: return

        val timeSlotsFirstDate = presentable.allTimeSlots.value.listFilteredByDay(
            firstWithDayNumber
        )

        if (timeSlotsFirstDate.isNotEmpty()) {
            presentable.setDisplayedTimeSlots(timeSlotsFirstDate)

            // Each accepted emission replaces any earlier selected slot with the first slot of
            // that day.
            presentable.setSelectedTimeSlot(
                timeSlotsFirstDate.first().timeSlot
            )
        }
    }

    private fun requestMonth(nextOrLastMonth: TimeRange) {
        // Without loaded slots there is no reference date, so month buttons do nothing.
        getSelectedDayStart()
            ?.firstDayOf(nextOrLastMonth)
            ?.run { queryTimeSlots(this) }
    }

    private fun launchTimeSlotsQuery(
        coroutineScope: CoroutineScope,
        withStartingDateTime: DateTime
    ): Job {
        // The launched job is handed to onJobLaunchedUseCase right after launch.
        return coroutineScope.launch {
            val isoFormattedDate = withStartingDateTime.formatAsIsoDate()
            fetchNewTimeSlotListUseCase(firstDayDate = isoFormattedDate,
                loanerOptionId = null,
                considerPstFilter = false)
        }.also { launchedJob -> onJobLaunchedUseCase.onJobLaunched(launchedJob) }
    }

    private fun queryTimeSlots(withStartingDateTime: DateTime) {
        launchInViewScope {
            // Any query still running for the previous month is dropped first
            cancelPreviousJobUseCase()

            // Only collectRequestedMonth turns loading off, once a non-empty month arrives.
            presentable.setLoading(true)

            launchTimeSlotsQuery(coroutineScope = this,
                withStartingDateTime = withStartingDateTime)
        }
    }

    private fun persistSelectedTimeSlot() {
        // Nothing is saved when no slot is selected.
        presentable.selectedTimeSlot.value?.run { saveUserSelectedTimeSlot(this) }
    }

    private fun getSelectedDayStart(): DateTime? =
        presentable.allTimeSlots.value.firstOrNull()
            ?.startDateTimeRaw
            ?.run {
                // A raw start that fails to parse makes the whole result null.
                parseDateTime()
                    ?.firstDayOfMonth()
                    ?.withTimeAtStartOfDay()
            }
}
