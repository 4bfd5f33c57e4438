package com.galrebex.subscriptions.ui.pilotassist

import com.galrebex.analytics.domain.EcommerceAnalytics
import com.galrebex.presentation.volvo.BaseAnalytics
import com.galrebex.subscriptions.domain.usecase.EcommerceBestOfferUseCase
import cu.AppointmentAnalytics
import app.tracking.ScreenEventTracker as AnalyticsTracker

internal class PilotAssistOfferAnalytics(
  private val screenName: String,
  baseAnalytics: AnalyticsTracker,
  private val ecommerceAnalytics: EcommerceAnalytics,
  private val ecommerceBestOfferUseCase: EcommerceBestOfferUseCase,
) : BaseAnalytics(screenName, baseAnalytics) {

  /**
   * Resolves the best offer for the given one through the use case before reporting, so the
   * add-to-cart event carries that offer and this screen's name.
   */
  suspend fun trackAddToCart(offer: AppointmentAnalytics) {
    val bestOffer = ecommerceBestOfferUseCase(offer)
    ecommerceAnalytics.trackAddToCart(bestOffer, screenName)
  }
}
