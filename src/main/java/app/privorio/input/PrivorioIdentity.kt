package app.privorio.input

/**
 * Input of the OverrideDelay mutation: the wallbox whose delay is overridden.
 */
data class PrivorioIdentity(
    val privorioId: Any
)
