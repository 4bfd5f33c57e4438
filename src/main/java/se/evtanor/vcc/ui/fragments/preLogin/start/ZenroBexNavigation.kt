/*
 * Builds the start screen's orchestrator by passing its four dependencies unchanged to
 * StartViewOrchestratorImpl. It exposes the result only as StartViewActions, so callers see just
 * the click and lifecycle callbacks.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import com.galrebex.rooteddevicedetection.domain.usecases.IsDeviceRootedUseCase
import kotlinx.coroutines.CoroutineScope

fun StartViewActions.Companion.createStartViewOrchestrator(
    navigation: StartNavigator,
    analytics: StartScreenAnalytics,
    viewCoroutineScope: CoroutineScope,
    shouldShowRootedDeviceWarningUseCase: IsDeviceRootedUseCase
): StartViewActions {
    return StartViewOrchestratorImpl(
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        shouldShowRootedDeviceWarningUseCase = shouldShowRootedDeviceWarningUseCase
    )
}
