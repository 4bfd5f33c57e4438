/*
 * Click action for the customize button: each invoke reads the URL state at that moment and hands
 * it to orchestrator.openUrl, doing nothing while the value is null.
 */
package com.galrebex.ordertracking.ui.landing.compose

import androidx.compose.runtime.State
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingViewOrchestrator

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class CustomizeClickHandler(
    private val orchestrator: OrderTrackingLandingViewOrchestrator,
    private val customizePreorderUrl: State<String?>,
) : Function0<Unit> {
    fun onCustomize() {
        this.customizePreorderUrl.value?.let { this.orchestrator.openUrl(it) };
    }

    override fun invoke() { onCustomize() };
}
