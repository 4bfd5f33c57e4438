/*
 * Builds a ProductRepository backed by ProductConfigurationRepositoryImpl, which turns a VIN into
 * a market through the car-information lookup and then queries LocalizationApi.
 */
package com.galrebex.payment.data.repository

import app.api.LocalizationApi
import com.galrebex.car.information.domain.entity.CarInformation
import app.commerce.ProductRepository

internal fun ProductRepository.Companion.create(
    carInformationUseCase: suspend (String) -> Result<CarInformation>,
    productConfigurationDataSource: LocalizationApi,
): ProductRepository =
    ProductConfigurationRepositoryImpl(
        carInformationUseCase = carInformationUseCase,
        productConfigurationDataSource = productConfigurationDataSource,
    )
