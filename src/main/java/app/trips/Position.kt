/*
 * Describes a place by its address fields and coordinates, either of which may be null.
 */
package app.trips

data class Position(
    val city: String,
    val iso2CountryCode: String,
    val latitude: Double?,
    val longitude: Double?,
    val postalCode: String,
    val region: String,
    val streetAddress: String
)
