/*
 * Runs the cam360 offer screen, using the same "cam360" product key for every use-case call. On
 * start it loads offers, observes the cam360 offer to push each value to the presentable, and
 * reports a view event once. A button click reports add-to-cart and then navigates to the first
 * URL from the VIN-based lookup. viewTracked is the only state kept between calls.
 */
package com.galrebex.subscriptions.ui.cam360.offer

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.usecase.GetBestOfferByProductUseCase
import com.galrebex.subscriptions.domain.usecase.GetOfferUseCase
import com.galrebex.subscriptions.domain.usecase.LoadOffersUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * vin is used only for the subscription URL lookup, while coroutineScope and presentLoading go to
 * the base class.
 */
internal class Cam360OfferOrchestratorImpl(
    private val presentable: Cam360OfferContract.Presentable,
    private val navigation: Cam360OfferNavigation,
    private val analytics: Cam360OfferAnalytics,
    coroutineScope: CoroutineScope,
    private val vin: String,

    private val loadOffers: LoadOffersUseCase,
    private val getOffer: GetOfferUseCase,
    private val getVocSubscriptionUrl: (vin: String) -> Flow<String>,
    private val getBestOfferByProduct: GetBestOfferByProductUseCase,
) : BaseViewOrchestrator(navigation, coroutineScope, presentable::presentLoading), Cam360OfferOrchestrator {

    /**
     * Set only after a view event is sent, so an empty best-offer result lets a later onStart try
     * again.
     */
    private var viewTracked = false

    private fun loadContent() {
        whileLoading {
            // Only failure is handled here; the shown offer comes from observeOffer, not from this
            // result.
            loadOffers("cam360").onFailure { presentable.showError() }
        }
    }

    private fun observeOffer() {
        getOffer("cam360").observe { offer ->
            presentable.setOffer(offer)
        }
    }

    override fun onButtonClick() {
        launchUnit {
            // Tracking runs before the URL lookup, and a missing best offer skips tracking but not
            // navigation.
            trackAddToCart()
            // first() suspends until one URL is emitted, then stops collecting; an empty flow
            // makes it throw, so navigate is not reached.
            val url = getVocSubscriptionUrl(vin).first()
            navigation.navigate(url = url)
        }
    }

    private suspend fun trackAddToCart() {
        getBestOfferByProduct("cam360").getOrNull()?.let { appointment ->
            analytics.trackAddToCart(offer = appointment)
        }
    }

    private fun trackViewItem() {
        launchUnit {
            // Later onStart calls skip the lookup once a view event has been sent.
            if (viewTracked) return@launchUnit
            getBestOfferByProduct("cam360").getOrNull()
                ?.let { appointment ->
                    analytics.trackViewItem(offer = appointment)
                    viewTracked = true
                }
        }
    }

    override fun onStart() {
        super.onStart()

        loadContent()
        observeOffer()
        trackViewItem()
    }
}
