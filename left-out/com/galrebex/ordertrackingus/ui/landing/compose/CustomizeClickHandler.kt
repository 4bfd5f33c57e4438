/*
 * Click callback for the Customize button: each time it is invoked it reads the preorder URL from
 * the State at that moment and passes it to the orchestrator as a string to open.
 */
package com.galrebex.ordertrackingus.ui.landing.compose

import androidx.compose.runtime.State

import com.galrebex.ordertrackingus.ui.landing.OrderTrackingOrchestrator

/** Handles the Customize button click action. */
class CustomizeClickHandler(
    private val orchestrator: OrderTrackingOrchestrator,
    private val customizePreorderUrl: State<String?>
) : Function0<Unit> {
    override fun invoke() {
        // Reading the State here, not in the constructor, means a remembered handler still sends
        // the URL value current at click time.
        orchestrator.openCustomizePreorderUrl("${getCustomizePreorderUrl(customizePreorderUrl)}")
    }
}
