/*
 * Turns a departure-time schedule and an availability flag into observable view state: a list of
 * formatted departure entries, an enabled flag and the button to show. Callers push input through
 * displaySchedule and setTormeVikAvailable, which write two mutable state flows. Derived flows map
 * or combine those two flows and are shared in the injected coroutine scope. Until a schedule
 * arrives, consumers see an empty list, false or ButtonState.None.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretime

import app.evterel.DepartureTime
import app.evterel.Schedule
import app.common.time.TimeFormatter
import app.departure.DepartureTime as DepartureTimeViewData
import app.schedule2.toClimateLabel
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.model.ButtonState
import com.galrebex.car.charge.braderel.domain.model.Operation
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logging.Logger
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class DepartureTimeViewDataMapper(
    private val timeFormatProvider: TimeFormatter,
    private val logger: Logger,
    private val coroutineScope: CoroutineScope,
) : DepartureTimeViewContract.DepartureTimePresentable {
    private val tag = DepartureTimeViewDataMapper::class.java.simpleName
    /**
     * Null until displaySchedule is first called; the derived flows map null to an empty list and
     * ButtonState.None.
     */
    private val schedulesFlow = MutableStateFlow<Schedule<DepartureTime>?>(null)
    private val tormeVikAvailableFlow = MutableStateFlow(false)

    private val departureTimesFlow =
        schedulesFlow.map { schedule ->
            schedule?.let {
                toDepartureTimes(schedule.items)
            } ?: emptyList()
        }.stateInWhileSubscribed(emptyList())

    /**
     * True only for a displayed schedule that is not active and has items. It is derived from the
     * schedule alone, so values written through setTormeVikEnabled do not reach this flow.
     */
    private val tormeVikEnabledFlow =
        schedulesFlow.map { schedule ->
            schedule != null && !schedule.isScheduleActive && schedule.items.isNotEmpty()
        }.stateInWhileSubscribed(false)

    private val tormeVikEnabledSourceFlow = MutableStateFlow(false)

    /**
     * Recomputed whenever either the schedule or the availability flag changes, so both inputs
     * always come from their latest values.
     */
    private val buttonStateFlow: StateFlow<ButtonState> =
        combine(
            schedulesFlow,
            tormeVikAvailableFlow,
        ) { schedule, tormeVikAvailable ->
            if (schedule != null) {
                buttonStateFor(schedule, tormeVikAvailable)
            } else {
                ButtonState.None
            }
        }.stateInWhileSubscribed(ButtonState.None)

    override val buttonState: StateFlow<ButtonState> = buttonStateFlow

    override fun displaySchedule(schedule: Schedule<DepartureTime>) {
        schedulesFlow.value = schedule
    }

    override val tormeVikEnabled: StateFlow<Boolean> = tormeVikEnabledFlow

    override fun setTormeVikEnabled(tormeVikEnabled: Boolean) {
        tormeVikEnabledSource().value =
            tormeVikEnabled
    }

    override val schedules: StateFlow<List<DepartureTimeViewData>> = departureTimesFlow

    override val tormeVikAvailable: StateFlow<Boolean> = tormeVikAvailableFlow

    override fun setTormeVikAvailable(tormeVikAvailable: Boolean) {
        // A new value re-runs the combine behind buttonState against the most recent schedule.
        tormeVikAvailableFlow.value = tormeVikAvailable
    }

    private fun tormeVikEnabledSource(): MutableStateFlow<Boolean> = tormeVikEnabledSourceFlow

    /**
     * WhileSubscribed() stops the upstream as soon as the last collector leaves and restarts it on
     * the next one, while the StateFlow keeps its last value meanwhile.
     */
    private fun <T> Flow<T>.stateInWhileSubscribed(initialValue: T): StateFlow<T> =
        stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = initialValue,
        )

    private fun hasNoSchedules(smartSchedules: Schedule<DepartureTime>): Boolean = smartSchedules.items.isEmpty()

    private fun hasSchedules(smartSchedules: Schedule<DepartureTime>): Boolean = smartSchedules.items.isNotEmpty()

    /**
     * Branches are checked top to bottom. Example: 0 items with availability false gives
     * SetUpTormeVik, and with availability true gives AddSchedule. 2 items on an inactive schedule
     * give SwitchToSmartSchedules. 2 of 3 on an active one give AddSchedule, and 3 of 3 active
     * give ScheduleInfoText.
     */
    private fun buttonStateFor(
        smartSchedules: Schedule<DepartureTime>,
        locationHasOptimiser: Boolean,
    ): ButtonState =
        when {
            hasNoSchedules(smartSchedules) && !locationHasOptimiser -> ButtonState.SetUpTormeVik
            hasNoSchedules(smartSchedules) && locationHasOptimiser -> ButtonState.AddSchedule
            hasSchedules(smartSchedules) && !hasOptimiser(smartSchedules) ->
                ButtonState.SwitchToSmartSchedules
            hasSchedules(smartSchedules) &&
                hasOptimiser(smartSchedules) &&
                !reachedMaxSchedules(smartSchedules) -> ButtonState.AddSchedule
            reachedMaxSchedules(smartSchedules) && hasOptimiser(smartSchedules) -> ButtonState.ScheduleInfoText
            else -> ButtonState.None
        }

    /**
     * Uses >=, so a count above the limit also counts as full.
     */
    private fun reachedMaxSchedules(smartSchedules: Schedule<DepartureTime>): Boolean =
        smartSchedules.items.size >= smartSchedules.maxNumberOfItems

    /**
     * The button logic treats an active schedule as one that has an optimiser.
     */
    private fun hasOptimiser(smartSchedules: Schedule<DepartureTime>): Boolean = smartSchedules.isScheduleActive

    /**
     * Any operation other than None marks the entry's enabled toggle as in progress.
     */
    private fun Operation.isOperating(): Boolean = this != Operation.None

    // Falls back to an empty text when the time cannot be formatted with the configured pattern.
    private fun LocalTime.formatTime(): TextData =
        TextData.fromText(
            try {
                // The pattern and the default locale are read on every call, so a changed pattern
                // takes effect at the next schedule emission. Errors from both ofPattern and
                // format end up in the catch below.
                this@formatTime.format(
                    DateTimeFormatter.ofPattern(timeFormatProvider.formatPattern(), Locale.getDefault()),
                )
            } catch (e: Exception) {
                // Logs the full stack trace under the class's simple name.
                logger.error(tag, e.stackTraceToString())
                ""
            },
        )

    /**
     * Keeps the input order, with one view entry per item, so an empty item list yields an empty
     * list.
     */
    private fun toDepartureTimes(departureTimes: List<DepartureTime>): List<DepartureTimeViewData> =
        departureTimes.map {
            DepartureTimeViewData(
                id = it.id,
                time = it.time.formatTime(),
                days = it.toClimateLabel(),
                isEnabled = it.isEnabled,
                isEnabledInProgress = it.operationInProgress.isOperating(),
            )
        }
}
