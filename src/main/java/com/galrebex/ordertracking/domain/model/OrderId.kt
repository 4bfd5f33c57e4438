/*
 * Serializable wrapper around an order's string identifier, with a shared placeholder instance.
 */
package com.galrebex.ordertracking.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderId(val value: String) {
    companion object {
        /**
         * Data-class equality compares value only, so any OrderId built from this string equals
         * DUMMY.
         */
        val DUMMY = OrderId("THIS_IS_DUMMY_ORDER_ID")
    }
}
