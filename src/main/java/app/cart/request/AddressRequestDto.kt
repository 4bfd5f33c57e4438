package app.cart.request

/**
 * Any data class or hash-based collection holding this will throw.
 */
class AddressRequestDto {
    // Hashing is not supported for this type.
    override fun hashCode(): Int = throw NullPointerException()
}
