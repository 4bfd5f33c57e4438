/*
 * Immutable editing helpers for a climate Calendar: each public function returns a copy with new
 * settings or a changed timer list, and the receiver is left as it was. Enabling or disabling a
 * timer finds it by numeric id, copies it with the new flag, then swaps it into the list. Removal
 * and replacement first check that the id is present and throw IllegalStateException if it is not.
 * Only TimerId.Number can be turned into a numeric id; None and Uuid throw
 * IllegalArgumentException.
 */
package app.climate.timer4

import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.cloud.classic.api.dto.climate.Calendar
import com.galrebex.car.cloud.classic.api.dto.climate.CalendarSettings
import com.galrebex.car.cloud.classic.api.dto.climate.Timer

public fun Calendar.withSettings(settings: CalendarSettings): Calendar =
    copy(settings = settings)

/**
 * Appends without checking ids, so adding a timer whose id is already present leaves two timers
 * with that id.
 */
public fun Calendar.addTimer(remoteTimer: Timer): Calendar =
    copy(timers = timers + remoteTimer)

public fun Calendar.removeTimer(timerId: Int): Calendar =
    copy(timers = timers.removeTimerFromList(timerId))

/**
 * When no timer matches, for example id 7 in a calendar holding ids 1 and 2, error throws
 * IllegalStateException.
 */
public fun Calendar.setTimerEnabled(timerId: TimerId, isEnabled: Boolean): Calendar =
    withTimerEnabled(timerId.toNumericId(), isEnabled)?.let { updatedTimer ->
        replaceTimer(timerId.toNumericId(), updatedTimer)
    }?.let { updatedTimers ->
        copy(timers = updatedTimers)
    } ?: error("No timer can be found with timerId $timerId")

private fun Calendar.findTimer(timerId: Int): Timer? =
    timers.find { it.id == timerId }

private fun Calendar.withTimerEnabled(timerId: Int, isEnabled: Boolean): Timer? =
    findTimer(timerId)?.copy(enabled = isEnabled)

private fun TimerId.toNumericId(): Int =
    when (this) {
        is TimerId.Number -> value
        TimerId.None -> throw IllegalArgumentException("Missing timer ID")
        is TimerId.Uuid -> throw IllegalArgumentException("Missing timer ID")
    }

private fun Calendar.replaceTimer(timerId: Int, timer: Timer): List<Timer> =
    timers.replaceTimerInList(timerId, timer)

private fun List<Timer>.replaceTimerInList(timerId: Int, timer: Timer): List<Timer> {
    check(containsTimerId(timerId)) {
        "Can't update any timer with id $timerId"
    }

    return replaceMatching(timerId, timer)
}

private fun List<Timer>.removeTimerFromList(timerId: Int): List<Timer> {
    check(containsTimerId(timerId)) {
        "Can't remove any timer with id $timerId"
    }

    // Timers with a null id are always kept. Every timer whose id equals timerId is dropped, so
    // all duplicates of that id go at once.
    return filter { existingTimer ->
        existingTimer.id == null || existingTimer.id != timerId
    }
}

private fun List<Timer>.containsTimerId(timerId: Int): Boolean =
    any { it.id == timerId }

/**
 * Every match is replaced, so duplicated ids all receive the same new timer.
 */
private fun List<Timer>.replaceMatching(timerId: Int, timer: Timer): List<Timer> =
    map { existingTimer ->
        if (timerId == existingTimer.id) {
            timer
        } else {
            existingTimer
        }
    }
