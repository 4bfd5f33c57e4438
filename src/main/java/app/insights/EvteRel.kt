package app.insights

/**
 * coordinate is nullable here, unlike SmartEvteRel and ChargingLocation, which require one. A
 * site's charge locations arrive with their id only, so alias and coordinate default to null.
 */
data class EvteRel(
    val id: String,
    val alias: String? = null,
    val coordinate: Coordinates? = null,
)
