package app.insights

/**
 * A point on the map in WGS84 degrees.
 */
data class Coordinates(
    val latitude: Double,
    val longitude: Double,
)
