/*
 * Describes a geofence as centre coordinates plus a radius in whole meters.
 */
package app.insights

data class SetupGeofence(
    val radiusInMeters: Int,

    val coordinates: Coordinates,
)
