package merchandise

/**
 * Sealed marker with no members, implemented here by ProductV2.
 */
sealed interface Product2

/** The name callers give the product. */
typealias Product = Product2
