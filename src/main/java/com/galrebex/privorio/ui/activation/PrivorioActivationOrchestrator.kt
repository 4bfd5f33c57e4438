package com.galrebex.privorio.ui.activation

import kotlinx.coroutines.CoroutineScope
import app.privorio.Timer
import app.privorio.Privorio

/**
 * Returns the interface, so callers never depend on PrivorioActivationViewOrchestratorImpl. Each
 * use case takes two strings and reports its outcome as a Result.
 */
fun PrivorioActivationViewOrchestrator.Companion.createOrchestrator(
    presentable: PrivorioActivationContract.PrivorioActivationActions,
    navigation: PrivorioActivationBackNavigation,
    analytics: PrivorioActivationAnalytics,
    setPairPrivorioUseCase: suspend (String, String) -> Result<Privorio>,
    setPairPrivorioWithWiFiCredentialsUseCase: suspend (String, String) -> Result<Privorio>,
    confirmTimerUseCase: suspend (String, String) -> Result<Timer>,
    deleteTimerUseCase: suspend (String, String) -> Result<String>,
    viewCoroutineScope: CoroutineScope
): PrivorioActivationViewOrchestrator {
    return PrivorioActivationViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        setPairPrivorioUseCase,
        setPairPrivorioWithWiFiCredentialsUseCase,
        confirmTimerUseCase,
        deleteTimerUseCase,
        viewCoroutineScope
    )
}
