/*
 * Offers a factory on the orchestrator's companion that returns the implementation typed as the
 * interface, so callers such as the Koin module depend only on ElectricRangeOrchestrator.
 * Arguments are passed by name, which keeps the charge and car state use cases matched even though
 * their order differs from the constructor's.
 */
package com.galrebex.composablecomponents.range.electric

import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import kotlinx.coroutines.CoroutineScope

internal fun ElectricRangeOrchestrator.Companion.createElectricRangeOrchestrator(
    vin: Vin,
    presentable: ElectricRangeContract.ElectricRangeUpdates,
    getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    getChargeStatusUseCase: GetDepartureTimesUseCase,
    getCarStateUseCase: GetCarStateUseCase,
    isCarOfflineUseCase: IsCarOfflineUseCase,
    viewCoroutineScope: CoroutineScope,
): ElectricRangeOrchestrator {
    // Each call builds a new instance; nothing is cached here.
    return ElectricRangeOrchestratorImpl(
        viewCoroutineScope = viewCoroutineScope,
        vin = vin,
        presentable = presentable,
        getCarInformationUseCase = getCarInformationUseCase,
        getCarStateUseCase = getCarStateUseCase,
        getChargeStatusUseCase = getChargeStatusUseCase,
        isCarOfflineUseCase = isCarOfflineUseCase,
    )
}
