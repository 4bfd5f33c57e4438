/*
 * Factory on the orchestrator companion that builds ClimateViewOrchestratorImpl, keeping the
 * internal class behind the sealed interface.
 */
package com.galrebex.car.climate.menu

import com.galrebex.car.climate.domain.usecase.GetClimateMenuStateUseCase
import com.galrebex.car.climate.domain.usecase.IsClimateSupportedUseCase
import com.galrebex.car.climate.domain.usecase.ResetTimersUseCase
import com.galrebex.car.climate.menu.ClimateMenuContract.ClimateMenuPresentable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The module definition passes scope.get() positionally after the vin, and each value is resolved
 * by this parameter list's types. Here viewCoroutineScope comes before refreshCalendarUseCase,
 * while the constructor takes them the other way round, which the named arguments below handle.
 */
internal fun ClimateViewOrchestrator.Companion.createClimateViewOrchestrator(
    vin: Vin,
    presentable: ClimateMenuPresentable,
    navigation: ClimateNavigation,
    analytics: ClimateAnalytics,
    isClimateSupported: IsClimateSupportedUseCase,
    getClimateMenuStateUseCase: GetClimateMenuStateUseCase,
    isOfflineUseCase: IsCarOfflineUseCase,
    viewCoroutineScope: CoroutineScope,
    refreshCalendarUseCase: ResetTimersUseCase
): ClimateViewOrchestrator =
    ClimateViewOrchestratorImpl(
        vin = vin,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        isClimateSupported = isClimateSupported,
        getClimateMenuStateUseCase = getClimateMenuStateUseCase,
        isOfflineUseCase = isOfflineUseCase,
        viewCoroutineScope = viewCoroutineScope,
        refreshCalendarUseCase = refreshCalendarUseCase
    )
