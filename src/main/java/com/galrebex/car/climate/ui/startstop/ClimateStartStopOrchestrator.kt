/*
 * Builds the start/stop screen's orchestrator as a ClimateStartStopOrchestratorImpl, returned only
 * as the ClimateStartStopView interface so callers never depend on the implementation. Every use
 * case, the Vin, the analytics tracker, the sink that receives state flows and the coroutine scope
 * are passed straight through unchanged.
 */
package com.galrebex.car.climate.ui.startstop

import com.galrebex.car.climate.domain.usecase.CurrentClimateSettingsUseCase
import com.galrebex.car.climate.domain.usecase.GetClimateStateUseCase
import com.galrebex.car.climate.domain.usecase.ClimateTransitionUseCase
import com.galrebex.car.climate.domain.usecase.SetClimateSettingsUseCase
import com.galrebex.car.climate.domain.usecase.StopClimateUseCase
import com.galrebex.car.climate.domain.usecase.StartClimateUseCase
import com.galrebex.car.climate.domain.usecase.GetDirectStartSettingsUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on ClimateStartStopView.Companion, which is possible because the interface declares an
 * empty companion object, so callers write ClimateStartStopView.createOrchestrator(...). Arguments
 * are passed by name, so the differing parameter order here and in the constructor call does not
 * matter.
 */
fun ClimateStartStopView.Companion.createOrchestrator(
    vin: Vin,
    presentable: ClimateStartStopContract.ClimateStartStopStateSink,
    analytics: ClimateStartStopAnalytics,
    getClimateState: GetClimateStateUseCase,
    getClimateTransition: ClimateTransitionUseCase,
    startClimate: StartClimateUseCase,
    stopClimate: StopClimateUseCase,
    updateClimateDirectStartSettingsUseCase: SetClimateSettingsUseCase,
    getClimateDirectStartSettingsUseCase: GetDirectStartSettingsUseCase,
    getCurrentClimateSettingsUseCase: CurrentClimateSettingsUseCase,
    viewCoroutineScope: CoroutineScope,
): ClimateStartStopView = ClimateStartStopOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    analytics = analytics,
    getClimateState = getClimateState,
    getClimateTransition = getClimateTransition,
    updateClimateDirectStartSettingsUseCase = updateClimateDirectStartSettingsUseCase,
    getClimateDirectStartSettingsUseCase = getClimateDirectStartSettingsUseCase,
    startClimate = startClimate,
    stopClimate = stopClimate,
    getCurrentClimateSettingsUseCase = getCurrentClimateSettingsUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
