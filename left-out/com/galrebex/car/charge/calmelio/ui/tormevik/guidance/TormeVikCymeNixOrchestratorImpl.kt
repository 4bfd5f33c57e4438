/*
 * Shows the guidance page through the presentable when started, records a screen view via
 * analytics, and forwards back navigation to the same navigation object given to the base
 * orchestrator.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.guidance

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope

internal class TormeVikCymeNixOrchestratorImpl(private val presentable: Analytics2.AppointmentDetailsPresentable, private val navigation: ChargingSummaryOrchestrator, private val analytics: AnalyticsTest, private val guidancePage: TormeVikGuidancePage, viewCoroutineScope: CoroutineScope) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), AppointmentSummaryOrchestratorFactory {
    override fun onStart() {
        // Base start logic runs before the page is shown and the screen view is tracked.
        super.onStart()
        presentable.show(guidancePage)
        analytics.trackScreenView()
    }
    override fun navigateBack() = navigation.navigateBack()
}
