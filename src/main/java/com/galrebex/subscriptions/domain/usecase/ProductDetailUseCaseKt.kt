/*
 * Factory on the detail contract's companion that builds the implementation from a text flow
 * provider and a product repository, so callers depend only on the interface.
 */
package com.galrebex.subscriptions.domain.usecase

import app.subscriptions.ProductRepository
import common.textsource.TextFlowProvider

fun GetProductDetailUseCase.Companion.createGetProductDetailUseCase(
    getCarMarketUseCase: TextFlowProvider,
    productRepository: ProductRepository,
): GetProductDetailUseCase =
    GetProductDetailUseCaseImpl(
        getCarMarketUseCase = getCarMarketUseCase,
        productRepository = productRepository,
    )
