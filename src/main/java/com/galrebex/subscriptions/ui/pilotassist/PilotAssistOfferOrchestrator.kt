package com.galrebex.subscriptions.ui.pilotassist

import app.orchestration.ViewOrchestrator
import com.galrebex.subscriptions.domain.usecase.GetBestOfferByProductUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Orchestrator of the pilot assist offer screen: next goes on to the purchase, back closes the
 * screen.
 */
internal interface PilotAssistOfferOrchestrator : ViewOrchestrator {
    fun onNextClick()

    companion object {
        fun create(
            navigator: PilotAssistOfferNavigator,
            analytics: PilotAssistOfferAnalytics,
            scope: CoroutineScope,
            vin: String,
            subscriptionOffer: GetBestOfferByProductUseCase,
        ): PilotAssistOfferOrchestrator =
            PilotAssistOfferOrchestratorImpl(navigator, analytics, scope, vin, subscriptionOffer)
    }
}
