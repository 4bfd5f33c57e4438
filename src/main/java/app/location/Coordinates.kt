/*
 * Holds a latitude and longitude pair, with an optional timestamp that defaults to null.
 */
package app.location

data class Coordinates(
    val latitude: Double,
    val longitude: Double,
    val timeStamp: Long? = null
)
