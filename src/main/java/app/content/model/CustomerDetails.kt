/*
 * Customer name, email, phone and address, each nullable and null by default.
 */
package app.content.model

data class CustomerDetails(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val address: String? = null,
)
