package com.galrebex.subscriptions.ui.serviceplan.detail

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Back closes the screen through the navigation (BaseViewOrchestrator); a start reports the
 * screen view.
 */
internal class ServicePlanDetailOrchestratorImpl(
    navigation: ServicePlanDetailNavigation,
    private val analytics: ServicePlanDetailAnalytics,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
        navigation,
        coroutineScope,
    ),
    ServicePlanDetailOrchestrator {

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
    }
}
