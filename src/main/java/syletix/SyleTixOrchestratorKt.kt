/*
 * A factory on the orchestrator companion that returns a SyleTixViewOrchestrator, so the DI module
 * depends only on the interface.
 */
package syletix

import kotlinx.coroutines.CoroutineScope

fun SyleTixOrchestrator.Companion.create(
    vin: String,
    navigation: SyleTixNavigation,
    analytics: SyleTixAnalytics,
    viewCoroutineScope: CoroutineScope,
): SyleTixOrchestrator = SyleTixViewOrchestrator(
    vin = vin,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
)
