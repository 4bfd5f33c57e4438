package com.galrebex.subscriptions.ui.productdetail

import app.productdetail.ProductDetailStateMapper
import kotlinx.coroutines.CoroutineScope
import app.productdetail.ProductDetailStateData
import app.productdetail.ProductDetailState
import cart.CartAddLineRequest
import cart.CartAttribute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import merchandise.ProductDetail

/**
 * Exposed only as the presenter, so one instance supplies both state and actions.
 */
fun ProductDetailContracts.Companion.createProductDetailViewMapper(
    productDetailStateFactory: ProductDetailStateMapper,
    coroutineScope: CoroutineScope,
): ProductDetailContracts.ProductDetailPresenter =
    ProductDetailViewMapper(
        productDetailStateFactory = productDetailStateFactory,
        coroutineScope = coroutineScope
    )

/**
 * Implementation of the [ProductDetailContracts.ProductDetailPresenter] component.
 *
 * Responsibility:
 * - Maintains the private mutable UI state
 * - Updates state in response to the View Contract
 * * Logic:
 * - Uses [ProductDetailStateMapper] to transform raw UI data into a display-ready [ProductDetailState]
 * - Exposes an immutable, lifecycle-aware [StateFlow] that the view can subscribe to
 */
class ProductDetailViewMapper(
    private val productDetailStateFactory: ProductDetailStateMapper,
    coroutineScope: CoroutineScope
) : ProductDetailContracts.ProductDetailPresenter {
    private val state = MutableStateFlow(ProductDetailStateData())

    /**
     * Maps product data to state when state changes
     */
    override val viewState: StateFlow<ProductDetailState> = state.map {
        // Mapping runs only while the view collects. Until the first mapped value arrives,
        // subscribers see Loading.
        productDetailStateFactory.map(it)
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        initialValue = ProductDetailState.Loading
    )

    override fun setLoading(isLoading: Boolean) = state.update { it.copy(isLoading = isLoading) }

    /**
     * Formats a VIN into a Cart Line, suitable for passing to the Add Cart Line use case
     */
    override fun loadVehicle(vin: String): CartAddLineRequest? {
        // A single snapshot means the selected id and the variant lookup come from the same state.
        val s = state.value
        val merchandiseId = s.selectedMerchandiseId

        val sellingPlanId = s.productDetail?.variants
            ?.firstOrNull { v -> v.merchandiseId == s.selectedMerchandiseId }
            ?.price?.sellingPlanId

        if (merchandiseId == null || sellingPlanId == null) return null

        // The request always holds one unit, with the VIN attached as a cart attribute.
        return CartAddLineRequest(
            attributes = listOf(CartAttribute("VIN", vin)),
            quantity = 1,
            sellingPlanId = sellingPlanId,
            merchandiseId = merchandiseId
        )
    }

    /**
     * This only flags the error in state and retries nothing itself.
     */
    override fun onRetryClicked() = state.update { it.copy(isError = true) }

    override fun showProductDetail(productDetail: ProductDetail) {
        // The first variant is preselected. With no variants the selection is null, so loadVehicle
        // returns null.
        val firstMerchandiseId = productDetail.variants.firstOrNull()?.merchandiseId
        state.update { it.copy(productDetail = productDetail, selectedMerchandiseId = firstMerchandiseId) }
    }
}
