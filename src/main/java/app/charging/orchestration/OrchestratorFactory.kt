/*
 * Builds a ScreenOrchestrator through an extension on its companion, so callers get the interface
 * while ScreenOrchestratorImpl stays internal; the four arguments pass straight through in order.
 */
package app.charging.orchestration

import vin2.VinTypes.VinMarker

import app.navigation8.BackNavigationWrapper
import com.galrebex.service.booking.ui.views.ServiceBookingAnalytics

import kotlinx.coroutines.CoroutineScope

internal fun ScreenOrchestrator.Companion.createScreenOrchestrator(
    presentable: VinMarker,
    navigation: BackNavigationWrapper,
    analytics: ServiceBookingAnalytics,
    viewCoroutineScope: CoroutineScope,
): ScreenOrchestrator {
    return ScreenOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        viewCoroutineScope,
    )
}
