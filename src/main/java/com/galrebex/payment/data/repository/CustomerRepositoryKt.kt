/*
 * Builds a CustomerRepository by handing a VIN-to-car-information lookup and the customer API to
 * CustomerRepositoryImpl, which receives both unchanged.
 */
package com.galrebex.payment.data.repository

import app.api.CustomerApi
import com.galrebex.car.information.domain.entity.CarInformation
import app.commerce.CustomerRepository

internal fun CustomerRepository.Companion.create(
    carInformationUseCase: suspend (String) -> Result<CarInformation>,
    customerDataSource: CustomerApi,
): CustomerRepository =
    CustomerRepositoryImpl(
        carInformationUseCase = carInformationUseCase,
        customerDataSource = customerDataSource,
    )
