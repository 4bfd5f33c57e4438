/*
 * Splits the presenter into a read side, a StateFlow of ProductDetailState that the view collects,
 * and a write side of actions the orchestrator calls. ProductDetailPresenter joins the two, and
 * the empty companion lets factories be added as extensions.
 */
package com.galrebex.subscriptions.ui.productdetail

import app.productdetail.ProductDetailState
import cart.CartAddLineRequest
import kotlinx.coroutines.flow.StateFlow
import merchandise.ProductDetail

interface ProductDetailContracts {
    companion object

    interface ProductDetailPresenter : ProductDetailStateSource, ProductDetailActions

    interface ProductDetailStateSource {
        val viewState: StateFlow<ProductDetailState>
    }

    interface ProductDetailActions {
        fun onRetryClicked()

        fun showProductDetail(productDetail: ProductDetail)
        fun setLoading(isLoading: Boolean)

        fun loadVehicle(vin: String): CartAddLineRequest?
    }
}
