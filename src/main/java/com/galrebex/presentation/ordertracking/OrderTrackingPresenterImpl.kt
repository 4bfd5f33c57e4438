package com.galrebex.presentation.ordertracking

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ordertracking.loadorders.LoadOrderRoute
import com.galrebex.presentation.ordertracking.loadorders.LoadOrdersFragment

/**
 * Starts order tracking on the given screen: the load orders page, which forwards to the matching
 * order page.
 */
internal class OrderTrackingPresenterImpl(
    private val androidHelper: AndroidScreenHelper,
) : OrderTracking.OrderTrackingPresenter {

    override fun start() {
        androidHelper.loadContentFragment(LoadOrdersFragment.newInstance(LoadOrderRoute.ORDER))
    }
}
