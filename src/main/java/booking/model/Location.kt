/*
 * Position record with address, coordinates, accuracy and update time, all optional.
 */
package booking.model

data class Location(
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val accuracy: Float? = null,
    val updatedAt: String? = null,
)
