/*
 * Companion factory used by the scoped module definition; it hides the implementation class and
 * returns a new instance on each call.
 */
package velraria.ui

import kotlinx.coroutines.CoroutineScope

fun VelraRiaOrchestrator.Companion.createOrchestrator(
    presentable: VelraRiaContract.Presentable,
    navigation: VelraRiaNavigator,
    analytics: VelraRiaAnalytics,
    viewCoroutineScope: CoroutineScope
): VelraRiaOrchestrator = VelraRiaOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    viewCoroutineScope
)
