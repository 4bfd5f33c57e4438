/*
 * Builds the force-update orchestrator as an extension on ForceUpdateOrchestrator's companion,
 * passing every dependency straight to ForceUpdateViewOrchestratorImpl. The configuration provider
 * is only stored here, and the orchestrator calls it when started; the coroutine scope goes to its
 * base class.
 */
package com.galrebex.service.booking.ui.views.forceupdate

import kotlinx.coroutines.CoroutineScope
import app.functiontypes.FeatureConfigProvider as DsbUnavailableConfigProvider

internal fun ForceUpdateOrchestrator.Companion.createOrchestrator(
    presentable: ForceUpdateContract.ForceUpdatePresentable,
    navigation: ForceUpdateNavigation,
    analytics: ForceUpdateAnalytics,
    viewCoroutineScope: CoroutineScope,
    serviceBookingUnavailableConfiguration: DsbUnavailableConfigProvider,
): ForceUpdateOrchestrator {
    return ForceUpdateViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        serviceBookingUnavailableConfiguration = serviceBookingUnavailableConfiguration,
    )
}
