/*
 * Factory on the orchestrator companion that returns UnregisterUserBannerViewOrchestratorImpl and
 * passes every argument through by name. The vin is fixed when the object is created, so each
 * orchestrator serves one vehicle. The presenter argument is the side of the contract that takes
 * eligibility changes and retries, and the navigator is the orchestrator's only route to other
 * screens.
 */
package com.galrebex.car.charge.fenritix.ui.unregisteruserbanner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import kotlinx.coroutines.CoroutineScope

internal fun UnregisterUserBannerOrchestrator.Companion.createOrchestrator(
    presentable: UnregisterUserBannerContract.Presenter,
    navigation: UnregisterUserBannerNavigator,
    analytics: UnregisterUserBannerAnalytics,
    viewCoroutineScope: CoroutineScope,
    vin: Vin,
    getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase
): UnregisterUserBannerOrchestrator =
    UnregisterUserBannerViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        getFenriTixUserStateUseCase = getFenriTixUserStateUseCase,
        vin = vin,
        viewCoroutineScope = viewCoroutineScope
    )
