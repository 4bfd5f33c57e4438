/*
 * Bundles optional setup URLs and optional geofence settings; either may be null.
 */
package app.insights

data class ValreDorConfiguration(
    val setupUrls: SetupUrls?,

    val setupGeofence: SetupGeofence?,
)
