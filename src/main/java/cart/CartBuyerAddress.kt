/*
 * Holds a buyer address in which the line list, each line, the city and the postal code may all be
 * null.
 */
package cart

data class CartBuyerAddress(
    val lines: List<String?>?,
    val city: String?,
    val postalCode: String?,
)
