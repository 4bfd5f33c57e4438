package cart

/**
 * A key and value attached to a cart line, such as the VIN.
 */
data class CartAttribute(
    val key: String,
    val value: String,
)
