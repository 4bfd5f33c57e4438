/*
 * Splits the order history view model into observable timeline state and a single order-selection
 * action.
 */
package com.galrebex.ordertracking.v2.orderhistory

import kotlinx.coroutines.flow.StateFlow
import app.content.model.Order
import app.timeline.TimelineCategory

interface OrderHistoryContract {
    interface OrderHistoryViewData {
        val orders: StateFlow<List<TimelineCategory>>
    }

    interface OrderHistoryActions {
        fun onOrderSelected(order: Order?)
    }

    interface OrderHistoryViewModelContract : OrderHistoryViewData, OrderHistoryActions

    /**
     * The empty companion is the receiver for the createStore extension.
     */
    companion object
}
