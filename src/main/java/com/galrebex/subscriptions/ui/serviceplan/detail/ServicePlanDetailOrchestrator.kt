package com.galrebex.subscriptions.ui.serviceplan.detail

import app.orchestration.ViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Orchestrator of the service plan detail screen; back closes the screen.
 */
interface ServicePlanDetailOrchestrator : ViewOrchestrator {
    companion object {
        fun create(
            navigation: ServicePlanDetailNavigation,
            analytics: ServicePlanDetailAnalytics,
            coroutineScope: CoroutineScope,
        ): ServicePlanDetailOrchestrator = ServicePlanDetailOrchestratorImpl(navigation, analytics, coroutineScope)
    }
}
