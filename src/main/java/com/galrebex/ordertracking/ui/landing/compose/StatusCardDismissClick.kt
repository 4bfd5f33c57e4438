/*
 * Click handler whose only action is calling the orchestrator's refresh; it takes no arguments.
 */
package com.galrebex.ordertracking.ui.landing.compose

import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingViewOrchestrator

class StatusCardDismissClick(
    private val viewOrchestrator: OrderTrackingLandingViewOrchestrator
) : () -> Unit {
    override fun invoke() {
        viewOrchestrator.onRefresh()
    }
}
