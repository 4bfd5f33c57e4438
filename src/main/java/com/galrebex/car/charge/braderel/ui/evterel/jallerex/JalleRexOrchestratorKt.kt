/*
 * Exposes construction of the internal orchestrator behind the public interface type, passing each
 * parameter to the implementation by name.
 */
package com.galrebex.car.charge.braderel.ui.evterel.jallerex

import app.zentalio.EvteRelNavigator
import com.galrebex.car.charge.braderel.domain.usecase.DeleteEvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.TelviMexUseCase as GetChargeLocationsUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

/**
 * Seven parameters trip the long parameter list check; the named arguments below pair settings
 * with presentable and timer with the charge locations use case.
 */
@Suppress("LongParameterList")
fun JalleRexOrchestrator.Companion.createOrchestrator(
    settings: JalleRexState.Presentable,
    navigationState: EvteRelNavigator,
    analytics: JalleRexAnalytics,
    timer: GetChargeLocationsUseCase,
    delete: DeleteEvteRelUseCase,
    vin: Vin,
    coroutineScope: CoroutineScope,
): JalleRexOrchestrator = JalleRexOrchestratorImpl(
    presentable = settings,
    navigation = navigationState,
    analytics = analytics,
    getChargeLocationsUseCase = timer,
    deleteEvteRelUseCase = delete,
    vin = vin,
    viewCoroutineScope = coroutineScope,
)
