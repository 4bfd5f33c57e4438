package preview

import app.timer.model.Timer
import app.timer.model.TimerAction
import app.timers.TimersState
import app.climate.state.ClimateCalendarState
import app.climate.state.SaveState
import app.gartavan.TimerError
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.climate.ui.timer.TimersContract
import com.galrebex.car.climate.ui.timer.TimersOrchestrator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Sixteen timers, all at 420 minutes (7:00 AM). The label is prefixed with the index so rows
 * differ visibly. The calendar is on for even indices only, 8 of 16.
 */
fun createTestTimers(): List<Timer> {
    return List(16) { timerIndex ->
        Timer(
            id = TimerId.Number(timerIndex),
            timeInMinutes = 420,
            enabled = true,
            time = "${timerIndex.toString()} 7:00 AM",
            dayOfWeek = "Tomorrow",
            calendarEnabled = timerIndex % 2 == 0,
            action = TimerAction.Switch(turnedOn = true)
        )
    }
}

/**
 * Only index 0 has the calendar on and action None. Indices 1 to 15 have it off with a switch
 * turned on.
 */
fun createAlternatingTimers(): List<Timer> {
    return List(16) { timerIndex ->
        Timer(
            id = TimerId.Number(timerIndex),
            timeInMinutes = 420,
            enabled = true,
            time = "${timerIndex.toString()} 7:00 AM",
            dayOfWeek = "Tomorrow",
            calendarEnabled = timerIndex == 0,
            action = if (timerIndex == 0) TimerAction.None else TimerAction.Switch(turnedOn = true)
        )
    }
}

/**
 * timeInMinutes counts from midnight, so 645 = 10 × 60 + 45 = 10:45 AM. The time label is not
 * derived from it and must be kept in step by hand.
 */
fun createSampleTimers(): List<Timer> {
    return listOf(
        Timer(
            id = TimerId.Number(0),
            timeInMinutes = 420, // 7:00 AM
            enabled = true,
            time = "7:00 AM",
            dayOfWeek = "Tomorrow",
            calendarEnabled = true,
            action = TimerAction.Switch(turnedOn = true)
        ),
        Timer(
            id = TimerId.Number(1),
            timeInMinutes = 480, // 8:00 AM
            enabled = false,
            time = "8:00 AM",
            dayOfWeek = "Tomorrow",
            calendarEnabled = true,
            action = TimerAction.Switch(turnedOn = false)
        ),
        Timer(
            id = TimerId.Number(2),
            timeInMinutes = 645, // 10:45 AM
            enabled = true,
            time = "10:45 AM",
            dayOfWeek = "Today",
            calendarEnabled = true,
            action = TimerAction.Switch(turnedOn = true)
        )
    )
}

/**
 * Every callback is a no-op, so interactions do nothing.
 */
fun createEmptyTimerListener(): TimersOrchestrator = object : TimersOrchestrator {
    override fun onTimerToggled(timer: Timer, isChecked: Boolean) {}
    override fun onAddTimer() {}
    override fun onTimerClick(timer: Timer) {}
    override fun onPause() {}
    override fun onResume() {}
    override fun onStart() {}
    override fun onStop() {}
    override fun onRefresh() {}
}

/**
 * Only presentTimerViewState changes state. Other present calls are ignored and loading stays
 * false.
 */
fun createFakeTimerViewModel(): TimersContract.Presenter = object : TimersContract.Presenter {
    // Starts Idle until a view state is pushed.
    override val timers: MutableStateFlow<TimersState> = MutableStateFlow(app.timers.TimersState.Idle)
    override val loading: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()

    override fun presentClimateSettingsSaveStatus(status: SaveState) {}

    override fun presentCalendarStatus(calendarStatus: ClimateCalendarState) {}

    override fun presentError(error: TimerError) {}

    override fun presentTimerViewState(inputViewState: app.timers.TimersState) {
        timers.value = inputViewState
    }

    override fun presentLoading() {}
}
