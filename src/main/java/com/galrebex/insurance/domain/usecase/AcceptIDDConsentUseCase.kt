/*
 * Builds a UserConsentUseCase that takes an order id, finds the selected VIN and that car's
 * information, then registers the vehicle through OrderService with the car's market, VIN and
 * registration plate. Each lookup reads only the first value of its flow.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.MarketConfig
import app.insurance.repository.OrderService
import app.session.VinFlowSupplier
import com.galrebex.car.information.domain.CarInformationFlowRepository
import kotlinx.coroutines.flow.firstOrNull

internal fun UserConsentUseCase.Companion.buildAcceptIDDConsentUseCase(
    insuranceRepository: OrderService,
    getSelectedVin: VinFlowSupplier,
    carInformationUseCase: CarInformationFlowRepository
) = object : UserConsentUseCase {
    override suspend fun invoke(orderId: String) : Result<MarketConfig> {
        // An empty flow or a null first value ends the call with a failed Result before the
        // repository is called.
        val vin = getSelectedVin().firstOrNull() ?: return Result.failure(exception = Exception("No VIN selected"))
        val carInformation = carInformationUseCase.observeCarInformation(vin).firstOrNull() ?: return Result.failure(exception = Exception("No car information found"))

        return insuranceRepository.registerVehicle(
            market = carInformation.market,
            vin = carInformation.vin.value,
            vrn = carInformation.registrationPlate,
            userConsentsTo = orderId
        )
    }
}
