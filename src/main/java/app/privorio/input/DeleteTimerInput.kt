/*
 * Names the timer to delete by privorioId and timerId together.
 */
package app.privorio.input

data class DeleteTimerInput(
    val privorioId: Any,
    val timerId: String
)
