/*
 * Builds the concrete InsuranceCardOrchestrator but returns it typed as Orchestrator, so callers
 * such as the Koin module never name the internal class.
 */
package insurancecard

import kotlinx.coroutines.CoroutineScope

internal fun Orchestrator.Defaults.createOrchestrator(
    presentable: PresentationContract.Presentable,
    navigation: NavigationDelegate,
    analytics: AnalyticsOrchestrator,
    viewCoroutineScope: CoroutineScope
): Orchestrator = InsuranceCardOrchestrator(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope
)
