/*
 * Retailer record in which everything except name is nullable, including id and coordinates.
 */
package app.payment

data class Retailer(
    val id: String?,
    val name: String,
    val addressLine1: String?,
    val addressLine2: String?,
    val latitude: Double?,
    val longitude: Double?,
)
