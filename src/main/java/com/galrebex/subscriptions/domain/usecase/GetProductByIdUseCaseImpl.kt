/*
 * Resolves a product by id from one of two sources, chosen by a configuration check on each call:
 * product details from the repository, or the product's best offer.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.featureflags.domain.HasConfigurationChecker
import merchandise.Product
import app.subscriptions.ProductRepository

class GetProductByIdUseCaseImpl(
    private val productRepository: ProductRepository,
    private val getBestOfferByProduct: GetBestOfferByProductUseCase,
    private val supportsHepProducts: HasConfigurationChecker,
) : GetProductByIdUseCase {
    override suspend operator fun invoke(productId: String): Result<Product> =
        if (supportsHepProducts()) {
            productRepository.fetchProductDetails(productId)
        } else {
            // Without HEP product support the product comes from its best offer
            getBestOfferByProduct(productId)
        }
}
