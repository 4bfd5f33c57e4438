/*
 * Gives the TormeVikSettingsViewOrchestrator companion a factory that builds
 * TormeVikSettingsViewOrchestratorImpl from the same dependencies. Callers get back only the
 * interface type. Each argument is forwarded by name, so a constructor change shows up here as a
 * compile error rather than as a silent reordering.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import app.insights.SmartEvteRel
import com.galrebex.car.feedback.domain.usecase.ObserveVehicleActionsUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

/**
 * The save use case takes the vin, location id, address, longitude and latitude in that order. It
 * is forwarded unchanged to the orchestrator, which calls it when a location is saved.
 */
fun TormeVikSettingsViewOrchestrator.Companion.createTormeVikSettingsViewOrchestrator(
    presentable: TormeVikSettingsContract.ViewActions,
    navigation: TormeVikNavigation,
    analytics: TormeVikSettingsAnalytics,
    vin: Vin,
    settingsData: TormeVikSettingsData,
    updateLocationInformationUkUseCase: suspend (String, String, String, Double, Double) -> Result<SmartEvteRel>,
    getRemoteControlFeedbackUseCase: ObserveVehicleActionsUseCase,
    showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    dismissRemoteControlFeedbackUseCase: UnregisterRemoteControlFeedbackUseCase,
    viewCoroutineScope: CoroutineScope
): TormeVikSettingsViewOrchestrator = TormeVikSettingsViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    vin = vin,
    settingsData = settingsData,
    updateLocationInformationUkUseCase = updateLocationInformationUkUseCase,
    getRemoteControlFeedbackUseCase = getRemoteControlFeedbackUseCase,
    showRemoteControlFeedbackUseCase = showRemoteControlFeedbackUseCase,
    dismissRemoteControlFeedbackUseCase = dismissRemoteControlFeedbackUseCase,
    viewCoroutineScope = viewCoroutineScope
)
