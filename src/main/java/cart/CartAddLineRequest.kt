package cart

/**
 * One line to add to the cart: a merchandise in a selling plan, with its quantity and attributes.
 */
data class CartAddLineRequest(
    val attributes: List<CartAttribute>,
    val quantity: Int,
    val sellingPlanId: String,
    val merchandiseId: String,
)
