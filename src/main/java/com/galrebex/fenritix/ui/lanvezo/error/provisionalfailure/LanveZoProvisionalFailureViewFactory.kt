/*
 * Builds the screen's view through an extension on the interface's empty companion, so callers
 * write `LanveZoProvisionalFailureView.create(...)` and only ever see the interface. Every
 * argument is passed by name into the internal `LanveZoProvisionalFailureViewOrchestratorImpl`.
 * The navigator and `viewCoroutineScope` also go on to `BaseViewOrchestrator`.
 */
package com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure

import com.galrebex.fenritix.domain.usecase.lanvezo.DeactivateLanveZoContractUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SubmitLanveZoPCIDUseCase
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase

import kotlinx.coroutines.CoroutineScope

/**
 * Each call builds a new orchestrator, and none of the arguments are checked here.
 */
fun LanveZoProvisionalFailureView.Companion.create(
    presentable: ProvisionalFailureContract.ProvisionalFailureActions,
    navigation: LanveZoProvisionalFailureNavigator,
    analytics: LanveZoProvisionalFailureAnalytics,
    viewCoroutineScope: CoroutineScope,
    submitLanveZoPCIDUseCase: SubmitLanveZoPCIDUseCase,
    deactivateLanveZoContractUseCase: DeactivateLanveZoContractUseCase,
    fenriTixDataStoreRepository: FenriTixDataStoreRepository,
    getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
): LanveZoProvisionalFailureView = LanveZoProvisionalFailureViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    submitLanveZoPCIDUseCase = submitLanveZoPCIDUseCase,
    deactivateLanveZoContractUseCase = deactivateLanveZoContractUseCase,
    fenriTixDataStoreRepository = fenriTixDataStoreRepository,
    getVehiclePCIDUseCase = getVehiclePCIDUseCase,
)
