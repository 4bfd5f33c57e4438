/*
 * Sends screen and ecommerce analytics for the connected services detail screen, built on
 * ScreenAnalytics with a screen name and a base tracker. Each subscription event first turns a
 * MenuItem into an ecommerce subscription through the use case. It then hands that subscription to
 * the ecommerce tracker with the screen name, and view events also get the view-source label.
 */
package com.galrebex.subscriptions.ui.connectedservices

import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.navigation.destinations.subscription.ConnectedServicesDetailDestination
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.subscriptions.domain.usecase.GetEcommerceSubscriptionUseCase
import merchandise.MenuItem
import app.tracking.ScreenEventTracker

class ConnectedServicesAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val ecommerceAnalytics: EcommerceTracker,
    private val ecommerceSubscriptionUseCase: GetEcommerceSubscriptionUseCase,
    private val previousScreen: String,
) : ScreenAnalytics(screenName, baseAnalytics) {
    // Maps the previous screen to the label reported as the view source
    fun getAnalyticsScreenName(): String = when (previousScreen) {
        // The check compares against the destination class's simple name as text, so
        // previousScreen must hold exactly that name. Any other route falls to the default label.
        ConnectedServicesDetailDestination::class.simpleName.toString() -> "homescreen_popup"
        else -> "active services"
    }

    suspend fun trackSubscription(subscription: MenuItem) {
        ecommerceAnalytics.trackAddToCart(ecommerceSubscriptionUseCase.getEcommerceSubscription(subscription), screenName)
    }

    /**
     * trackSuccess receives the day count as a string, so 5 is sent as "5".
     */
    fun trackRenewTap(daysUntilSubscriptionEnd: Int) = trackSuccess("app subscription", "tap renew app subscription", "$daysUntilSubscriptionEnd")
    suspend fun trackSubscriptionAction(subscription: MenuItem) {
        ecommerceAnalytics.trackViewItem(ecommerceSubscriptionUseCase.getEcommerceSubscription(subscription), screenName, getAnalyticsScreenName())
    }

    companion object
}
