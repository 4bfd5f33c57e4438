/*
 * Drives the performance mode offer screen. On each start it loads behind the base loading
 * indicator, and only when a feature flag allows does it show the registration box and fetch
 * market information for the vehicle in the device locale. A buy click starts the add-to-cart
 * tracking in the background and navigates to purchase at once. Links are handed straight to
 * navigation.
 */
package com.galrebex.subscriptions.ui.performancemode.offer

import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.usecase.BestOfferUseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import market.MarketInformation

class PerformanceModeOfferOrchestratorImpl(
    private val presentable: PerformanceModeOfferContract.PerformanceModeOfferPresenter,
    private val navigation: PerformanceModeOfferNavigation,
    private val vin: String,
    private val analytics: PerformanceModeOfferAnalytics,
    private val getBestOfferByProduct: BestOfferUseCase,
    private val supportsPerformanceModeRegistrationBox: FeatureFlagUseCase,
    private val marketInformationUseCase: suspend (
        vehicleId: String,
        locale: String,
    ) -> Result<MarketInformation>,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    coroutineScope,
    presentable::presentLoading,
),
    PerformanceModeOfferOrchestrator {

    /**
     * Tracking only launches a coroutine, so navigation does not wait for the offer lookup.
     */
    override fun onBuyClick() {
        trackAddToCart()
        navigation.navigateToPurchase(vin)
    }

    override fun openLink(link: String) {
        navigation.openLink(link)
    }

    /**
     * Base start handling runs first, then load, so the flag and market information are fetched
     * again on every start.
     */
    override fun onStart() {
        super.onStart()
        load()
    }

    private fun load() {
        launchWithLoading {
            // With the flag off, neither the registration box nor market information is presented.
            if (!supportsPerformanceModeRegistrationBox()) return@launchWithLoading
            presentable.presentRegistrationBox(true)
            // Gives a tag such as "en-US" for an English, United States default locale.
            val locale = Locale.getDefault().toLanguageTag()
            // A failed lookup is ignored, and the registration box already shown stays visible.
            marketInformationUseCase(vin, locale).onSuccess { marketInformation ->
                presentable.presentMarketInformation(marketInformation.details)
            }
        }
    }

    private fun trackAddToCart() {
        launchInScope {
            // If the lookup fails or yields null, no add-to-cart event is sent.
            val bestOffer = getBestOfferByProduct("performance_mode").getOrNull() ?: return@launchInScope
            analytics.trackAddToCart(bestOffer)
        }
    }
}
