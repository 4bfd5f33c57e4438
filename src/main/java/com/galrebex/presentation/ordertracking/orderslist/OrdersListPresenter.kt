/*
 * Presenter for the orders list: on start it puts the tracking session's matching orders into the
 * view data, and a selected order opens its details and records an analytics event.
 */
package com.galrebex.presentation.ordertracking.orderslist

import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.ordertracking.OrderTrackingSession

internal class OrdersListPresenter(
    viewData: OrdersListViewData,
    navigation: OrdersNavigation,
    analytics: OrdersAnalytics,
    private val orderTrackingSession: OrderTrackingSession,
) : VocPresenter<OrdersListViewData>(
    viewData = viewData,
    navigation = navigation,
    analytics = analytics,
) {

    /**
     * These are the same objects passed to the base presenter, kept here under their own types for
     * onOrderSelected.
     */
    private val ordersNavigation: OrdersNavigation = navigation
    private val ordersAnalytics: OrdersAnalytics = analytics

    override fun start() {
        super.start()
        viewData.setMyOrders(orderTrackingSession.getMatchingOrders())
        viewData.setLoading(false)
    }

    fun onOrderSelected(orderItemViewData: OrderItemViewData) {
        ordersNavigation.openOrderDetails(orderItemViewData.getOrder())
        ordersAnalytics.trackOrderSelected()
    }
}
