package com.galrebex.car.climate.data.timer.helper

import com.galrebex.car.climate.domain.entity.Timer
import extensions.replaceWhere
import timerstate.TimerState

/**
 * Add a timer to the list of existing timers
 *
 * @param timer to be added to the list of existing timers
 */
internal fun TimerState.addTimerInProgress(timer: Timer): TimerState {
  // States other than Loaded are returned unchanged, so nothing is added before timers load.
  if (this !is TimerState.Loaded) return this

  val oldTimerList = overview.timerList
  val timers = oldTimerList.timers.toMutableList()
  // Appends at the end without checking ids. Adding a timer whose id is already present leaves two
  // entries with that id.
  timers += timer.copy(isInProgress = true)
  val newTimerList = oldTimerList.copy(timers = timers)

  return copy(overview = overview.copy(timerList = newTimerList))
}

/**
 * Replaces an existing timer in the list of timers
 *
 * This method replaces a timer in the overview which has the same id as the provided timer
 *
 * @param timer to be replaced in the list of existing timers
 */
internal fun TimerState.replaceTimerInProgress(timer: Timer): TimerState {
  if (this !is TimerState.Loaded) return this

  val oldTimerList = overview.timerList
  // Only the provided timer's copy is flagged in progress. Every other entry keeps its current
  // flag.
  val timers = oldTimerList.timers.toMutableList().replaceWhere(timer.copy(isInProgress = true)) { it.id == timer.id }
  val newTimerList = oldTimerList.copy(timers = timers)

  return copy(overview = overview.copy(timerList = newTimerList))
}

/**
 * Mark an existing timer in the list of timers as in progress
 *
 * @param timerId id of the timer to be marked as in progress
 */
internal fun TimerState.markTimerInProgress(timerId: Int): TimerState {
  if (this !is TimerState.Loaded) return this

  val oldTimerList = overview.timerList
  // An id with no match gives back an equal list. Only matching entries change.
  val timers = oldTimerList.timers.toMutableList().map {
    if (it.id == timerId) it.copy(isInProgress = true) else it
  }
  val newTimerList = oldTimerList.copy(timers = timers)

  return copy(overview = overview.copy(timerList = newTimerList))
}
