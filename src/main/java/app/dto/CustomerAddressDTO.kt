/*
 * Holds a customer's postal address, and every field may be null.
 */
package app.dto

data class CustomerAddressDTO(
    val addressType: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val district: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val postalCode: String? = null
)
