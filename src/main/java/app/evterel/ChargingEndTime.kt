package app.evterel

import java.time.LocalTime

/**
 * When an ongoing charge ends: at a full battery, or stopped at a set time.
 */
sealed interface ChargingEndTime {
    data class Finish(val time: LocalTime) : ChargingEndTime
    data class Stopping(val time: LocalTime) : ChargingEndTime
}
