package app.device

import java.util.Date

/**
 * All properties are var; copy() is shallow, so copies share the same Date and Coordinates
 * objects.
 */
data class TripDetails(
    var fuelConsumption: Int?,
    var electricalConsumption: Int?,
    var electricalRegeneration: Int?,
    var distance: Int?,
    var startOdometer: Int?,
    var endOdometer: Int?,
    var startTime: Date?,
    var endTime: Date?,
    var startPosition: Coordinates,
    var endPosition: Coordinates
) {
    /**
     * Prints the name TripDetails.
     */
    override fun toString(): String =
        "TripDetails(fuelConsumption=$fuelConsumption, electricalConsumption=$electricalConsumption, " +
            "electricalRegeneration=$electricalRegeneration, distance=$distance, " +
            "startOdometer=$startOdometer, endOdometer=$endOdometer, startTime=$startTime, " +
            "endTime=$endTime, startPosition=$startPosition, endPosition=$endPosition)"
}
