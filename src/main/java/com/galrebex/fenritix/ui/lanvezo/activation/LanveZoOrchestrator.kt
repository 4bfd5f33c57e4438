/*
 * Supplies the factory that builds the activation orchestrator. It is an extension on the
 * interface's companion, so callers receive the LanveZoActivationOrchestrator type rather than the
 * implementation class.
 */
package com.galrebex.fenritix.ui.lanvezo.activation

import com.galrebex.fenritix.domain.usecase.lanvezo.SubmitLanveZoPCIDUseCase
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards each dependency by name, unchanged, to LanveZoActivationViewOrchestratorImpl. The DI
 * module calls this with the presenter from resolvePresentable and everything else resolved from
 * the view scope.
 */
fun LanveZoActivationOrchestrator.Companion.createOrchestrator(
    submitLanveZoPCIDUseCase: SubmitLanveZoPCIDUseCase,
    presentable: LanveZoActivationContract.LanveZoPresenter,
    navigation: LanveZoActivationNavigation,
    analytics: LanveZoActivationAnalytics,
    viewCoroutineScope: CoroutineScope,
    fenriTixDataStoreRepository: FenriTixDataStoreRepository,
    getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
): LanveZoActivationOrchestrator = LanveZoActivationViewOrchestratorImpl(
    submitLanveZoPCIDUseCase = submitLanveZoPCIDUseCase,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    fenriTixDataStoreRepository = fenriTixDataStoreRepository,
    getVehiclePCIDUseCase = getVehiclePCIDUseCase,
)
