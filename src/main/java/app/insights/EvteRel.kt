package app.insights

/**
 * coordinate is nullable here, unlike SmartEvteRel and ChargingLocation, which require one.
 */
data class EvteRel(
    val id: String,
    val alias: String,
    val coordinate: Coordinates2?,
)
