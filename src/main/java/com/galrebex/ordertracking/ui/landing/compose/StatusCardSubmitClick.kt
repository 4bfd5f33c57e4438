/*
 * Click handler that passes the current headerText state value to the orchestrator's openUrl.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.runtime.State
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingViewOrchestrator

class StatusCardSubmitClick(
    private val viewOrchestrator: OrderTrackingLandingViewOrchestrator,
    private val headerText: State<String?>
) : () -> Unit {
    override fun invoke() {
        // The state is read at click time; a null value makes the click do nothing.
        headerText.value?.let { viewOrchestrator.openUrl(it) }
    }
}
