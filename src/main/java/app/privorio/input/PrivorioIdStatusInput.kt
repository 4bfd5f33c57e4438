package app.privorio.input

/**
 * Input of the SetPrivateAccess mutation: the wallbox to restrict to its tags.
 */
data class PrivorioIdStatusInput(
    val privorioId: Any
)
