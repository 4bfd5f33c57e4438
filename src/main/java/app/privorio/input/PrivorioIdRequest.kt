package app.privorio.input

/**
 * Input of the PauseCharging mutation: the wallbox to pause.
 */
data class PrivorioIdRequest(
    val privorioId: Any
)
