/*
 * Adds an add-to-cart event to the screen analytics. The chosen best offer is first turned into an
 * ecommerce product by the use case, and that product is then sent to the ecommerce tracker along
 * with the inherited screen name.
 */
package com.galrebex.subscriptions.ui.caltaren.offer

import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.subscriptions.domain.usecase.GetEcommerceProductUseCase
import merchandise.BestOffer

class CaltaRenOfferViewAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val ecommerceAnalytics: EcommerceTracker,
    private val ecommerceBestOfferUseCase: GetEcommerceProductUseCase
) : ScreenAnalytics(screenName, baseAnalytics) {
    suspend fun trackAddToCart(offer: BestOffer) {
        // The product lookup runs before the tracker is called, so if the lookup fails or throws,
        // no event is sent.
        ecommerceAnalytics.trackAddToCart(
            ecommerceBestOfferUseCase.getEcommerceProduct(offer),
            screenName
        )
    }
}
