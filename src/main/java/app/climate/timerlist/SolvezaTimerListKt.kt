/*
 * Edits a Solveza timer list that keeps a fixed number of slots, and each edit returns a new copy
 * instead of changing the old one. Adding a timer fills the first slot whose state is NOT_SET.
 * Removing a timer resets its slot to NOT_SET, so the list never shrinks. Replacing a timer swaps
 * out one slot. The list-level functions build a copy of TimerList and then a copy of
 * SolvezaTimerList around the new items. An index outside the item range raises
 * IllegalStateException through error().
 */
package app.climate.timerlist

import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.business.solveza.model.Timer
import com.galrebex.vocmosdk.business.solveza.model.TimerList

internal fun SolvezaTimerList.addTimer(timer: Timer) =
    timerList.addTimerToList(timer).let { copy(timerList = it) }

private fun TimerList.addTimerToList(timer: Timer) = items.addTimerToItems(timer).let(::copy)

/**
 * Example: with items [ON, NOT_SET, OFF], the free index is 1, so the result is [ON, timer, OFF].
 */
private fun List<Timer>.addTimerToItems(timer: Timer) = replaceTimerInItems(
    timerId = findFirstNotSetIndex(),
    newTimer = timer,
)

private fun Timer.setTimerState(isEnabled: Boolean) = isEnabled.let {
    copy(
        state = if (isEnabled) {
            Timer.State.ON
        } else {
            Timer.State.OFF
        },
    )
}

/**
 * Returns -1 when no slot is NOT_SET, and replaceTimerInItems rejects -1, so addTimer on a full
 * list throws the out-of-bounds error.
 */
internal fun List<Timer>.findFirstNotSetIndex() = indexOfFirst { it.state == Timer.State.NOT_SET }

internal fun SolvezaTimerList.getTimer(timerId: Int): Timer? = timerList.items.getOrNull(timerId)
/**
 * Returns only the changed Timer and leaves the list as it was. It returns null when timerId is
 * out of range, because getTimer uses getOrNull.
 */
internal fun SolvezaTimerList.setTimerEnabled(
    timerId: Int,
    isEnabled: Boolean,
) = getTimer(timerId)?.setTimerState(isEnabled)

internal fun SolvezaTimerList.removeTimer(timerId: Int) =
    timerList.removeTimerFromList(timerId).let { copy(timerList = it) }

private fun TimerList.removeTimerFromList(timerId: Int) =
    items.clearTimerAt(timerId).let(::copy)

/**
 * Clears the timer at the given index by setting its state to [Timer.State.NOT_SET]
 * instead of removing it from the list.
 */
private fun List<Timer>.clearTimerAt(timerId: Int): List<Timer> {
    return when {
        // Example: removing index 0 from [ON, OFF, ON] gives [NOT_SET, OFF, ON], and the size
        // stays 3.
        timerId < 0 || timerId >= this.size -> {
            error("Can't remove timer because timerId $timerId is out of bounds")
        }
        else -> {
            mapIndexed { index, timer ->
                when (index) {
                    timerId -> timer.copy(state = Timer.State.NOT_SET)
                    else -> timer
                }
            }
        }
    }
}

internal fun SolvezaTimerList.replaceTimer(
    timerId: Int,
    newTimer: Timer,
) = timerList.replaceTimerInList(
    timerId = timerId,
    newTimer = newTimer,
).let { copy(timerList = it) }

private fun TimerList.replaceTimerInList(timerId: Int, newTimer: Timer) = items.replaceTimerInItems(
    timerId = timerId,
    newTimer = newTimer,
).let(::copy)

/**
 * Returns the bare item list, not a SolvezaTimerList.
 */
internal fun SolvezaTimerList.replaceTimerItems(
    timerId: Int,
    newTimer: Timer,
) = timerList.items.replaceTimerInItems(
    timerId = timerId,
    newTimer = newTimer,
)

/**
 * Negative or too-large ids fail here, including the -1 that addTimer passes for a full list.
 */
private fun List<Timer>.replaceTimerInItems(timerId: Int, newTimer: Timer) = when {
    timerId < 0 || timerId >= size -> {
        error("Can't save timer if timerId $timerId is out of bounds")
    }
    else -> {
        mapIndexed { index, timer ->
            when (index) {
                timerId -> newTimer
                else -> timer
            }
        }
    }
}

/**
 * Builds a fresh TimerList from the new items instead of copying the old one, and turns the null
 * from an out-of-range id into an error.
 */
internal fun SolvezaTimerList.updateTimerEnabled(timerId: Int, isEnabled: Boolean) =
    setTimerEnabled(timerId, isEnabled)?.let { updatedTimer ->
        replaceTimerItems(
            timerId = timerId,
            newTimer = updatedTimer,
        ).let { newItems ->
            copy(
                timerList = TimerList(items = newItems),
            )
        }
    } ?: error("No timer can be found with timerId $timerId")
