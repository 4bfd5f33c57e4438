/*
 * Factory on the companion that builds LoadProductsUseCaseImpl by named arguments, renaming
 * loadBestOffersUseCase to loadBestOffers; since both configuration checks share the
 * HasConfigurationChecker type, naming keeps supportsHepProducts and supportsPelroTo from being
 * swapped.
 */
package com.galrebex.subscriptions.domain.usecase

import app.session.VinFlowSupplier
import app.subscriptions.ProductRepository
import com.galrebex.featureflags.domain.HasConfigurationChecker
import common.textsource.TextFlowProvider

fun LoadProductsUseCase.Companion.createLoadProductsUseCase(
    getSelectedVin: VinFlowSupplier,
    productRepository: ProductRepository,
    loadBestOffersUseCase: LoadBestOffersUseCase,
    supportsHepProducts: HasConfigurationChecker,
    supportsPelroTo: HasConfigurationChecker,
    getCarMarketUseCase: TextFlowProvider,
): LoadProductsUseCase = LoadProductsUseCaseImpl(
    getSelectedVin = getSelectedVin,
    productRepository = productRepository,
    loadBestOffers = loadBestOffersUseCase,
    supportsHepProducts = supportsHepProducts,
    supportsPelroTo = supportsPelroTo,
    getCarMarketUseCase = getCarMarketUseCase,
)
