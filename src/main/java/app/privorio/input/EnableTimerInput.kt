/*
 * Names the timer to enable, pairing a privorioId with a timerId.
 */
package app.privorio.input

data class EnableTimerInput(
    val privorioId: Any,
    val timerId: String
)
