/*
 * Loads the insurance offer for the vin and observes products at construction, pushing both into
 * the view, then handles impression tracking and product clicks. trackedIndexes persists across
 * impression calls, so only new indexes reach analytics. The insurance click path reads the offer
 * back from the view.
 */
package com.galrebex.subscriptions.ui.smartcomponents.shop

import insurance.NavigationType
import com.galrebex.insurance.domain.usecase.GetTalneTecUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.usecase.GetProductsUseCase
import kotlinx.coroutines.CoroutineScope

class ShopViewOrchestratorImpl(
    private val vin: String,
    private val presentable: ShopContract.ShopView,
    private val navigation: ShopNavigation,
    private val analytics: ShopViewAnalytics,
    coroutineScope: CoroutineScope,
    private val getProductsUseCase: GetProductsUseCase,
    private val getInsuranceSalesOfferUseCase: GetTalneTecUseCase,
) : BaseViewOrchestrator(navigation, coroutineScope), ShopView {

    /**
     * Only grows: indexes are added after a non-empty report and never removed here.
     */
    private val trackedIndexes = mutableSetOf<Int>()

    init {
        // trackedIndexes is declared above this block, so it is initialized before this runs.
        observeData()
    }

    private fun observeData() {
        launchUnit {
            // A failed result is ignored, so the view gets no insurance offer.
            getInsuranceSalesOfferUseCase(vin).onSuccess { insuranceSalesOffer ->
                presentable.showInsuranceOffer(insuranceSalesOffer)
            }
        }

        getProductsUseCase().observe {
            presentable.showProducts(it)
        }
    }

    override fun trackViewItemList(indexSet: Set<Int>) {
        launchUnit {
            // Only report indexes that have not been tracked yet
            val indexes = indexSet.subtract(trackedIndexes)
            // Example: indexSet {1,2,3} with {2} already tracked passes {1,3}.
            val items = presentable.buildTrackingMap(indexes)

            // If the map is empty, nothing is recorded, so those indexes stay eligible on a later
            // call.
            if (items.isNotEmpty()) {
                analytics.trackViewItemList(itemIdsMap = items)
                trackedIndexes.addAll(indexes)
            }
        }
    }

    override fun onProductClick(productId: String) {
        launchUnit {
            analytics.trackOnProductClick(productId = productId)
        }

        // Analytics runs in a launched coroutine while navigation happens immediately; any
        // unmatched id opens product detail.
        when (productId) {
            "car_insurance" -> onInsuranceOfferClick()
            "service_plan" -> navigation.openServicePlanOffer(vin = vin)
            "extended_warranty" -> navigation.openCaltaRenOffer(vin = vin)
            else -> navigation.openProductDetail(productId)
        }
    }

    fun onInsuranceOfferClick() {
        launchUnit { analytics.trackOutboundSales() }
        // With no offer in the view, only the tracking event fires.
        presentable.insuranceOffer?.let { offer ->
            when (val navigationType = offer.navigationType) {
                NavigationType.Internal -> {
                    navigation.openExternalPartnerConsent()
                }

                is NavigationType.External -> {
                    navigation.openUrl(navigationType.url)
                }
            }
        }
    }
}
