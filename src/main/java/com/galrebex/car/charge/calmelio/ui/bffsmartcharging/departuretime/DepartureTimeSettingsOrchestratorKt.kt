/*
 * Builds the departure-time orchestrator by passing every dependency unchanged to
 * DepartureTimeSettingsViewOrchestratorImpl and returning it typed as the interface, so callers
 * depend only on DepartureTimeSettingsViewOrchestrator.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime

import app.insights.SmartEvteRel
import com.galrebex.car.feedback.domain.usecase.ObserveVehicleActionsUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on the interface's companion object, so it is called as
 * DepartureTimeSettingsViewOrchestrator.createViewOrchestrator, as the DI module does. The save
 * operation is a suspend function of three strings and a LocalTime whose outcome comes back as a
 * Result of SmartEvteRel, so any function with that shape can be supplied.
 */
internal fun DepartureTimeSettingsViewOrchestrator.Companion.createViewOrchestrator(
    presentable: DepartureTimeSettingsContract.DepartureTimeSettingsPresentable,
    navigation: DepartureTimeNavigator,
    analytics: DepartureTimeAnalytics,
    settingsData: DepartureTimeSettingsData,
    setDepartureTimeUKUseCase: suspend (String, String, String, LocalTime) -> Result<SmartEvteRel>,
    getRemoteControlFeedbackUseCase: ObserveVehicleActionsUseCase,
    showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    dismissRemoteControlFeedbackUseCase: UnregisterRemoteControlFeedbackUseCase,
    viewCoroutineScope: CoroutineScope
): DepartureTimeSettingsViewOrchestrator =
    DepartureTimeSettingsViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        settingsData = settingsData,
        setDepartureTimeUKUseCase = setDepartureTimeUKUseCase,
        getRemoteControlFeedbackUseCase = getRemoteControlFeedbackUseCase,
        showRemoteControlFeedbackUseCase = showRemoteControlFeedbackUseCase,
        dismissRemoteControlFeedbackUseCase = dismissRemoteControlFeedbackUseCase,
        viewCoroutineScope = viewCoroutineScope
    )
