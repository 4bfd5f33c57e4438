/*
 * Builds a use case that picks a mileage for service lookups. It starts from the vehicle's current
 * mileage, and returns that directly when the skip use case says so. Otherwise it loads the
 * vehicle's service program and prefers the market-converted toMileage of its first probablyNext
 * entry. Missing vehicle data, a missing vin or market, or a failed program load all end as
 * failures.
 */
package se.evtanor.vcc.servicebooking.usecase.services

import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.model.EmptyDataThrowable
import se.evtanor.vcc.servicebooking.repository.ServiceProgramDataSource
import se.evtanor.vcc.servicebooking.usecase.features.SkipServiceProgramUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.convertDistanceForMarket
import se.evtanor.vcc.servicebooking.utils.getDeviceLanguage

fun ServiceHistoryUseCase.Builder.build(
    serviceProgramRepository: ServiceProgramDataSource,
    dsbUserRepository: DsbUserRepository,
    skipServiceProgramUseCase: SkipServiceProgramUseCase,
    getVehicleMarketUseCase: GetVehicleMarketUseCase,
): ServiceHistoryUseCase =
    object : ServiceHistoryUseCase {
        override suspend operator fun invoke(): Result<Int> {
            val vin = dsbUserRepository.vin
            val language = getDeviceLanguage()
            val marketCode = getVehicleMarketUseCase()
            // A null vehicle counts as connected here, so it falls through to the mileage read and
            // then fails on null.
            val isNonConnectedVehicle = dsbUserRepository.vehicleFlow.value?.isNonConnected == true
            // Non-connected vehicles use 0, so a missing mileage never fails them.
            val currentMileage = if (isNonConnectedVehicle) {
                0
            } else dsbUserRepository.vehicleFlow.value?.mileage

            if (currentMileage == null) return Result.failure(EmptyDataThrowable())

            // Skipping returns the vehicle mileage before vin and marketCode are checked, so it
            // succeeds even when either is null.
            if (skipServiceProgramUseCase()) return Result.success(currentMileage)

            if (vin == null || marketCode == null) return Result.failure(EmptyDataThrowable())

            // The non-local return in getOrElse exits invoke with the repository's own failure.
            val serviceProgram =
                serviceProgramRepository.getVehicleServiceProgram(vin, language, marketCode)
                    .getOrElse { return Result.failure(it) }

            // If we can't find the probably next, fall back to the mileage from the car
            return Result.success(serviceProgram.firstOrNull { it.probablyNext }?.let {
                // Only the first entry flagged probablyNext counts: with entries [false, true,
                // true] the second one's toMileage is used.
                it.toMileage.convertDistanceForMarket(marketCode)
            } ?: currentMileage)
        }
    }
