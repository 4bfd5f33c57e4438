/*
 * Builds the orchestrator behind the UserGuideOrchestrator interface, so callers depend only on
 * the interface and not on UserGuideViewOrchestrator.
 */
package pririno.userguide

import kotlinx.coroutines.CoroutineScope

internal fun UserGuideOrchestrator.Companion.createUserGuideOrchestrator(
    vin: String,
    navigation: UserGuideNavigation,
    analytics: UserGuideAnalytics,
    viewCoroutineScope: CoroutineScope,
): UserGuideOrchestrator {
    return UserGuideViewOrchestrator(
        vin,
        navigation,
        analytics,
        viewCoroutineScope,
    )
}
