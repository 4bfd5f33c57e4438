/*
 * Declares the account-locked screen's two actions and a factory wiring them to navigation,
 * analytics, a view scope, a reset-URL supplier and browser navigation.
 */
package com.galrebex.auth.ui.errors.accountlocked

import app.orchestration.ViewOrchestrator
import com.galrebex.presentation.WebBrowserNavigation
import kotlinx.coroutines.CoroutineScope

/**
 * Actions of the account-locked error screen: close it, or open the reset-password page.
 */
internal interface AccountLockedErrorOrchestrator : ViewOrchestrator {
    fun onBackClicked()
    fun openResetPasswordPage()

    companion object {
        // The reset-password URL is passed as a function rather than a string, so the
        // implementation decides when to read it.
        fun create(
            navigation: AccountLockedErrorNavigation,
            analytics: AccountLockedErrorAnalytics,
            viewCoroutineScope: CoroutineScope,
            getResetAuthenticationPasswordUrlUseCase: () -> String,
            webBrowserNavigation: WebBrowserNavigation,
        ): AccountLockedErrorOrchestrator = AccountLockedErrorViewOrchestratorImpl(
            navigation, analytics, viewCoroutineScope, getResetAuthenticationPasswordUrlUseCase, webBrowserNavigation,
        )
    }
}
