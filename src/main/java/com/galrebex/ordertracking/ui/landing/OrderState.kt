package com.galrebex.ordertracking.ui.landing

/**
 * Represents the state of an order.
 */
enum class OrderState {
    /**
     * Declaration order fixes ordinal and compareTo; reordering changes both.
     */
    Active,

    Done,

    Pending
}
