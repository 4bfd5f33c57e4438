/*
 * create takes the orchestrator's companion only so that callers can pass the interface name, and
 * it ignores it. The other arguments go by name to ThankYouViewOrchestratorImpl.
 */
package se.evtanor.vcc.servicebooking.view.fragments.thankyou

import kotlinx.coroutines.CoroutineScope

internal object ThankYouOrchestratorFactory {
    fun create(
        @Suppress("UNUSED_PARAMETER") companion: ThankYouOrchestrator.Companion,
        presentable: ThankYouContract.AppointmentDetailsPresentable,
        navigation: ThankYouNavigation,
        analytics: ThankYouAnalytics,
        coroutineScope: CoroutineScope,
    ): ThankYouOrchestrator = ThankYouViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        coroutineScope = coroutineScope,
    )
}
