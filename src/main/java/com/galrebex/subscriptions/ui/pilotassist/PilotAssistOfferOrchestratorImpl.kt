/*
 * Handles the next action on the Pilot Assist offer: it launches add-to-cart tracking in a
 * coroutine, then navigates to the next screen with vin without waiting for the tracking to
 * finish.
 */
package com.galrebex.subscriptions.ui.pilotassist

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.usecase.GetBestOfferByProductUseCase
import kotlinx.coroutines.CoroutineScope

internal class PilotAssistOfferOrchestratorImpl(
  private val navigation: PilotAssistOfferNavigator,
  private val analytics: PilotAssistOfferAnalytics,
  coroutineScope: CoroutineScope,
  private val vin: String,
  private val getBestOfferByProduct: GetBestOfferByProductUseCase,
) : BaseViewOrchestrator(navigation, coroutineScope), PilotAssistOfferOrchestrator {

  private fun trackAddToCart() {
    launch {
      // A failed lookup becomes null through getOrNull, and tracking is then skipped silently.
      val offer = getBestOfferByProduct("pilot_assist").getOrNull()
      if (offer != null) {
        analytics.trackAddToCart(offer)
      }
    }
  }

  override fun onNextClick() {
    trackAddToCart()
    navigation.navigateToNext(vin)
  }
}
