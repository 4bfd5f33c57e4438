/*
 * Loads a product detail for a handle and locale in the market read from the text flow provider,
 * and fails early when no market is available.
 */
package com.galrebex.subscriptions.domain.usecase

import kotlinx.coroutines.flow.first
import merchandise.ProductDetail
import app.subscriptions.ProductRepository
import common.textsource.TextFlowProvider

internal class GetProductDetailUseCaseImpl(
    private val getCarMarketUseCase: TextFlowProvider,
    private val productRepository: ProductRepository,
) : GetProductDetailUseCase {
    override suspend operator fun invoke(
        productHandle: String,
        locale: String,
    ): Result<ProductDetail> {
        // first() suspends until the market flow emits and then uses only that value; a null
        // market returns a failed Result, and the repository is never called.
        val market =
            getCarMarketUseCase().first() ?: return Result.failure(Exception("Market is null"))

        return productRepository.fetchProduct(
            market = market,
            productHandle = productHandle,
            locale = locale,
        )
    }
}
