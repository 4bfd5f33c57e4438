/*
 * Handles going back from the sessions info view. It passes its navigation, analytics and
 * coroutine scope to BaseViewOrchestrator and keeps its own references to call in goBack.
 */
package com.galrebex.fenritix.ui.sessionsinfo

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class SessionsInfoViewOrchestratorImpl(
    private val presentable: SessionsInfoContract.SessionsInfoPresentable,
    private val navigation: ChargingSummaryOrchestrator,
    private val analytics: AnalyticsTest,
    viewCoroutineScope: CoroutineScope
) : SessionsInfoViewOrchestrator,
    BaseViewOrchestrator(
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope
    )
{
    /**
     * Tracks the back event in analytics first, then asks navigation to go back.
     */
    override fun goBack() {
        analytics.trackBack()
        navigation.goBack()
    }
}
