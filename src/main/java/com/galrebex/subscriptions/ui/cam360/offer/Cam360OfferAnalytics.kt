/*
 * Converts a merchandise offer into an e-commerce product through the use case, then reports it to
 * the e-commerce tracker under the inherited screen name for add-to-cart and view-item events.
 */
package com.galrebex.subscriptions.ui.cam360.offer

import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.subscriptions.domain.usecase.GetEcommerceProductUseCase
import merchandise.BestOffer
import app.tracking.ScreenEventTracker as AnalyticsTracker

/**
 * Tracks Cam360 offer screen analytics.
 * Extends the base analytics with e-commerce tracking of the best offer.
 */
class Cam360OfferAnalytics(
    screenName: String,
    baseAnalytics: AnalyticsTracker,
    private val ecommerceAnalytics: EcommerceTracker,
    private val ecommerceBestOfferUseCase: GetEcommerceProductUseCase,
) : ScreenAnalytics(screenName, baseAnalytics) {

    suspend fun trackAddToCart(offer: BestOffer) {
        // The product is looked up again on every call; nothing is cached between events.
        val bestOffer = ecommerceBestOfferUseCase.getEcommerceProduct(offer)
        ecommerceAnalytics.trackAddToCart(bestOffer, screenName)
    }

    suspend fun trackViewItem(offer: BestOffer) {
        val bestOffer = ecommerceBestOfferUseCase.getEcommerceProduct(offer)
        // Only view-item events carry the fixed "shop_tab" string as an extra argument.
        ecommerceAnalytics.trackViewItem(bestOffer, screenName, "shop_tab")
    }
}
