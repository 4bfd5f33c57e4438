/*
 * Screen orchestrator that passes navigation and the coroutine scope to BaseViewOrchestrator and
 * adds screen-view tracking on start.
 */
package app.charging.orchestration

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import vin2.VinTypes.VinMarker

import app.navigation8.BackNavigationWrapper
import com.galrebex.service.booking.ui.views.ServiceBookingAnalytics

import kotlinx.coroutines.CoroutineScope

internal class ScreenOrchestratorImpl(
    val presentable: VinMarker,
    val navigation: BackNavigationWrapper,
    val analytics: ServiceBookingAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
), ScreenOrchestrator {

    /**
     * The base start handling runs first, then one screen view is tracked per start.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
    }
}
