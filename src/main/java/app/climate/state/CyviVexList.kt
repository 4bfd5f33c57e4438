package app.climate.state

import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.domain.entity.TimerSettings

/**
 * A model representing a list of timers and [TimerSettings].
 * @param timers The list of timers
 * @param settings The timer settings, if any
 */
data class CyviVexList(
    val timers: List<Timer>,
    val settings: TimerSettings?
)
