/*
 * Builds GetProductByIdUseCaseImpl from a ProductRepository, a GetBestOfferByProductUseCase and a
 * HasConfigurationChecker named supportsHepProducts; they are passed positionally, so this order
 * must match the constructor.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.featureflags.domain.HasConfigurationChecker
import app.subscriptions.ProductRepository

fun GetProductByIdUseCase.Companion.createGetProductByIdUseCase(
    productRepository: ProductRepository,
    getBestOfferByProduct: GetBestOfferByProductUseCase,
    supportsHepProducts: HasConfigurationChecker
): GetProductByIdUseCase =
    GetProductByIdUseCaseImpl(
        productRepository,
        getBestOfferByProduct,
        supportsHepProducts
    )
