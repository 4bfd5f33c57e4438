/*
 * Builds a GetUserConsentsUseCase that registers the selected vehicle with the order service and
 * returns the resulting MarketConfig. It reads the selected VIN once, then that VIN's car
 * information once, and fails early if either is missing.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.MarketConfig
import app.insurance.repository.OrderService
import app.session.VinFlowSupplier
import com.galrebex.car.information.domain.CarInformationFlowRepository
import kotlinx.coroutines.flow.first

fun GetUserConsentsUseCase.Companion.build(
    insuranceRepository: OrderService,
    getSelectedVin: VinFlowSupplier,
    carInformationUseCase: CarInformationFlowRepository,
): GetUserConsentsUseCase = object : GetUserConsentsUseCase {
    override suspend fun invoke(): Result<MarketConfig> {
        // first() takes only the current VIN and does not wait for later selections; a null VIN
        // ends in a failed Result before any repository call.
        val vin = getSelectedVin().first() ?: return Result.failure(Exception("No VIN selected"))
        // A null car information also fails, so registerVehicle runs only when both lookups
        // succeed.
        val carInformation = carInformationUseCase.observeCarInformation(vin = vin).first()
            ?: return Result.failure(Exception("No car information found"))

        // Market, VIN and plate all come from the fetched car information; no consent is sent.
        return insuranceRepository.registerVehicle(
            market = carInformation.market,
            vin = carInformation.vin.value,
            vrn = carInformation.registrationPlate,
            userConsentsTo = null,
        )
    }
}
