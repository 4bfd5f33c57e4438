package com.galrebex.subscriptions.ui.cam360.offer

import com.galrebex.analytics.domain.EcommerceAnalytics
import com.galrebex.presentation.volvo.BaseScreenAnalytics
import com.galrebex.subscriptions.domain.usecase.EcommerceBestOfferUseCase
import merchandise.Offer
import app.tracking.ScreenEventTracker as AnalyticsTracker

/**
 * Tracks Cam360 offer screen analytics.
 * Extends the base analytics with e-commerce tracking of the best offer.
 */
class Cam360OfferAnalytics(
    private val screenName: String,
    baseAnalytics: AnalyticsTracker,
    private val ecommerceAnalytics: EcommerceAnalytics,
    private val ecommerceBestOfferUseCase: EcommerceBestOfferUseCase,
) : BaseScreenAnalytics(screenName, baseAnalytics) {

    suspend fun trackAddToCart(offer: Offer) {
        // The event reports the best offer derived from the given offer, not the offer itself, and
        // it is looked up again on every call.
        val bestOffer = ecommerceBestOfferUseCase.getBestOffer(offer)
        ecommerceAnalytics.trackAddToCart(bestOffer, screenName)
    }

    suspend fun trackViewItem(offer: Offer) {
        val bestOffer = ecommerceBestOfferUseCase.getBestOffer(offer)
        // The view event also carries the fixed "shop_tab" value along with the screen name.
        ecommerceAnalytics.trackViewItem(bestOffer, screenName, "shop_tab")
    }
}
