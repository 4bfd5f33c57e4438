/*
 * Factory that builds OtaUpdateAvailableViewOrchestratorImpl and returns it typed as the
 * interface, so callers never name the implementation class.
 */
package com.galrebex.car.software.ui.ota.inbox.updateavailable

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

/**
 * Being internal, it can only be called from within this module; the Koin setup calls it and
 * passes each argument through unchanged by name.
 */
internal fun UpdateAvailableOrchestrator.Companion.createOrchestrator(
    vin: Vin,
    presentable: UpdateAvailableContract.EngineTypeListener,
    navigation: UpdateAvailableNavigation,
    analytics: UpdateAvailableScreen,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    viewCoroutineScope: CoroutineScope,
): UpdateAvailableOrchestrator = OtaUpdateAvailableViewOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    getCarInformationFlowUseCase = getCarInformationFlowUseCase,
    viewCoroutineScope = viewCoroutineScope
)
