/*
 * Holds the user's orders and a loading flag. setMyOrders raises OrdersListUpdated, which the
 * screen can react to through subscribe; setLoading raises property change 0.
 */
package com.galrebex.presentation.ordertracking.orderslist

import com.galrebex.cfs.ordertracking.CbVOrder
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.presentation.ordertracking.OrderTrackingEvents

internal class OrdersListViewData : BaseViewData() {

    var myOrders: List<CbVOrder> = emptyList()
        private set

    /**
     * Starts true, so the page counts as loading until setLoading(false) is called.
     */
    var loading: Boolean = true
        private set

    fun setMyOrders(orders: List<CbVOrder>) {
        myOrders = orders
        notifyPropertyChanged(OrderTrackingEvents.OrdersListUpdated)
    }

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
        notifyPropertyChanged(0)
    }

    /**
     * Runs [action] each time [event] is raised on this view data.
     */
    fun subscribe(event: Int, action: () -> Unit) = addPropertyAction(event, action)
}
