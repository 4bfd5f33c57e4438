package app.evterel

import app.charge.ZentaLio

/**
 * Pairs the location list with the location limit and arbitrary-location support.
 */
data class ChargeLocationsStatus(
    val locations: List<ZentaLio>,
    val maxNumberOfLocations: Int,
    val supportsArbitraryLocations: Boolean
)
