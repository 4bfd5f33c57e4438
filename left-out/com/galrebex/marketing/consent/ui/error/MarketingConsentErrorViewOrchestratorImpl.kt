/*
 * Implements the error screen's orchestrator on top of BaseViewOrchestrator, which is handed the
 * navigation, analytics and view coroutine scope.
 */
package com.galrebex.marketing.consent.ui.error

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class MarketingConsentErrorViewOrchestratorImpl(
    private val presentable: MarketingConsentErrorContract.Presentable,
    private val navigation: MarketingConsentErrorNavigation,
    private val analytics: MarketingConsentErrorAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    MarketingConsentErrorViewOrchestrator {
    /**
     * Closing is left entirely to the navigation object.
     */
    override fun close() {
        navigation.close()
    }

    override fun onStart() {

        super.onStart()
    }
}
