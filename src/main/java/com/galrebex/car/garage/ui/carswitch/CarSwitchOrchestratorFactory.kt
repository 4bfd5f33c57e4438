package com.galrebex.car.garage.ui.carswitch

import app.session.VehicleRemover
import com.galrebex.car.garage.domain.garage.SelectableCar
import kotlinx.coroutines.CoroutineScope

/**
 * Create a [CarSwitchViewOrchestrator] with default dependencies.
 */
fun CarSwitchViewOrchestrator.Companion.createCarSwitchOrchestrator(
    presentable: CarSwitchViewContract.CarSwitchPresentableState,
    navigation: CarSwitchNavigator,
    analytics: CarSwitchAnalytics,
    viewCoroutineScope: CoroutineScope,
    shouldSignOutOnBack: Boolean,
    getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
    selectAppModeByIdUseCase: VehicleRemover
): CarSwitchViewOrchestrator = CarSwitchViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    shouldSignOutOnBack = shouldSignOutOnBack,
    getSelectableCarsUseCase = getSelectableCarsUseCase,
    selectAppModeByIdUseCase = selectAppModeByIdUseCase
)
