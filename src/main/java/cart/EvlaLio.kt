package cart

/**
 * One legal disclaimer line of the cart, as the cart service sends it.
 */
data class EvlaLio(val value: String)
