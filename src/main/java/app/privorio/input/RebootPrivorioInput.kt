package app.privorio.input

/**
 * Input of the RebootPrivorio mutation: the wallbox to restart.
 */
data class RebootPrivorioInput(
    val privorioId: Any
)
