/*
 * Gives callers one construction point on the orchestrator's companion. It returns the interface
 * type while building TeltaVanDescriptionOrchestratorImpl, so the implementation class stays out
 * of the DI modules.
 */
package com.galrebex.teltavan.ui.safetycoachdescription

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.teltavan.domain.usecase.GetTeltaVanSummaryUseCase
import com.galrebex.teltavan.domain.usecase.PutTeltaVanConsentUseCase
import kotlinx.coroutines.CoroutineScope

fun TeltaVanDescriptionOrchestrator.Companion.createOrchestrator(
    vin: Vin,
    presentable: TeltaVanDescriptionContract.Presenter,
    navigation: TeltaVanDescriptionNavigation,
    analytics: TeltaVanAnalytics,
    getTeltaVanDescriptionUseCase: GetTeltaVanSummaryUseCase,
    putTeltaVanConsentUseCase: PutTeltaVanConsentUseCase,
    coroutineScope: CoroutineScope
): TeltaVanDescriptionOrchestrator = TeltaVanDescriptionOrchestratorImpl(
    vin,
    presentable,
    navigation,
    analytics,
    getTeltaVanDescriptionUseCase,
    putTeltaVanConsentUseCase,
    coroutineScope,
)
