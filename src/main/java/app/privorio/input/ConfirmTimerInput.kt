package app.privorio.input

/**
 * privorioId is typed Any, so the compiler accepts any value for it.
 */
data class ConfirmTimerInput(
    val privorioId: Any,
    val timerId: String
)
