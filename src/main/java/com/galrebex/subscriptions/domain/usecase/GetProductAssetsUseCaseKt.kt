/*
 * Builds the product assets use case on top of the PriceSource passed as productsV1Repository.
 */
package com.galrebex.subscriptions.domain.usecase

import app.subscriptions.PriceSource

fun GetProductAssetsUseCase.Companion.createGetProductAssetsUseCase(
    productsV1Repository: PriceSource
): GetProductAssetsUseCase =
    GetProductAssetsUseCaseImpl(productsV1Repository)
