/*
 * Implements the screen's behaviour on top of BaseViewOrchestrator, which receives the navigator
 * and the coroutine scope. Each handler logs analytics first and then acts. Get started opens car
 * pairing with the stored vin, and back defers to the base. Start runs the base start before
 * logging the view.
 */
package com.galrebex.icup.pairing.ui.prepareforpairing

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

public class PrepareForPairingOrchestratorImpl(
    private val presentable: PrepareForPairingContract.PrepareForPairingPresentable,
    private val navigation: PrepareForPairingNavigator,
    private val analytics: PrepareForPairingAnalytics,
    private val vin: Vin,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
),
    PrepareForPairingOrchestrator {

    override fun onGetStarted() {
        analytics.trackGetStartedTap()
        navigation.navigateToCarPairing(vin)
    }

    override fun onBackPressed(): Boolean {
        analytics.trackBackTap()
        // The return value comes entirely from the base implementation.
        return super.onBackPressed()
    }

    override fun onStart() {
        // The call is qualified to select BaseViewOrchestrator's onStart, because the orchestrator
        // interface also declares the member.
        super<BaseViewOrchestrator>.onStart()
        analytics.trackScreenShown()
    }

}
