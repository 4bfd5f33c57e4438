package app.insights

/**
 * A point on the map in WGS84 degrees.
 */
data class Coordinates2(
    val latitude: Double,
    val longitude: Double,
)
