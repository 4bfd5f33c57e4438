/*
 * Factory on the companion, so callers such as the Koin modules depend only on the interface.
 */
package user.disclaimers

import kotlinx.coroutines.CoroutineScope

fun DisclaimersOrchestrator.Companion.create(
    navigation: DisclaimersNavigation,
    analytics: DisclaimersAnalytics,
    viewCoroutineScope: CoroutineScope,
): DisclaimersOrchestrator = DisclaimersViewOrchestrator(navigation, analytics, viewCoroutineScope)
