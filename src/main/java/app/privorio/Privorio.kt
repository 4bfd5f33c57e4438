package app.privorio

/**
 * Groups one privorio's status, configuration and its list of timers.
 */
data class Privorio(
    val privorioId: String,
    val status: Status,
    val configuration: Configuration,
    val timers: List<Timer>
)
