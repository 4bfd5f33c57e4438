package app.evterel

/**
 * Either schedule may be null, independently of the other.
 */
data class LocationSchedules(
    val manualChargeTimers: Schedule<ManualDranoVo>?,
    val smartDepartureTimes: Schedule<SmartDepartureTime>?,
)
