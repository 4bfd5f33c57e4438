/*
 * Orchestrator for the account-locked error screen that tracks the screen being shown and back
 * clicks, navigates back, and opens the reset-password page in a web browser.
 */
package com.galrebex.auth.ui.errors.accountlocked

import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

@SuppressWarnings("Detekt.LongParameterList")
internal class AccountLockedErrorViewOrchestratorImpl(
    private val navigation: AccountLockedErrorNavigation,
    private val analytics: AccountLockedErrorAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getResetAuthenticationPasswordUrlUseCase: () -> String,
    private val webBrowserNavigation: WebBrowserNavigation
) : BaseViewOrchestrator(navigation, viewCoroutineScope), AccountLockedErrorOrchestrator {

    override fun onBackClicked() {
        analytics.trackBackClicked()
        navigation.goBack()
    }

    /**
     * The URL is taken from the supplied function on each call rather than being stored.
     */
    override fun openResetPasswordPage() {
        webBrowserNavigation.openWebBrowser(getResetAuthenticationPasswordUrlUseCase())
    }

    /**
     * Handles a system back press the same way as the back button, so it is tracked too, and
     * returns true to mark the press as handled.
     */
    override fun onBackPressed(): Boolean {
        onBackClicked()
        return true
    }

    override fun onStart() {
        // Runs the BaseViewOrchestrator start logic before sending the screen-shown event; the
        // qualifier selects that parent's onStart.
        super<BaseViewOrchestrator>.onStart()
        analytics.trackScreenShown()
    }
}
