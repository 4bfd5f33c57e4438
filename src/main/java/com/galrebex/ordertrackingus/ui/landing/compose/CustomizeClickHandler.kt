package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.compose.runtime.e1_2

import com.galrebex.ordertrackingus.ui.landing.OrderTrackingOrchestrator

/** Handles the Customize button click action. */
class CustomizeClickHandler(
    private val orchestrator: OrderTrackingOrchestrator,
    private val customizePreorderUrl: e1_2<String?>
) : Function0<Unit> {
    /**
     * The URL is read at click time, not when the button was composed.
     */
    override fun invoke() {
        orchestrator.openCustomizePreorderUrl("${getCustomizePreorderUrl(customizePreorderUrl)}")
    }
}
