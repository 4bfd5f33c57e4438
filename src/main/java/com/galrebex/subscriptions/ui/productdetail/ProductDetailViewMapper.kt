package com.galrebex.subscriptions.ui.productdetail

import app.productdetail.ProductDetailStateMapper
import kotlinx.coroutines.CoroutineScope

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
