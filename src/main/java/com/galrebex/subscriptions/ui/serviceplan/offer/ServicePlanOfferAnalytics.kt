/*
 * Adds add-to-cart tracking to the screen analytics: the use case turns a BestOffer into an
 * ecommerce item, which is then reported under this screen's name.
 */
package com.galrebex.subscriptions.ui.serviceplan.offer

import app.analytics4.EcommerceItem
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.subscriptions.domain.usecase.GetEcommerceProductUseCase
import merchandise.BestOffer

class ServicePlanOfferAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val ecommerceAnalytics: EcommerceTracker,
    private val ecommerceBestOfferUseCase: GetEcommerceProductUseCase,
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Suspends while the use case builds the item, and any exception it throws reaches the caller
     * with nothing tracked.
     */
    suspend fun trackAddToCart(offer: BestOffer) {
        val ecommerceProduct: EcommerceItem = ecommerceBestOfferUseCase.getEcommerceProduct(offer)
        ecommerceAnalytics.trackAddToCart(ecommerceProduct, screenName)
    }
}
