/*
 * Builds a PricingRepository backed by PriceRepositoryImpl, which turns a VIN into a market
 * through the car-information lookup and uses ProductApi for the price calls.
 */
package com.galrebex.payment.data.repository

import app.api.ProductApi
import com.galrebex.car.information.domain.entity.CarInformation
import app.commerce.PricingRepository

internal fun PricingRepository.Companion.create(
    carInformationUseCase: suspend (String) -> Result<CarInformation>,
    priceDataSource: ProductApi,
): PricingRepository =
    PriceRepositoryImpl(
        carInformationUseCase = carInformationUseCase,
        priceDataSource = priceDataSource,
    )
