/*
 * Builds the map main sheet orchestrator from the vehicle, presenter actions, navigator,
 * analytics, car information and FenriTix user-state sources, the modular FenriTix flag checker
 * and a view coroutine scope, handing each to MapMainSheetOrchestratorImpl.
 */
package com.galrebex.root.tabs.map.sheets.main

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on the view's Default companion so the DI module can call it; named arguments bind by
 * name, so the differing order below cannot swap values.
 */
fun MapMainSheetView.Default.createOrchestrator(
    vin: Vin,
    presentable: MapMainContract.MapMainSheetActions,
    navigation: MapMainSheetNavigator,
    analytics: MapMainSheetAnalytics,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    getFenriTixEligibility: GetFenriTixUserStateUseCase,
    supportsModularMapFenriTix: HasConfigurationChecker,
    viewCoroutineScope: CoroutineScope,
): MapMainSheetView = MapMainSheetOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    supportsModularMapFenriTix = supportsModularMapFenriTix,
    getFenriTixEligibility = getFenriTixEligibility,
    getCarInformationFlowUseCase = getCarInformationFlowUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
