/*
 * Immutable snapshot of optional odometer, trip meter, speed and fuel figures.
 */
package app.device

data class Statistics(
    val odometer: Long?,
    val tripMeter1: Long?,
    val tripMeter2: Long?,
    val averageSpeed: Long?,
    val averageFuelConsumption: Float?
)
