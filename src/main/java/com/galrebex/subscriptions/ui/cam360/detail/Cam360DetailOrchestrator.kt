package com.galrebex.subscriptions.ui.cam360.detail

import app.orchestration.ViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Orchestrator of the 360 camera add-on detail screen: the button opens the subscription
 * management page, back closes the screen.
 */
interface Cam360DetailOrchestrator : ViewOrchestrator {
    fun onButtonClick()

    companion object {
        internal fun create(
            navigation: Cam360DetailNavigation,
            analytics: Cam360DetailAnalytics,
            coroutineScope: CoroutineScope,
            vin: String,
            getVocSubscriptionUrl: (String) -> Flow<String>,
        ): Cam360DetailOrchestrator =
            Cam360DetailOrchestratorImpl(navigation, analytics, coroutineScope, vin, getVocSubscriptionUrl)
    }
}
