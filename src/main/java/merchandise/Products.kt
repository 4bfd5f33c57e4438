/*
 * Holds a list of products; empty returns one shared instance with none.
 */
package merchandise

data class Products(
    val products: List<Product2>,
) {
    companion object {
        /**
         * A getter, so it reads EMPTY on each call, after the companion has initialized it, even
         * though EMPTY is declared below.
         */
        val empty: Products
            get() = EMPTY

        private val EMPTY =
            Products(
                products = emptyList(),
            )
    }
}
