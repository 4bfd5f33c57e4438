/*
 * Builds a GetInsuranceDetailsUseCase that fetches the service status for the selected vehicle.
 * The market comes from that vehicle's car information, and both flows are read once for their
 * current value.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.InsuranceOfferDetails
import app.insurance.repository.OrderService
import app.session.VinFlowSupplier
import com.galrebex.car.information.domain.CarInformationFlowRepository
import kotlinx.coroutines.flow.first

fun GetInsuranceDetailsUseCase.Companion.build(
    insuranceRepository: OrderService,
    getSelectedVin: VinFlowSupplier,
    carInformationUseCase: CarInformationFlowRepository,
): GetInsuranceDetailsUseCase = object : GetInsuranceDetailsUseCase {
    override suspend fun invoke(): Result<InsuranceOfferDetails?> {
        val vin = getSelectedVin().first()
            ?: return Result.failure(IllegalStateException("No VIN selected"))
        // The elvis returns the same failure whether car information is null or its market is
        // null.
        val market = carInformationUseCase.observeCarInformation(vin = vin)
            .first()?.market
            ?: return Result.failure(IllegalStateException("No car information found"))
        // A success may still carry null, since the Result type allows no offer details.
        return insuranceRepository.fetchServiceStatus(vin = vin.value, market = market)
    }
}
