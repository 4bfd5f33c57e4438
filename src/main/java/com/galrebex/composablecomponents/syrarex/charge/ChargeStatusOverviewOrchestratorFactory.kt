/*
 * Builds the orchestrator by passing every dependency unchanged to
 * ChargeStatusOverviewOrchestratorImpl. Callers only see the ChargeStatusOverviewOrchestrator
 * interface, never the implementation type. The module supplies all eight arguments when it
 * registers the orchestrator.
 */
package com.galrebex.composablecomponents.syrarex.charge

import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import kotlinx.coroutines.CoroutineScope

internal fun ChargeStatusOverviewOrchestrator.Companion.create(
    vin: Vin,
    presentable: ChargeStatusOverviewContract.ChargeStatusPresentable,
    navigation: ChargeNavigator,
    analytics: ChargeScreen,
    getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    getChargeStatusUseCase: GetDepartureTimesUseCase,
    isOfflineUseCase: IsCarOfflineUseCase,
    viewCoroutineScope: CoroutineScope,
): ChargeStatusOverviewOrchestrator {
    return ChargeStatusOverviewOrchestratorImpl(
        vin = vin,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        getCarInformationUseCase = getCarInformationUseCase,
        getChargeStatusUseCase = getChargeStatusUseCase,
        isOfflineUseCase = isOfflineUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
}
