/*
 * Builds the fuel range orchestrator behind its interface, so callers see only
 * FuelRangeOrchestrator.
 */
package com.galrebex.composablecomponents.range.fuel

import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.composablecomponents.range.fuel.FuelRange.FuelRangePresentable
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Car information comes from a suspending call wrapped in a Result, while fuel status comes back
 * as a StateFlow. Both use cases take a String, whereas the VIN is passed in as a Vin.
 */
internal fun FuelRangeOrchestrator.Companion.create(
    vin: Vin,
    presentable: FuelRangePresentable,
    getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    getFuelStatusUseCase: (String) -> StateFlow<FuelStatus?>,
    getCarStateUseCase: GetCarStateUseCase,
    viewCoroutineScope: CoroutineScope,
): FuelRangeOrchestrator = FuelRangeOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    getCarInformationUseCase = getCarInformationUseCase,
    getFuelStatusUseCase = getFuelStatusUseCase,
    getCarStateUseCase = getCarStateUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
