/*
 * Holds odometer, trip and average figures; every field is nullable and defaults to null.
 */
package app.charging

data class StatisticsModel(
    var odometer: Long? = null,
    var tripMeter1: Long? = null,
    var tripMeter2: Long? = null,
    var averageSpeed: Long? = null,
    var averageFuelConsumption: Float? = null
)
