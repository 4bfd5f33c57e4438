/*
 * Orchestrator for the error view: when its action is clicked, it records the click and then
 * navigates back.
 */
package com.galrebex.fenritix.ui.errorview

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class NonRecoverableErrorViewOrchestratorImpl(
    private val presentable: Analytics2.AppointmentDetailsPresentable,
    private val navigation: ChargingSummaryOrchestrator,
    private val analytics: AnalyticsTest,
    viewCoroutineScope: CoroutineScope,
) : AppointmentSummaryOrchestratorFactory,
    BaseViewOrchestrator(navigation, analytics, viewCoroutineScope) {
    /**
     * Only defers to the base implementation.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onActionClicked() {
        // The click is tracked first, and only then does navigation go back.
        analytics.trackActionClicked()
        navigation.navigateBack()
    }
}
