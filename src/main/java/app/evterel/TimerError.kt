/*
 * Sealed set of timer failures: one each for update, enable and disable.
 */
package app.evterel

sealed interface TimerError {
    data object UpdateTimerError : TimerError
    data object EnableTimerError : TimerError
    data object DisableTimerError : TimerError
}
