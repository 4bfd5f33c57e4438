/*
 * Sends an ecommerce add-to-cart event for a best offer: trackAddToCart first turns the offer into
 * an ecommerce product through the use case, then reports it with the screen name inherited from
 * ScreenAnalytics.
 */
package com.galrebex.subscriptions.ui.pilotassist

import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.subscriptions.domain.usecase.GetEcommerceProductUseCase
import merchandise.BestOffer
import app.tracking.ScreenEventTracker as AnalyticsTracker

internal class PilotAssistOfferAnalytics(
  screenName: String,
  baseAnalytics: AnalyticsTracker,
  private val ecommerceAnalytics: EcommerceTracker,
  private val ecommerceBestOfferUseCase: GetEcommerceProductUseCase,
) : ScreenAnalytics(screenName, baseAnalytics) {

  suspend fun trackAddToCart(offer: BestOffer) {
    val bestOffer = ecommerceBestOfferUseCase.getEcommerceProduct(offer)
    ecommerceAnalytics.trackAddToCart(bestOffer, screenName)
  }
}
