/*
 * Gives a factory, declared as an extension on ProductDetailContract's companion, that builds the
 * product detail orchestrator from its collaborators. Callers get back only the
 * ProductDetailContract interface, which hides ProductDetailParchOrchestratorImpl behind it.
 */
package com.galrebex.subscriptions.ui.productdetail

import app.session.VinFlowSupplier
import com.galrebex.payment.domain.usecase.AddCartLineUseCase
import com.galrebex.subscriptions.domain.usecase.GetProductDetailUseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * The arguments are passed by position, so their order must match the order of the
 * implementation's constructor parameters.
 */
fun ProductDetailContract.Companion.createProductDetailOrchestrator(
    getProductDetailUseCase: GetProductDetailUseCase,
    presentable: ProductDetailContracts.ProductDetailActions,
    navigation: ProductDetailNavigation,
    analytics: ProductDetailAnalytics,
    coroutineScope: CoroutineScope,
    productId: String,
    locale: Locale,
    getSelectedVin: VinFlowSupplier,
    cartAddLineUseCase: AddCartLineUseCase
): ProductDetailContract =
    ProductDetailParchOrchestratorImpl(
        getProductDetailUseCase,
        presentable,
        navigation,
        analytics,
        coroutineScope,
        productId,
        locale,
        getSelectedVin,
        cartAddLineUseCase,
    )
