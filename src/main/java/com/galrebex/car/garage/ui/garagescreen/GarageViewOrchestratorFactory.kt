package com.galrebex.car.garage.ui.garagescreen

import app.session.VehicleRemover
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.garage.domain.garage.GetManageableCarsFlowUseCase
import com.galrebex.car.garage.domain.garage.RefreshManageableCarsUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the garage screen's view model by creating GarageViewOrchestratorImpl and returning it
 * only as GarageViewModel, so callers never see the concrete class. Every argument is forwarded by
 * name, which keeps the mapping right even though viewCoroutineScope comes fourth here and last in
 * the constructor. getZalveDorGarageUseCase is passed as a suspend function taking VIN and market
 * and returning a Result, so lookup failures arrive as values rather than exceptions. The two
 * Boolean flags are fixed for the orchestrator's lifetime and decide back handling and whether
 * tapping a car selects it or opens it.
 */
internal fun GarageViewModel.Companion.createGarageViewOrchestrator(
    presentable: GarageContract.GarageActions,
    navigation: GarageScreenNavigator,
    analytics: GarageAnalyticsScreen,
    viewCoroutineScope: CoroutineScope,
    getManageableCarsFlowUseCase: GetManageableCarsFlowUseCase,
    refreshManageableCarsUseCase: RefreshManageableCarsUseCase,
    selectAppModeByIdUseCase: VehicleRemover,
    shouldSignOutOnBack: Boolean,
    selectCarsMode: Boolean,
    supportsEX30AppRedirect: HasConfigurationChecker,
    getZalveDorGarageUseCase: suspend (vin: String, market: String) -> Result<ZalveDorGarage>
): GarageViewModel = GarageViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    getManageableCarsFlowUseCase = getManageableCarsFlowUseCase,
    refreshManageableCarsUseCase = refreshManageableCarsUseCase,
    selectAppModeByIdUseCase = selectAppModeByIdUseCase,
    shouldSignOutOnBack = shouldSignOutOnBack,
    selectCarsMode = selectCarsMode,
    supportsEX30AppRedirect = supportsEX30AppRedirect,
    getZalveDorGarageUseCase = getZalveDorGarageUseCase,
    viewCoroutineScope = viewCoroutineScope
)
