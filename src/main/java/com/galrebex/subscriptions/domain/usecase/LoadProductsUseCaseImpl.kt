/*
 * Loads products for the selected vehicle by reading the current vin and market once, then either
 * syncing the vehicle market or, without that configuration, loading best offers; a second
 * configuration check can turn any failure into success.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.featureflags.domain.HasConfigurationChecker
import common.textsource.TextFlowProvider
import app.session.VinFlowSupplier
import app.subscriptions.ProductRepository
import kotlinx.coroutines.flow.first

class LoadProductsUseCaseImpl(
    private val getSelectedVin: VinFlowSupplier,
    private val productRepository: ProductRepository,
    private val loadBestOffers: LoadBestOffersUseCase,
    private val supportsHepProducts: HasConfigurationChecker,
    private val supportsPelroTo: HasConfigurationChecker,
    private val getCarMarketUseCase: TextFlowProvider,
) : LoadProductsUseCase {

    /**
     * first() takes only the current value of each flow, so later vin or market changes do not
     * affect this call.
     */
    private suspend fun loadProductsResult(locale: String): Result<Unit> {
        val vin = getSelectedVin().first()
        val market = getCarMarketUseCase().first()

        return if (vin == null) {
            Result.failure(Exception("vin is null"))
        } else if (market == null) {
            Result.failure(Exception("market is null"))
        } else if (supportsHepProducts()) {
            productRepository.syncVehicleMarket(
                vin = vin.value,
                locale = locale,
                market = market,
            )
        } else {
            loadBestOffers()
        }
    }

    override suspend operator fun invoke(locale: String): Result<Unit> {
        val result = loadProductsResult(locale)
        // loadProductsResult always runs first, so the product load still happens even when its
        // result is then discarded.
        return if (supportsPelroTo()) {
            // With park insurance support the load counts as successful whatever the product result
            Result.success(Unit)
        } else {
            result
        }
    }
}
