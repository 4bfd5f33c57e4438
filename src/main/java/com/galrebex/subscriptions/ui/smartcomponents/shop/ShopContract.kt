/*
 * Splits the shop screen into a view contract and a state source; ShopPresentable joins both, and
 * the empty companion object serves as the receiver for factory extensions.
 */
package com.galrebex.subscriptions.ui.smartcomponents.shop

import app.insurance.InsuranceSalesOffer
import kotlinx.coroutines.flow.StateFlow
import merchandise.Products
import shop.insurance.ShopOfferState

interface ShopContract {
    interface ShopView {
        val insuranceOffer: InsuranceSalesOffer?
        fun showProducts(products: Products)
        fun showInsuranceOffer(insuranceOffer: InsuranceSalesOffer)
        /**
         * The orchestrator sends the returned map to analytics only when it is non-empty.
         */
        fun buildTrackingMap(indexSet: Set<Int>): Map<String, Int>
    }

    interface ShopStateSource {
        fun observeState(): StateFlow<ShopOfferState>
    }

    interface ShopPresentable : ShopStateSource, ShopView

    companion object
}
