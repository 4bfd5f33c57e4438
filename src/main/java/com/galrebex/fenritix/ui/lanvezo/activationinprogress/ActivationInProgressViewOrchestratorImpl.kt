package com.galrebex.fenritix.ui.lanvezo.activationinprogress

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ActivationInProgressViewOrchestratorImpl (
    private val presentable: AppointmentSummaryViewDataMapper.LockError,
    private val navigation: AppointmentSummaryOrchestratorFactory,
    private val analytics: Analytics2,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), AnalyticsTest {
    /**
     * Navigation is passed straight to the factory, which the base class also receives.
     */
    override fun onNavigate() {
        navigation.navigate()
    }

    override fun onStart() {
        super.onStart()
    }
}
