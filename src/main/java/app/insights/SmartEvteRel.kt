/*
 * Describes a smart charge location with coordinates, minimum SoC, departure times, enablement and
 * account-link flags.
 */
package app.insights

data class SmartEvteRel(
    val id: String,
    val address: String,
    val coordinates: Coordinates,
    val currentlyAt: Boolean,
    val minimumSoC: Int,
    val departureTimes: List<DepartureTime>,
    val isTormeVikEnabled: Boolean,
    val accountIsLinked: Boolean,
)
