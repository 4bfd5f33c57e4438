package app.privorio.input

/**
 * Input of the SetPublicAccess mutation: the wallbox to open to everyone.
 */
data class SetPublicAccessInput(
    val privorioId: Any
)
