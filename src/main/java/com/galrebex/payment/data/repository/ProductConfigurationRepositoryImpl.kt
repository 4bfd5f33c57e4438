/*
 * Fetches localized product documents and market settings from LocalizationApi. Before each call
 * it gets the market from the VIN through the car-information lookup. A failure in either the
 * lookup or the API call comes back as a failed Result instead of a thrown exception.
 */
package com.galrebex.payment.data.repository

import app.api.LocalizationApi
import com.galrebex.car.information.domain.entity.CarInformation
import app.commerce.ProductRepository
import app.payment3.Document
import app.payment3.MarketInformation

internal class ProductConfigurationRepositoryImpl(
    private val carInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val productConfigurationDataSource: LocalizationApi,
) : ProductRepository {

    override suspend fun getProductOptions(
        vin: String,
        product: String,
        languageCode: String,
    ): Result<List<Document>> = runCatching {
        val market = getMarket(vin)
        productConfigurationDataSource.getTranslations(
            product = product,
            languageCode = languageCode,
            market = market,
        )
    }

    override suspend fun getProductInfo(vin: String, languageCode: String): Result<MarketInformation> = runCatching {
        val market = getMarket(vin)
        productConfigurationDataSource.getMarketSettings(
            languageCode = languageCode,
            market = market,
        )
    }

    /**
     * Throws the lookup's failure so that the surrounding runCatching turns it into the method's
     * failed Result, and the API is never called.
     */
    private suspend fun getMarket(vin: String): String = carInformationUseCase(vin).getOrThrow().market
}
