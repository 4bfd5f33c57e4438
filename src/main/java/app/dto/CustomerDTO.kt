/*
 * Holds a customer's identity and contact data with a nested address, and every field defaults to
 * null.
 */
package app.dto

data class CustomerDTO(
    val address: CustomerAddressDTO? = null,
    val customerId: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val gender: String? = null,
    val lastName: String? = null,
    val market: String? = null,
    val phone: String? = null
)
