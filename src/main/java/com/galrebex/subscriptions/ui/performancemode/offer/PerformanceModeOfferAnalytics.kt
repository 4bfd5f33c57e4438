package com.galrebex.subscriptions.ui.performancemode.offer

import com.galrebex.analytics.domain.EcommerceAnalytics
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.subscriptions.domain.usecase.EcommerceBestOfferUseCase
import offer.Offer
import app.tracking.ScreenEventTracker as AnalyticsTracker

/**
 * Analytics events for the Performance Mode Offer screen.
 */
internal class PerformanceModeOfferAnalytics(
    private val screenName: String,
    baseAnalytics: AnalyticsTracker,
    private val ecommerceAnalytics: EcommerceAnalytics,
    private val ecommerceBestOfferUseCase: EcommerceBestOfferUseCase
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Tracks an add to cart event for the best ecommerce offer built from [offer].
     */
    suspend fun trackAddToCart(offer: Offer) = ecommerceAnalytics.track(
        event = ecommerceBestOfferUseCase.execute(offer),
        screenName = screenName
    )
}
