/*
 * Builds the home-screen orchestrator by passing a presenter, navigator, analytics sink, view
 * coroutine scope, vehicle identifier and seven use cases straight into
 * ClimateHomeViewOrchestratorImpl. Nothing runs here beyond construction.
 */
package com.galrebex.car.climate.ui.home

import climate.navigation.ClimateNavigator
import com.galrebex.car.climate.domain.usecase.GetClimateCapabilitiesUseCase
import com.galrebex.car.climate.domain.usecase.GetTimerSettingsCapabilitiesUseCase
import com.galrebex.car.climate.domain.usecase.GetTimerStatusUseCase
import com.galrebex.car.climate.domain.usecase.PresentClimateHomeViewSubtitleUseCase
import com.galrebex.car.climate.domain.usecase.PresentClimateHomeViewTitleUseCase
import com.galrebex.car.climate.domain.usecase.TimerActiveUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on the interface's companion, so callers get back the ClimateHomeViewOrchestrator type
 * rather than the Impl. Every argument is passed by name, so the subtitle and capabilities use
 * cases appearing in a different order than the parameters has no effect. A new constructor
 * parameter must be added both to this signature and to the call.
 */
internal fun ClimateHomeViewOrchestrator.Companion.createClimateHomeViewOrchestrator(
    presentable: ClimateHomeContract.ClimateHomePresenter,
    navigation: ClimateNavigator,
    analytics: ClimateHomeAnalytics,
    viewCoroutineScope: CoroutineScope,
    vin: Vin,
    getTimerSettingsCapabilitiesUseCase: GetTimerSettingsCapabilitiesUseCase,
    presentClimateHomeViewTitleUseCase: PresentClimateHomeViewTitleUseCase,
    presentClimateHomeViewSubtitleUseCase: PresentClimateHomeViewSubtitleUseCase,
    getClimateCapabilitiesUseCase: GetClimateCapabilitiesUseCase,
    getCyviVexSettingsSaveStatusUseCase: GetTimerStatusUseCase,
    getTimersInProgressUseCase: TimerActiveUseCase,
): ClimateHomeViewOrchestrator =
    ClimateHomeViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        vin = vin,
        getTimerSettingsCapabilitiesUseCase = getTimerSettingsCapabilitiesUseCase,
        presentClimateHomeViewTitleUseCase = presentClimateHomeViewTitleUseCase,
        getClimateCapabilitiesUseCase = getClimateCapabilitiesUseCase,
        presentClimateHomeViewSubtitleUseCase = presentClimateHomeViewSubtitleUseCase,
        getCyviVexSettingsSaveStatusUseCase = getCyviVexSettingsSaveStatusUseCase,
        getTimersInProgressUseCase = getTimersInProgressUseCase,
    )
