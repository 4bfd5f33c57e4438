/*
 * Fetches product assets through the price source and turns a failed Result into null, which drops
 * its error.
 */
package com.galrebex.subscriptions.domain.usecase

import merchandise.ProductAssets
import app.subscriptions.PriceSource

class GetProductAssetsUseCaseImpl(
    private val productsV1Repository: PriceSource,
) : GetProductAssetsUseCase {
    override suspend fun invoke(productId: String): ProductAssets? {
        val asset: Result<ProductAssets> = productsV1Repository.fetchPrice(productId)
        // getOrThrow cannot throw here because it runs only after isSuccess is true.
        return if (asset.isSuccess) {
            asset.getOrThrow()
        } else {
            null
        }
    }
}
