/*
 * Drives the screen shown when account linking is not supported. When the screen starts it runs
 * the base orchestrator's start logic and then records an analytics event. A customer-care tap is
 * tracked first, and then navigation opens the support page.
 */
package com.galrebex.lantetra.ui.classic.notsupported

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class NotSupportedOrchestrator(
    private val presentable: AccountLinkingNotSupportedContracts.Presentable,
    private val navigation: AccountLinkingNotSupportedNavigation,
    private val analytics: AccountLinkingNotSupportedAnalytics,
    viewCoroutineScope: CoroutineScope
) : AccountLinkingNotSupportedOrchestrator, BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope
) {
    override fun onStart() {
        super.onStart()
        analytics.trackAccountLinking()
    }

    override fun onCallCustomerCareClicked() {
        analytics.trackCustomerCareTap()
        navigation.openSupportPage()
    }
}
