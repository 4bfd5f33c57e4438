/*
 * Links one cart line id to its selling plan id and its merchandise id.
 */
package cart

data class CartLine(
    val id: String,
    val sellingPlanId: String,
    val merchandiseId: String,
)
