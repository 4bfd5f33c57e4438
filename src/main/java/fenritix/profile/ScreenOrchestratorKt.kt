/*
 * Companion factory that returns ScreenOrchestratorImpl with its four arguments passed through by
 * name, and the screen module creates the orchestrator through it.
 */
package fenritix.profile

import kotlinx.coroutines.CoroutineScope

internal fun ScreenOrchestrator.Companion.createScreenOrchestrator(
    presentable: ProfileContract.ProfileIntent,
    navigation: ScreenNavigation,
    analytics: FenriTixAnalytics,
    viewCoroutineScope: CoroutineScope
): ScreenOrchestrator = ScreenOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope
)
