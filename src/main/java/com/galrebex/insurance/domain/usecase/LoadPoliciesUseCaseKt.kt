/*
 * Builds a LoadPoliciesUseCase that activates the insurance service for the selected vehicle's
 * market. Checks run in order: configuration support, then the selected VIN, then car information.
 * The first check that fails returns a failure Result and skips the later steps, including
 * activateService.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.repository.OrderService
import app.session.VinFlowSupplier
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.flow.first

fun LoadPoliciesUseCase.Companion.build(
    insuranceRepository: OrderService,
    carInformationUseCase: CarInformationFlowRepository,
    supportsInsuranceUsage: HasConfigurationChecker,
    getSelectedVin: VinFlowSupplier,
): LoadPoliciesUseCase = object : LoadPoliciesUseCase {
    override suspend fun invoke(): Result<Unit> {
        // Because this check runs first, unsupported configurations never read the VIN or car
        // information flows.
        if (!supportsInsuranceUsage()) return Result.failure(
            Exception("Insurance usage is not supported")
        )

        val vin = getSelectedVin()
            .first() ?: return Result.failure(Exception("No VIN selected"))

        val carInformation = carInformationUseCase
            .observeCarInformation(vin = vin)
            .first()
            ?: return Result.failure(Exception("No car information found"))

        // Only the market is taken from car information; the VIN comes from the selection.
        return insuranceRepository.activateService(vin.value, carInformation.market)
    }
}
