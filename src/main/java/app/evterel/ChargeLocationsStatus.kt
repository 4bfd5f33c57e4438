/*
 * Holds EvteRel locations together with their count limit and arbitrary-location flag.
 */
package app.evterel

data class ChargeLocationsStatus(
    val locations: List<EvteRel>,
    val maxNumberOfLocations: Int,
    val supportsArbitraryLocations: Boolean
)
