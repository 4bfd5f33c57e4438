/*
 * Fetches product prices and a market's price list from ProductApi, and keeps the latest of each
 * in a state flow that callers observe. observeProducts exposes the prices flow, and observePrices
 * exposes the VAT-code flow. Product prices need a market, which comes from the VIN through the
 * car-information lookup before the API call.
 */
package com.galrebex.payment.data.repository

import app.api.ProductApi
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.payment.domain.entity.PriceType
import app.commerce.PricingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import app.payment3.Price
import app.payment3.VatCode

internal class PriceRepositoryImpl(
    private val carInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val priceDataSource: ProductApi,
) : PricingRepository {

    /**
     * Both flows start empty. Each successful fetch replaces the whole list, and a failed fetch
     * leaves the previous value in place.
     */
    private val prices = MutableStateFlow<List<Price>>(emptyList())
    private val vatCodes = MutableStateFlow<List<VatCode>>(emptyList())

    override fun observeProducts(): MutableStateFlow<List<Price>> =
        prices

    override fun observePrices(): MutableStateFlow<List<VatCode>> =
        vatCodes

    override suspend fun setProductPrice(
        vin: String,
        productId: String,
        priceType: PriceType?,
    ): Result<Unit> = runCatching {
        // If the VIN lookup fails, the exception is caught by runCatching, so prices is not
        // touched and the Result is a failure.
        val market = getMarket(vin)
        prices.value = priceDataSource.getProducts(
            market = market,
            productId = productId,
            priceType = priceType?.type,
        )
    }

    override suspend fun refreshPrices(market: String): Result<Unit> = runCatching {
        vatCodes.value = priceDataSource.getPriceList(market = market)
    }

    /**
     * Rethrows the lookup's failure so the caller's runCatching turns it into a failed Result.
     */
    private suspend fun getMarket(vin: String): String = carInformationUseCase(vin).getOrThrow().market
}
