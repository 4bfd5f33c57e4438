/*
 * Exposes the product list as a flow, either observed straight from the repository or built from
 * best offers once a VIN is selected, depending on a configuration check.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import merchandise.Products
import app.session.VinFlowSupplier
import app.subscriptions.ProductRepository

class GetProductsUseCaseImpl(
    private val getSelectedVin: VinFlowSupplier,
    private val productRepository: ProductRepository,
    private val getBestOffers: GetOffersFlowUseCase,
    private val supportsHepProducts: HasConfigurationChecker,
) : GetProductsUseCase {
    override operator fun invoke(): Flow<Products> =
        if (supportsHepProducts()) {
            productRepository.observeProducts()
        } else {
            // Null VINs are skipped, and flatMapLatest cancels the previous best-offer flow each
            // time a new VIN arrives; each offers emission is wrapped into Products.
            getSelectedVin().filterNotNull().flatMapLatest { getBestOffers().map { Products(it) } }
        }
}
