/*
 * Records one leg of a trip with start and end positions, times, odometer readings, distance and
 * energy use.
 */
package app.trips

data class TripDetail(
    val distance: Long,
    val electricalConsumption: Double,
    val electricalRegeneration: Double,
    val endOdometer: Long,
    val endPosition: Position,
    val endTime: Long,
    val fuelConsumption: Double,
    val startOdometer: Long,
    val startPosition: Position,
    val startTime: Long
)
