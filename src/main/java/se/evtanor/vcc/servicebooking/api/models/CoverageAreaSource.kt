/*
 * Describes an area by type, radius, center and nested coordinate lists, all nullable.
 */
package se.evtanor.vcc.servicebooking.api.models

data class CoverageAreaSource(
    val type: String? = null,
    val radius: Double? = null,
    val center: List<Double>? = null,
    val coordinates: List<List<List<Double>>>? = null
)
