package app.privorio.input

/**
 * Input of the UnpairPrivorio mutation: the wallbox to unpair.
 */
data class UnpairPrivorioInput(
    val privorioId: Any
)
