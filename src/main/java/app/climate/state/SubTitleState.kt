package app.climate.state

/**
 * The subtitle of the climate home view: nothing, the time the climate started at, the time it is
 * ready at, the minutes left or the outside temperature.
 */
sealed interface SubTitleState {
    data object Empty : SubTitleState
    data class Started(val startedAt: String) : SubTitleState
    data class ReadyAt(val readyAt: String) : SubTitleState
    data class TimeLeft(val timeLeft: Int) : SubTitleState
    data class OutsideTemp(val temperature: String) : SubTitleState
}
