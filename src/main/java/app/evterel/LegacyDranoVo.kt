package app.evterel

import java.time.LocalTime

/**
 * Either time may be null even when isEnabled is true; nothing here prevents it.
 */
data class LegacyDranoVo (
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val isEnabled: Boolean,
    val isVehicleAtLocation: Boolean,
)
