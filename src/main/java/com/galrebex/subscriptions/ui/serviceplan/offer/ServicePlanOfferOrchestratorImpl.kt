/*
 * Drives the service plan offer screen. At construction it starts observing the offer and loading
 * the product image, and each onStart reloads the offers, resetting the view on failure. Every use
 * case call uses the product key "service_plan". refresh starts an add-to-cart event for the best
 * offer before navigating to purchase for the stored VIN.
 */
package com.galrebex.subscriptions.ui.serviceplan.offer

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.usecase.GetBestOfferByProductUseCase
import com.galrebex.subscriptions.domain.usecase.GetOfferUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductAssetsUseCase
import com.galrebex.subscriptions.domain.usecase.LoadOffersUseCase
import com.galrebex.subscriptions.ui.serviceplan.offer.ServicePlanOfferContract.ServicePlanOfferActions
import kotlinx.coroutines.CoroutineScope

class ServicePlanOfferOrchestratorImpl(
    private val presentable: ServicePlanOfferActions,
    private val navigation: ServicePlanOfferNavigator,
    private val analytics: ServicePlanOfferAnalytics,
    coroutineScope: CoroutineScope,
    private val vin: String,
    private val loadOffers: LoadOffersUseCase,
    private val getOffer: GetOfferUseCase,
    private val getBestOfferByProduct: GetBestOfferByProductUseCase,
    private val getProductAssetsUseCase: GetProductAssetsUseCase,
) : BaseViewOrchestrator(navigation, coroutineScope, presentable::setLoading),
    ServicePlanOfferOrchestrator {

    /**
     * Runs at construction, after the base class has received the scope, so offer observation
     * begins before onStart.
     */
    init {
        presentContent()
    }

    private fun loadContent() {
        whileLoading {
            // All calls here must use the same product key, "service_plan". A successful result is
            // ignored here, and only a failure resets the view; loading shows until it is done.
            loadOffers(productName = "service_plan").onFailure {
                presentable.reset()
            }
        }
    }

    private fun presentContent() {
        getOffer(productName = "service_plan").observe {
            presentable.showOffer(it)
        }

        launchUnit {
            // A null asset result leaves the image unchanged.
            getProductAssetsUseCase(productId = "service_plan")?.let {
                presentable.showImage(it.imageAsset)
            }
        }
    }

    private fun trackAddToCart() {
        launchUnit {
            // A failed or empty best-offer lookup silently skips tracking.
            getBestOfferByProduct(productName = "service_plan").getOrNull()?.let {
                analytics.trackAddToCart(it)
            }
        }
    }

    override fun refresh() {
        trackAddToCart()
        navigation.navigateToPurchase(vin)
    }

    override fun onStart() {
        super.onStart()
        loadContent()
    }
}
