/*
 * Extension functions on ClimateCalendarState that return a new state with the timer list edited,
 * setting isRemoteSyncInProgress on the timer they touch. Each one rebuilds the nested copies from
 * calendar down to timers, so the receiver itself is not modified. States other than Loaded are
 * returned unchanged.
 */
package app.timers2

import app.climate.state.ClimateCalendarState
import app.collections.replaceIf
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.domain.entity.TimerId

fun ClimateCalendarState.addTimer(timer: Timer): ClimateCalendarState {
    // Only Loaded has a calendar to edit, so any other state comes back as the same instance and
    // the timer is ignored.
    if (this !is ClimateCalendarState.Loaded) return this
    return copy(calendar =
        calendar.copy(
            timerList = calendar.timerList.copy(
                timers = calendar.timerList.timers.toMutableList().apply {
                    // The timer is appended without an id check, so adding an id that is already
                    // present leaves two entries.
                    add(timer.copy(isRemoteSyncInProgress = true))
                },
            ),
        ),
    )
}

fun ClimateCalendarState.updateTimer(timer: Timer): ClimateCalendarState {
    if (this !is ClimateCalendarState.Loaded) return this
    return copy(calendar =
        calendar.copy(
            timerList = calendar.timerList.copy(
                timers = calendar.timerList.timers.toMutableList().replaceIf(
                    newValue = timer.copy(isRemoteSyncInProgress = true),
                ) {
                    // Timers are matched by id only.
                    it.id == timer.id
                },
            ),
        ),
    )
}

fun ClimateCalendarState.enableTimer(timerId: TimerId): ClimateCalendarState {
    if (this !is ClimateCalendarState.Loaded) return this
    return copy(calendar =
        calendar.copy(
            timerList = calendar.timerList.copy(
                timers = calendar.timerList.timers.toMutableList().map {
                    // Only the timer with this id gets the sync flag. Every other timer passes
                    // through as the same object, and an unknown id leaves the list's contents
                    // unchanged.
                    if (it.id == timerId) {
                        return@map it.copy(isRemoteSyncInProgress = true)
                    }
                    return@map it
                },
            ),
        ),
    )
}
