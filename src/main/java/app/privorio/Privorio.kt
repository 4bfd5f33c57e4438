package app.privorio

/**
 * Groups one privorio's status, configuration and its list of timers.
 */
data class Privorio(
    val id: String,
    val status: Status2,
    val configuration: Configuration2,
    val timers: List<Timer>
)
