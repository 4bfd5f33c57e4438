/*
 * Area shape given by type, radius, center or nested coordinates; every field is nullable.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class CoverageArea(
    val type: String? = null,
    val radius: Double? = null,
    val center: List<Double>? = null,
    val coordinates: List<List<List<Double>>>? = null,
)
