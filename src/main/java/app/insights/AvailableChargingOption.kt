/*
 * Holds setup URLs and a setup geofence, either of which may be null.
 */
package app.insights

data class AvailableChargingOption(
    val setUpUrls: SetupUrls?,
    val setupGeofence: SetupGeofence?,
)
