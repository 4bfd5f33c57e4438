/*
 * Holds nullable start and end times plus two required flags.
 */
package app.charge

import java.time.LocalTime

data class LegacyDranoVo(
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val enabled: Boolean,
    val vehicleAtLocation: Boolean
)
