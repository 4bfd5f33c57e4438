package app.privorio.input

/**
 * Input of the StartCharging mutation: the wallbox to start.
 */
data class StartChargingInput(
    val privorioId: Any
)
