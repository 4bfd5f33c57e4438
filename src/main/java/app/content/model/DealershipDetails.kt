/*
 * Dealership name and address, both nullable and null unless supplied.
 */
package app.content.model

data class DealershipDetails(
    val name: String? = null,
    val address: String? = null,
)
