/*
 * A closed set of three shop states (Data, Error and Loading), each a singleton whose toString
 * returns its own name.
 */
package shop.state

sealed interface ShopStateValue {
    data object Data : ShopStateValue {
        override fun toString(): String = "Data"
    }

    data object Error : ShopStateValue {
        override fun toString(): String = "Error"
    }

    data object Loading : ShopStateValue {
        override fun toString(): String = "Loading"
    }
}
