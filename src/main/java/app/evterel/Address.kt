/*
 * Holds a street address whose locality and postal code may be absent.
 */
package app.evterel

data class Address(
    val street: String,
    val locality: String?,
    val postalCode: String?
)
