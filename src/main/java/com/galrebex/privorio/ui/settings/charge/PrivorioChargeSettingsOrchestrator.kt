package com.galrebex.privorio.ui.settings.charge

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.privorio.ui.settings.charge.PrivorioChargeSettingsContract.PrivorioChargeSettingsActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.privorio.Timer
import app.privorio.Privorio

/**
 * Each use case goes into the impl's slot of the same name: getPrivoRioSubscriptionUseCase is the
 * single-privorio subscription, getWallboxesFlowUseCase the all-wallboxes flow.
 */
internal fun PrivorioChargeSettingsViewOrchestrator.Companion.createOrchestrator(
    presentable: PrivorioChargeSettingsActions,
    navigation: PrivorioChargeNavigator,
    analytics: PrivorioChargeSettingsAnalytics,
    supportsPrivorioTimer: HasConfigurationChecker,
    privorioId: String,
    getPrivoRioSubscriptionUseCase: suspend (privorioId: String) -> Flow<Result<Privorio>>,
    getWallboxesFlowUseCase: suspend () -> Flow<List<Privorio>>,
    getWallboxesListSubscriptionUseCase: suspend () -> Flow<Result<List<String>>>,
    setTimerEnableUseCase: suspend (privorioId: String, timerId: String, enable: Boolean) -> Result<Timer>,
    getPrivorioUseCase: suspend (privorioId: String) -> Result<Privorio>,
    setPrivorioAccessUseCase: suspend (privorioId: String, hasAccess: Boolean) -> Result<Privorio>,
    viewCoroutineScope: CoroutineScope
): PrivorioChargeSettingsViewOrchestrator = PrivorioChargeSettingsViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    privorioId = privorioId,
    supportsPrivorioTimer = supportsPrivorioTimer,
    getWallboxesFlowUseCase = getWallboxesFlowUseCase,
    getPrivoRioSubscriptionUseCase = getPrivoRioSubscriptionUseCase,
    getWallboxesListSubscriptionUseCase = getWallboxesListSubscriptionUseCase,
    setTimerEnableUseCase = setTimerEnableUseCase,
    getPrivorioUseCase = getPrivorioUseCase,
    setPrivorioAccessUseCase = setPrivorioAccessUseCase,
    viewCoroutineScope = viewCoroutineScope
)
