package com.galrebex.subscriptions.ui.productdetail

import app.session.VinFlowSupplier
import com.galrebex.payment.domain.usecase.AddCartLineUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.subscriptions.domain.usecase.GetProductDetailUseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Implementation of [ProductDetailParchOrchestrator].
 *
 * Loads the product detail, adds the selected variant to the cart for the selected vehicle and reports
 * state changes to [ProductDetailContract.Presentable]. Navigation goes through [ProductDetailNavigation].
 */
internal class ProductDetailParchOrchestratorImpl(
    private val getProductDetailUseCase: GetProductDetailUseCase,
    private val presentable: ProductDetailContracts.ProductDetailActions,
    private val navigation: ProductDetailNavigation,
    private val analytics: ProductDetailAnalytics,
    coroutineScope: CoroutineScope,
    private val productHandle: String,
    private val locale: Locale,
    private val getSelectedVin: VinFlowSupplier,
    private val cartAddLineUseCase: AddCartLineUseCase
) : ProductDetailContract, BaseViewOrchestrator(navigation, coroutineScope) {

    /**
     * Turns the loading flag on before the block and off after it returns or throws. The early returns below
     * exit only this lambda, so they still reach the reset.
     */
    private fun whileLoading(block: suspend () -> Unit): Unit = launchUnit {
        presentable.setLoading(true)
        try {
            block()
        } finally {
            presentable.setLoading(false)
        }
    }

    override fun onStart() {
        super.onStart()
        whileLoading {
            // The locale is passed as a BCP 47 language tag, for example "sv-SE" for Swedish in
            // Sweden.
            getProductDetailUseCase(productHandle, locale.toLanguageTag())
                .onSuccess { productDetail ->
                    analytics.trackViewItem()
                    presentable.showProductDetail(productDetail)
                }
                .onFailure { presentable.onRetryClicked() }
        }
    }

    override fun onNextClick() {
        whileLoading {
            // Reads only the current VIN because first() takes one emission and stops collecting.
            // With no VIN, the state is flagged as error and no cart call is made.
            val vin = getSelectedVin().first() ?: run {
                presentable.onRetryClicked()
                return@whileLoading
            }
            // Null when no variant is selected or the selected variant has no selling plan. In
            // that case the cart call is skipped.
            val request = presentable.loadVehicle(vin.value) ?: run {
                presentable.onRetryClicked()
                return@whileLoading
            }
            cartAddLineUseCase.addCartLine(request)
                .onSuccess {
                    analytics.trackAddToCart()
                    // The cart opens only after the line was added successfully.
                    navigation.navigateToCheckout()
                }.onFailure { presentable.onRetryClicked() }
        }
    }

    override fun onFindRetailerClick(retailerUrl: String) {
        analytics.trackFindDealer()
        navigation.openRetailerUrl(retailerUrl)
    }

    override fun onBackClick() = navigation.close()

    override fun onAccordionClick(
        expanded: Boolean,
        analyticsLabel: String,
    ) = analytics.trackReadMore(expanded, analyticsLabel)
}
