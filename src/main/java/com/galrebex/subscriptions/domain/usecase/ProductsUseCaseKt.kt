/*
 * Factory on the products contract's companion that wires the selected-VIN supplier, product
 * repository, offers flow use case and configuration checker into the implementation, and returns
 * it typed as the interface.
 */
package com.galrebex.subscriptions.domain.usecase

import app.session.VinFlowSupplier
import app.subscriptions.ProductRepository
import com.galrebex.featureflags.domain.HasConfigurationChecker

fun GetProductsUseCase.Companion.createGetProductsUseCase(
    getSelectedVin: VinFlowSupplier,
    productRepository: ProductRepository,
    getBestOffers: GetOffersFlowUseCase,
    supportsHepProducts: HasConfigurationChecker,
): GetProductsUseCase = GetProductsUseCaseImpl(
    getSelectedVin = getSelectedVin,
    productRepository = productRepository,
    getBestOffers = getBestOffers,
    supportsHepProducts = supportsHepProducts,
)
