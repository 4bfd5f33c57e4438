package app.evterel

/**
 * A location's position in degrees.
 */
data class Coordinate2(
    val latitude: Double,
    val longitude: Double,
)
