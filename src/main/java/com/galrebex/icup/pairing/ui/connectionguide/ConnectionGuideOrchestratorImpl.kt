/*
 * Drives the reconnect guide screen. It logs a screen view on each start, and on confirm it logs
 * the tap and then opens pairing for the stored VIN. Back presses are logged before the base
 * orchestrator decides the result.
 */
package com.galrebex.icup.pairing.ui.connectionguide

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * This is the main class responsibility to orchestrate view states based on the current
 * available state & triggers.
 */
class ConnectionGuideOrchestratorImpl(
    private val vin: String,
    private val navigation: ConnectionGuideNavigation,
    private val analytics: ReestablishConnectionGuideAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
),
    ConnectionGuideOrchestrator {

    /**
     * The base start logic runs before the screen view is tracked.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
    }

    override fun onConfirm() {
        analytics.trackNextTap()
        // Pairing is always opened with the incomplete-pairing flag set to true.
        navigation.navigateToPairing(vin, true)
    }

    override fun onBackPressed(): Boolean {
        analytics.trackBackTap()
        return super.onBackPressed()
    }
}
