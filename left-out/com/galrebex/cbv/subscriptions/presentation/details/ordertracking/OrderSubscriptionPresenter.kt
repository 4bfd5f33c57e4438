/*
 * Loads the subscription linked to one order when the screen starts and puts the result and a
 * loading flag into the view data. A failed fetch goes to the error handler, which gets a way back
 * and a retry that reruns the same load.
 */
package com.galrebex.cbv.subscriptions.presentation.details.ordertracking

import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.cbv.subscriptions.presentation.CbvSubsriptionsSession
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter

class OrderSubscriptionPresenter(
    viewData: OrderSubscriptionViewData,
    private val navigation: Navigator,
    analytics: AnalyticsTracker,
    val orderId: String,
    private val session: CbvSubsriptionsSession,
    private val errorHandler: ErrorHandler
) : VocPresenter<OrderSubscriptionViewData>(viewData, navigation, analytics) {

    override fun start() {
        super.start()
        loadSubscription()
    }

    fun loadSubscription() {
        launchInViewScope {
            viewData.isLoading = true
            session.getSubscriptionForOrder(orderId)
                .onFailure {
                    // Retry re-enters loadSubscription, so the loading flag and the fetch start
                    // over from the beginning.
                    errorHandler.handleError("subscription_fetch", it, navigation::navigateBack, ::loadSubscription)
                }
                .onSuccess { viewData.subscription = it }
            // Cleared once the fetch returns, whichever branch ran.
            viewData.isLoading = false
        }
    }
}
