/*
 * Builds a GetConsumptionStatisticsUseCase by passing the car information, fuel status, charge
 * status and unit system sources straight through to GetConsumptionStatisticsUseCaseImpl, with no
 * logic of its own.
 */
package com.galrebex.car.statistics.domain.usecase

import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase as GetChargeStatusUseCase
import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.information.domain.CarInformationFlowRepository as CarInformationFlowUseCase
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Two parameter types are import aliases: GetChargeStatusUseCase is GetDepartureTimesUseCase, and
 * CarInformationFlowUseCase is CarInformationFlowRepository.
 */
fun createConsumptionStatisticsUseCase(
    getCarInformationFlowUseCase: CarInformationFlowUseCase,
    getFuelStatusUseCase: (String) -> StateFlow<FuelStatus>,
    getChargeStatusUseCase: GetChargeStatusUseCase,
    getUnitSystemUseCase: () -> Flow<UnitSystem>,
): GetConsumptionStatisticsUseCase {
    return GetConsumptionStatisticsUseCaseImpl(
        getCarInformationFlowUseCase = getCarInformationFlowUseCase,
        getFuelStatusUseCase = getFuelStatusUseCase,
        getChargeStatusUseCase = getChargeStatusUseCase,
        getUnitSystemUseCase = getUnitSystemUseCase,
    )
}
