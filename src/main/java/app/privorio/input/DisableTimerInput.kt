/*
 * Names the timer to disable, pairing a privorioId with a timerId.
 */
package app.privorio.input

data class DisableTimerInput(
    val privorioId: Any,
    val timerId: String
)
