/*
 * Describes a place keyed by poiId, with optional contact details, hours and coordinates.
 */
package app.volvo

/**
 * openingHours defaults to an empty list, and the other optional fields default to null.
 */
data class VolvoPoi(
    val poiId: String,
    val name: String? = null,
    val openingHours: List<String> = emptyList(),
    val website: String? = null,
    val phone: String? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
