/*
 * States of the timers screen: loading, failure with a message and an optional retry, idle, or
 * fetched timers with the add-button state, the limit and an in-progress flag.
 */
package app.timers

import app.timer.model.Timer

sealed interface TimersState {
    object Loading : TimersState

    data class Failed(
        val message: String,
        val showRetryButton: Boolean,
    ) : TimersState

    object Idle : TimersState

    data class TimersFetched(
        val list: List<Timer>,
        val addButtonState: ButtonState,
        val maxTimers: Int,
        val isAnyTimerInProgress: Boolean = false
    ) : TimersState
}
