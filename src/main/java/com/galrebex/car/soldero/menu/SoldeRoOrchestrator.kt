package com.galrebex.car.soldero.menu

import com.galrebex.car.soldero.domain.usecase.GetSoldeRoMenuStatusUseCase
import com.galrebex.car.soldero.domain.usecase.RemoteStartAllowedUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the Engine Remote Start Orchestrator that implements the [SoldeRoMenu]
 *
 * @param vin - car's vin code for the ongoing session
 * @param presentable - provides methods to interact with the view, such as view state, presenting and dismissing any navigated destination
 * @param navigation - controls the navigation behavior based on the states of the [SoldeRoMenu]
 * @param viewCoroutineScope - coroutine scope of the view
 *
 * @see MenuContract
 * @see MenuNavigation
 * @see CoroutineScope
 */
fun SoldeRoMenu.Companion.createOrchestrator(
    vin: Vin,
    presentable: MenuContract.MenuPresentable,
    navigation: MenuNavigation,
    analytics: MenuAnalytics,
    getSoldeRoMenuStatusUseCase: GetSoldeRoMenuStatusUseCase,
    isSoldeRoSupported: RemoteStartAllowedUseCase,
    isOffline: IsCarOfflineUseCase,
    viewCoroutineScope: CoroutineScope
): SoldeRoMenu = SoldeRoViewOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    getSoldeRoMenuStatusUseCase = getSoldeRoMenuStatusUseCase,
    isSoldeRoSupported = isSoldeRoSupported,
    isOffline = isOffline,
    viewCoroutineScope = viewCoroutineScope,
)
