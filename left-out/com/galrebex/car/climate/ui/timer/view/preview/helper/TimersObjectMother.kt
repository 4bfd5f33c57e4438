/*
 * Builds fixed sample timer data and do-nothing collaborators for the timer screen's preview code.
 * Three builders return Timer lists, one listener ignores every event, and one orchestrator
 * Callbacks object keeps a single view-state flow. That flow is written by setInputViewState and
 * read back through getViewState.
 */
package com.galrebex.car.climate.ui.timer.view.preview.helper

import cl.Repeat
import cl.Timer
import com.galrebex.car.climate.ui.timer.TimerListener
import com.galrebex.car.climate.ui.timer.TimerOrchestrator
import dl.InputViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import lk.CalendarStatus
import lk.Status
import mk.OrchestratorError

/**
 * Builds sixteen timers with ids 0 to 15, each at 420 minutes after midnight (7:00 AM). Only even
 * ids can be scheduled, so id 3 gets canBeScheduled false.
 */
internal fun createTimerList(): List<Timer> =
    (0..15).map { id ->
        Timer(
            id = id,
            minutesSinceMidnight = 420,
            isActive = true,
            title = "$id 7:00 AM",
            subtitle = "Tomorrow",
            canBeScheduled = id % 2 == 0,
            repeat = Repeat.Custom(true),
        )
    }

/**
 * Builds the same sixteen timers, except that only id 0 can be scheduled and repeats Never. For
 * example, id 1 cannot be scheduled and keeps Repeat.Custom(true).
 */
internal fun createTimerListWithFirstActive(): List<Timer> =
    (0..15).map { id ->
        Timer(
            id = id,
            minutesSinceMidnight = 420,
            isActive = true,
            title = "$id 7:00 AM",
            subtitle = "Tomorrow",
            canBeScheduled = id == 0,
            repeat = if (id == 0) Repeat.Never else Repeat.Custom(true),
        )
    }

/**
 * Returns three timers at 420, 480 and 645 minutes, matching their 7:00, 8:00 and 10:45 titles.
 * Only id 1 is inactive.
 */
internal fun createDefaultTimers(): List<Timer> {
    return listOf(
        Timer(
            id = 0,
            minutesSinceMidnight = 420,
            isActive = true,
            title = "7:00 AM",
            subtitle = "Tomorrow",
            canBeScheduled = true,
            repeat = Repeat.Custom(true),
        ),
        Timer(
            id = 1,
            minutesSinceMidnight = 480,
            isActive = false,
            title = "8:00 AM",
            subtitle = "Tomorrow",
            canBeScheduled = true,
            repeat = Repeat.Custom(false)
        ),
        Timer(
            id = 2,
            minutesSinceMidnight = 645,
            isActive = true,
            title = "10:45 AM",
            subtitle = "Today",
            canBeScheduled = true,
            repeat = Repeat.Custom(true)
        )
    )
}

/**
 * Every override has an empty body, so each event is dropped.
 */
internal fun createNoOpTimerListener() = object : TimerListener {
    override fun onTimerToggled(timer: Timer, active: Boolean) {}
    override fun onTimerSelected(timer: Timer) {}
    override fun onAddClicked() {}
    override fun onDismiss() {}
    override fun onPause() {}
    override fun onResume() {}
    override fun onStart() {}
    override fun onStop() {}
}

internal fun createFakeOrchestrator() = object : TimerOrchestrator.Callbacks {

    // Starts at InputViewState.Initial and then holds whatever setInputViewState last wrote.
    private val viewState = MutableStateFlow<InputViewState>(InputViewState.Initial)

    // Read-only view of a flow that nothing keeps a mutable reference to, so it stays false.
    private val loading = MutableStateFlow(false).asStateFlow()

    // The error, status, calendar-status and refresh callbacks all ignore their input.
    override fun onError(error: OrchestratorError) {}

    override fun onStatus(status: Status) {}
    override fun onCalendarStatus(calendarStatus: CalendarStatus) {}

    override fun onRefresh() {}

    // Writes through getViewState, so the setter and getter share one flow.
    override fun setInputViewState(inputViewState: InputViewState) {
        getViewState().value = inputViewState
    }

    override fun getLoading(): StateFlow<Boolean> {
        return loading
    }

    override fun getViewState(): MutableStateFlow<InputViewState> {
        return viewState
    }
}
