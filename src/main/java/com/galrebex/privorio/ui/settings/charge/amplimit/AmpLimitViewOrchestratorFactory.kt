package com.galrebex.privorio.ui.settings.charge.amplimit

import kotlinx.coroutines.CoroutineScope
import app.privorio.Privorio

/**
 * Factory for the view orchestrator.
 */
internal fun AmpLimitView.Companion.createOrchestrator(
    presentable: PrivorioChargeAmpLimitContract.Actions,
    navigation: AmpLimitNavigation,
    analytics: PrivorioChargeAmpLimitAnalytics,
    privorioId: String,
    maxAmpLimit: Int,
    currentAmpLimit: Int,
    setChargingAmpLimitUseCase: suspend (String, Int) -> Result<Privorio>,
    viewCoroutineScope: CoroutineScope,
): AmpLimitView = PrivorioChargeAmpLimitViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    privorioId = privorioId,
    maxAmpLimit = maxAmpLimit,
    currentAmpLimit = currentAmpLimit,
    setChargingAmpLimitUseCase = setChargingAmpLimitUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
