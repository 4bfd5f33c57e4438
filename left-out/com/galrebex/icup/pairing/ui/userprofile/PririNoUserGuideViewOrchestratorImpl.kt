/*
 * Turns the screen's two user actions into an analytics event followed by a navigation call. The
 * VIN given at construction is forwarded only when pairing starts.
 */
package com.galrebex.icup.pairing.ui.userprofile

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

private class PririNoUserGuideViewOrchestratorImpl(
    private val vin: String,
    private val navigation: UserGuideNavigation,
    private val analytics: UserGuideAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), PririNoUserGuideOrchestrator {

    /**
     * The event is tracked before navigating, so it is sent before the pairing screen is opened.
     */
    override fun onStartPairing() {
        analytics.trackStartPairing()
        navigation.navigateToPairing(vin = vin)
    }

    override fun onClose() {
        analytics.trackClose()
        navigation.close()
    }
}
