/*
 * Pairs manual charge timer and departure time schedules for a location; either may be null.
 */
package app.evterel

data class LocationSchedules(
    val manualChargeTimers: Schedule<DranoVo>?,
    val smartDepartureTimes: Schedule<DepartureTime>?,
)
