/*
 * Loads the order-tracking session once, then sends the user on to another screen. start calls
 * loadOrders, which runs loadSession through launchUnit and shows the loading state around
 * session.load. On success, the destination depends on the route and on the number of matching
 * orders. On failure, the error handler takes over: its retry calls loadOrders again and its
 * cancel navigates back.
 */
package com.galrebex.presentation.ordertracking.loadorders

import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.ordertracking.OrderTrackingSession

internal class LoadOrdersPresenter(
    viewData: LoadOrdersViewData,
    private val navigation: LoadOrdersNavigator,
    analytics: AnalyticsTracker,
    private val route: LoadOrderRoute,
    private val session: OrderTrackingSession,
    private val errorHandler: ErrorHandler
) : VocPresenter<LoadOrdersViewData>(viewData, navigation, analytics) {

    /**
     * Set once the orders have loaded, so a later start navigates back instead of loading again.
     */
    private var ordersLoaded = false

    fun loadOrders() {
        launchUnit {
            loadSession()
        }
    }

    private suspend fun loadSession() {
        viewData.setLoading(true)
        session.load().onFailure {
            errorHandler.handlePresentedError(
                action = "orders_fetch",
                error = it,
                onCancel = navigation::navigateBack,
                onRetry = ::loadOrders
            )
        }.onSuccess {
            showOrders()
        }
        viewData.setLoading(false)
    }

    private fun navigateToHomeOrder() {
        if (session.getMatchingOrders().isEmpty()) {
            navigation.showNoOrders()
        } else  {
            // HOME_TAB shows the last matching order, not the first.
            navigation.showHomeOrder(session.getMatchingOrders().last())
        }
    }

    private fun showOrders() {
        ordersLoaded = true
        if (route == LoadOrderRoute.ORDER) {
            navigateByOrderCount()
        } else {
            navigateToHomeOrder()
        }
    }

    private fun navigateByOrderCount() {
        // For example, two matching orders open the list, while one opens that order directly.
        when (session.getMatchingOrders().size) {
            0 -> navigation.showNoOrders()
            1 -> navigation.showOrder(session.getMatchingOrders().first())
            else -> navigation.showOrderList()
        }
    }

    override fun start() {
        if (!ordersLoaded) {
            super.start()
            loadOrders()
        } else {
            navigation.navigateBack()
        }
    }
}
