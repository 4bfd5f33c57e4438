/*
 * Provides a factory on the MinimumSocSettingsView2 companion that exposes the implementation only
 * through that interface. Its arguments go to MinimumSocSettingsViewOrchestratorImpl by position,
 * so their order here must match that constructor.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.minimumsoc

import com.galrebex.car.feedback.domain.usecase.ObserveVehicleActionsUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import kotlinx.coroutines.CoroutineScope
import app.insights.SmartEvteRel

/**
 * Only the actions side of the presentable is required. The save use case is a suspend function
 * taking two strings and the level, and a failure comes back as a failed Result.
 */
internal fun MinimumSocSettingsView2.Companion.createOrchestrator(
        presentable: MinimumSocSettingsContract.MinimumSocSettingsActions,
        navigation: MinimumSocSettingsNavigation,
        analytics: MinimumSocSettingsAnalytics,
        settingsData: MinimumSocSettingsData,
        setMinimumSocUkUseCase: suspend (String, String, Int) -> Result<SmartEvteRel>,
        getRemoteControlFeedbackUseCase: ObserveVehicleActionsUseCase,
        showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
        dismissRemoteControlFeedbackUseCase: UnregisterRemoteControlFeedbackUseCase,
        viewCoroutineScope: CoroutineScope
): MinimumSocSettingsView2 = MinimumSocSettingsViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        settingsData,
        setMinimumSocUkUseCase,
        getRemoteControlFeedbackUseCase,
        showRemoteControlFeedbackUseCase,
        dismissRemoteControlFeedbackUseCase,
        viewCoroutineScope
)
