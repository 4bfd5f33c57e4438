package com.galrebex.ordertracking.ordertrackingv2.model

import kotlinx.serialization.Serializable

/**
 * Represents a unique identifier for an order.
 *
 * This identifier will always be treated as a string.
 *
 * @property value The unique identifier of the order.
 *
 */
@Serializable
data class OrderId(val value: String) {

    companion object {
        /**
         * Data class equality means any OrderId holding this same string equals DUMMY.
         */
        val DUMMY = OrderId("THIS_IS_DUMMY_ORDER_ID")
    }
}
