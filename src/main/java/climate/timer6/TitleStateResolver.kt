/*
 * Picks the title state from the climate calendar state: TIMER_SET when the calendar is Loaded and
 * at least one enabled timer is inside its running window at now, otherwise NOT_RUNNING.
 */
package climate.timer6

import app.climate.state.ClimateCalendarState
import com.galrebex.car.climate.domain.entity.TitleState
import java.time.LocalDateTime

fun resolveTitleState(
    calendarStatus: ClimateCalendarState,
    now: LocalDateTime
): TitleState {
    val resolvedState = if (isTimerActive(calendarStatus, now)) {
        TitleState.TIMER_SET
    } else {
        TitleState.NOT_RUNNING
    }
    return resolvedState
}

fun ClimateCalendarState.Loaded.anyTimerActive(now: LocalDateTime): Boolean {
    // An empty timer list falls through the null chain to false.
    return this
        .takeIf { it.calendar.timerList.timers.isNotEmpty() }
        ?.calendar
        ?.timerList
        ?.timers
        ?.any { it.isEnabled && it.isTimerRunningAt(now) }
        ?: false
}

fun isTimerActive(calendarStatus: ClimateCalendarState, now: LocalDateTime): Boolean {
    // Any state other than Loaded becomes null here and ends as false, so a calendar that is not
    // loaded never shows TIMER_SET.
    return calendarStatus
        .takeIf { it is ClimateCalendarState.Loaded }
        ?.let { it as ClimateCalendarState.Loaded }
        ?.let { it.anyTimerActive(now) }
        ?: false
}
