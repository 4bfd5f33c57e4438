package com.galrebex.presentation.ordertracking.loadorders

import com.galrebex.cfs.ordertracking.CbVOrder
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.ordertracking.noorderfound.NoOrderFoundView
import com.galrebex.presentation.ordertracking.orderdetails.OrderDetailsArgs
import com.galrebex.presentation.ordertracking.orderslist.OrdersListView

/**
 * Forwards from the load orders screen to the page that fits the loaded orders; back closes it.
 */
internal class LoadOrdersNavigator(
    private val androidHelper: AndroidScreenHelper,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {

    fun navigateBack() = close()

    fun showNoOrders() {
        androidHelper.loadContentFragment(NoOrderFoundView())
    }

    fun showOrder(order: CbVOrder) {
        androidHelper.loadContentFragment(OrderDetailsArgs.newInstance(order))
    }

    /**
     * The home tab shows the order in place of the load screen, so back does not return to it.
     */
    fun showHomeOrder(order: CbVOrder) {
        androidHelper.loadContentFragment(OrderDetailsArgs.newInstance(order), addToBackStack = false)
    }

    fun showOrderList() {
        androidHelper.loadContentFragment(OrdersListView())
    }
}
