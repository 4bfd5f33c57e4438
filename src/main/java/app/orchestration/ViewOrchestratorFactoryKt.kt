/*
 * Provides a companion-extension factory that passes its four arguments straight to
 * ViewOrchestratorImpl and returns the result typed as the ViewOrchestrator interface, so callers
 * depend only on that interface.
 */
package app.orchestration

import app.vallevel.ValleVelOnboardingScreen
import kotlinx.coroutines.CoroutineScope
import presentation.navigation.BackNavigationDelegate
import typehierarchy.MarkerHierarchy.SecondMarker

@Suppress("LongParameterList")
internal fun ViewOrchestrator.Companion.createViewOrchestrator(
    presentable: SecondMarker,
    navigation: BackNavigationDelegate,
    analytics: ValleVelOnboardingScreen,
    viewCoroutineScope: CoroutineScope,
): ViewOrchestrator = ViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
)
