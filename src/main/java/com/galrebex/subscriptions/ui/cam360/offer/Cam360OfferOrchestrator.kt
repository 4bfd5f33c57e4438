/*
 * Declares the 360 camera offer orchestrator and a factory that passes every dependency by name to
 * the implementation. The orchestrator gets the car's vin, use cases for loading offers, reading
 * an offer and finding the best offer per product, and a vin-to-URL flow. It reports through the
 * presentable and the navigation.
 */
package com.galrebex.subscriptions.ui.cam360.offer

import app.orchestration.ViewOrchestrator
import com.galrebex.subscriptions.domain.usecase.GetBestOfferByProductUseCase
import com.galrebex.subscriptions.domain.usecase.GetOfferUseCase
import com.galrebex.subscriptions.domain.usecase.LoadOffersUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface Cam360OfferOrchestrator : ViewOrchestrator {
    fun onButtonClick()

    companion object {
        // Nine parameters exceed the lint limit; named arguments keep the same-typed ones from
        // being swapped.
        @Suppress("LongParameterList")
        fun create(
            presentable: Cam360OfferContract.Presentable,
            navigation: Cam360OfferNavigation,
            analytics: Cam360OfferAnalytics,
            coroutineScope: CoroutineScope,
            vin: String,
            loadOffers: LoadOffersUseCase,
            getOffer: GetOfferUseCase,
            getVocSubscriptionUrl: (vin: String) -> Flow<String>,
            getBestOfferByProduct: GetBestOfferByProductUseCase,
        ): Cam360OfferOrchestrator = Cam360OfferOrchestratorImpl(
            presentable = presentable,
            navigation = navigation,
            analytics = analytics,
            coroutineScope = coroutineScope,
            vin = vin,
            loadOffers = loadOffers,
            getOffer = getOffer,
            getVocSubscriptionUrl = getVocSubscriptionUrl,
            getBestOfferByProduct = getBestOfferByProduct,
        )
    }
}
