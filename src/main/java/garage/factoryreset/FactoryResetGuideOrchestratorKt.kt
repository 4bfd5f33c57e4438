/*
 * Builds FactoryResetGuideOrchestratorImpl from its three dependencies. Because they are passed by
 * name, their order here does not have to match the constructor's order.
 */
package garage.factoryreset

import kotlinx.coroutines.CoroutineScope

fun FactoryResetGuideOrchestrator.Companion.createOrchestrator(
    navigation: BackNavigationDelegate,
    analytics: FactoryResetGuideAnalytics,
    viewCoroutineScope: CoroutineScope,
): FactoryResetGuideOrchestrator = FactoryResetGuideOrchestratorImpl(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
    analytics = analytics,
)
