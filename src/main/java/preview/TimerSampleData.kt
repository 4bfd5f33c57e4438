/*
 * Supplies fixed timer lists and do-nothing collaborators as sample data for the timers screen.
 * The three list builders differ in how many timers they return and in which rows are clickable,
 * enabled or switchable, so each one exercises a different mix of rows. The listener ignores every
 * callback. The fake view model only stores the last timers state handed to it, and its loading
 * flag never changes.
 */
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
 * differ visibly. Only even indices are clickable, 8 of 16.
 */
fun createTestTimers(): List<Timer> {
    // Ids run from 0 to 15 and match the label prefix. For example, index 3 gives the label "3
    // 7:00 AM" and is not clickable because 3 % 2 is 1.
    return List(16) { timerIndex ->
        Timer(
            id = TimerId.Number(timerIndex),
            completionMinute = 420,
            isEnabled = true,
            time = "${timerIndex.toString()} 7:00 AM",
            regularity = "Tomorrow",
            isClickable = timerIndex % 2 == 0,
            actionType = TimerAction.Switch(isEnabled = true)
        )
    }
}

/**
 * Only index 0 is clickable, with action None. Indices 1 to 15 are not, each with a switch
 * turned on.
 */
fun createAlternatingTimers(): List<Timer> {
    // Ids and labels follow the same index scheme as createTestTimers, so the two lists line up
    // row by row.
    return List(16) { timerIndex ->
        Timer(
            id = TimerId.Number(timerIndex),
            completionMinute = 420,
            isEnabled = true,
            time = "${timerIndex.toString()} 7:00 AM",
            regularity = "Tomorrow",
            isClickable = timerIndex == 0,
            actionType = if (timerIndex == 0) TimerAction.None else TimerAction.Switch(isEnabled = true)
        )
    }
}

/**
 * Three timers cover an enabled row, a disabled row and a row for a different day.
 * completionMinute is the hour times 60 plus the minutes, so 10:45 AM gives 10 * 60 + 45 = 645.
 * The time text is written separately and must be kept in step by hand.
 */
fun createSampleTimers(): List<Timer> {
    return listOf(
        Timer(
            id = TimerId.Number(0),
            completionMinute = 420, // 7:00 AM
            isEnabled = true,
            time = "7:00 AM",
            regularity = "Tomorrow",
            isClickable = true,
            actionType = TimerAction.Switch(isEnabled = true)
        ),
        Timer(
            id = TimerId.Number(1),
            completionMinute = 480, // 8:00 AM
            isEnabled = false,
            time = "8:00 AM",
            regularity = "Tomorrow",
            isClickable = true,
            actionType = TimerAction.Switch(isEnabled = false)
        ),
        Timer(
            id = TimerId.Number(2),
            completionMinute = 645, // 10:45 AM
            isEnabled = true,
            time = "10:45 AM",
            regularity = "Today",
            isClickable = true,
            actionType = TimerAction.Switch(isEnabled = true)
        )
    )
}

/**
 * Every callback has an empty body, so toggles, clicks, adding, refresh and lifecycle calls have
 * no effect.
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
 * presentTimerViewState is the only method with an effect. Save status, calendar, error and
 * loading calls are all dropped.
 */
fun createFakeTimerViewModel(): TimersContract.TimersViewAndPresenter = object : TimersContract.TimersViewAndPresenter {
    // Starts as Idle and changes only when presentTimerViewState replaces the value.
    override val timers: MutableStateFlow<TimersState> = MutableStateFlow(app.timers.TimersState.Idle)
    // No reference to the MutableStateFlow behind this view is kept, and presentLoading does not
    // touch it, so loading always stays false.
    override val loading: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()

    override fun presentClimateSettingsSaveStatus(status: SaveState) {}

    override fun presentCalendarStatus(calendarStatus: ClimateCalendarState) {}

    override fun presentError(error: TimerError) {}

    override fun presentTimerViewState(inputViewState: app.timers.TimersState) {
        timers.value = inputViewState
    }

    override fun presentLoading() {}
}
