package app.geo2

import booking.model.Coordinates as Coordinates2

// a few default values
object MapDefaults {

    /**
     * Latitude and longitude deltas of 0.01 each; smallSpan at 0.002 gives a view five times
     * tighter.
     */
    private val defaultSpanPair = 0.01 to 0.01

    private val stockholmCenterPair = 57.7212119 to 11.8514772
    private val sanFranciscoCenterPair = 37.9246252  to   -122.5174747

    // defines zoom level
    @get:JvmName("defaultSpanValue")
    val defaultSpan = Coordinates2(defaultSpanPair.first, defaultSpanPair.second)

    fun getDefaultSpan() = defaultSpan
    fun defaultCoordinates() = defaultSpan
    val smallSpan = Coordinates2(0.002, 0.002)

    // MAP default to somewhere in Sweden
    val stockholmCenter = Coordinates2(stockholmCenterPair.first, stockholmCenterPair.second )
}
