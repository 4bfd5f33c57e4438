/*
 * Builds a CombinedRangeOrchestratorImpl from a VIN, a presentable, four data sources and a view
 * scope, passing each argument by name.
 */
package com.galrebex.composablecomponents.range.combined

import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal fun CombinedRangeOrchestrator.Instance.createOrchestrator(
    vin: Vin,
    presentable: CombinedRangeContract.CombinedRangePresentable,
    getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    getFuelStatusUseCase: (String) -> StateFlow<FuelStatus>,
    getChargeStatusUseCase: GetDepartureTimesUseCase,
    getCarStateUseCase: GetCarStateUseCase,
    viewCoroutineScope: CoroutineScope
): CombinedRangeOrchestrator = CombinedRangeOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    getCarInformationUseCase = getCarInformationUseCase,
    getFuelStatusUseCase = getFuelStatusUseCase,
    getChargeStatusUseCase = getChargeStatusUseCase,
    getCarStateUseCase = getCarStateUseCase,
    viewCoroutineScope = viewCoroutineScope
)
