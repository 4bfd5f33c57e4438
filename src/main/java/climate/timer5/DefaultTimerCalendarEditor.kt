/*
 * Edits a Calendar by value. Enabling, disabling or adding a timer all end in replaceTimer, which
 * removes the timer with that id and then appends the new one to the end of the list. Each step
 * rebuilds the calendar through a JSON round trip, and this code never mutates the calendar that
 * was passed in.
 */
package climate.timer5

import android.annotation.SuppressLint
import com.galrebex.car.climate.data.model.Calendar
import com.galrebex.car.climate.data.model.Timer
import com.galrebex.car.climate.data.model.TimerId
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@SuppressLint("VisibleForTests")
internal class DefaultTimerCalendarEditor : TimerCalendarEditor {
    override fun setTimerEnabled(calendar: Calendar, timerId: TimerId, isEnabled: Boolean): Calendar =
        calendar.applyTimerEnabled(timerId, isEnabled)

    /**
     * A timer with that id must already exist. Otherwise the check in withoutTimer throws
     * IllegalStateException, so this works only as a replace.
     */
    override fun addTimer(calendar: Calendar, timer: Timer): Calendar = calendar.replaceTimer(timer)
}

// The calendar is deep-copied through a JSON round trip before its timers are changed.
private fun Calendar.appendTimer(timer: Timer): Calendar =
    Json.decodeFromString<Calendar>(Json.encodeToString(this))
        .copy(timers = timers.toMutableList().apply { add(timer) })

private fun Calendar.removeTimer(timerId: TimerId): Calendar =
    Json.decodeFromString<Calendar>(Json.encodeToString(this)).copy(timers = timers.withoutTimer(timerId))

/**
 * The timer moves to the end: with timers [A, B, C], replacing B gives [A, C, B].
 */
private fun Calendar.replaceTimer(timer: Timer): Calendar = removeTimer(timer.id).appendTimer(timer)

internal fun Calendar.applyTimerEnabled(timerId: TimerId, isEnabled: Boolean): Calendar =
    replaceTimer(copyTimerWithEnabled(timerId, isEnabled))

private fun Calendar.findTimer(timerId: TimerId): Timer? = timers.firstOrNull { it.id == timerId }

/**
 * checkNotNull throws IllegalStateException when no timer has timerId, so the calendar is never
 * changed in that case.
 */
private fun Calendar.copyTimerWithEnabled(timerId: TimerId, isEnabled: Boolean) =
    checkNotNull(findTimer(timerId)) { "No timer can be found with timerId $timerId" }.copy(isEnabled = isEnabled)

private fun List<Timer>.containsTimer(timerId: TimerId): Boolean = firstOrNull { it.id == timerId } != null

private fun List<Timer>.withoutTimer(timerId: TimerId): List<Timer> {
    // filter removes every timer with that id, so duplicate ids all disappear and only one timer
    // is appended back.
    check(containsTimer(timerId)) { "Can't remove any timer with id $timerId" }
    return filter { it.id != timerId }
}
