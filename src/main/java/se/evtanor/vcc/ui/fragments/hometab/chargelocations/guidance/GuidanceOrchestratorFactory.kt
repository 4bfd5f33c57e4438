/*
 * Creates the orchestrator behind its interface, from the navigation, analytics and view coroutine
 * scope that the module resolves from the fragment scope.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import kotlinx.coroutines.CoroutineScope

fun GuidanceOrchestrator.Companion.createOrchestrator(
    navigation: GuidanceNavigation,
    analytics: ScheduleChargeGuidanceAnalytics,
    viewCoroutineScope: CoroutineScope
): GuidanceOrchestrator {
    return GuidanceOrchestratorImpl(navigation, analytics, viewCoroutineScope)
}
