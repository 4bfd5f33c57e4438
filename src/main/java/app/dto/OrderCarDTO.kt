/*
 * Describes an ordered car's configuration, identifiers and images.
 */
package app.dto

/**
 * All properties default to null, so callers may supply any subset by name.
 */
data class OrderCarDTO(
    val color: String? = null,
    val engine: String? = null,
    val gearbox: String? = null,
    val carImages: CarImageDTO? = null,
    val modelYear: String? = null,
    val model: String? = null,
    val pno34PlusOptionCodes: String? = null,
    val salesVersion: String? = null,
    val upholstery: String? = null,
    val valiant: String? = null,
    val vin: String? = null,
    val type: String? = null
)
