/*
 * Opens a chosen order's details page from the orders list; close is delegated to the given
 * backNavigation.
 */
package com.galrebex.presentation.ordertracking.orderslist

import com.galrebex.cfs.ordertracking.CbVOrder
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.ordertracking.orderdetails.OrderDetailsArgs

internal class OrdersNavigation(
    private val androidHelper: AndroidScreenHelper,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {

    fun openOrderDetails(order: CbVOrder) {
        // The order travels in the new fragment's arguments, and no addToBackStack is given, so
        // the helper's default applies.
        androidHelper.loadContentFragment(OrderDetailsArgs.newInstance(order))
    }
}
