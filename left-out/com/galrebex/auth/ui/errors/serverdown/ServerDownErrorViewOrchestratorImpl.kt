/*
 * Drives the server-down error screen: on start it reports the screen as shown, and both dismissal
 * and the back button report a dismissal with the authenticator process, then close the screen.
 */
package com.galrebex.auth.ui.errors.serverdown

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ServerDownErrorViewOrchestratorImpl internal constructor (
    private val navigation: ServerDownErrorNavigation,
    private val analytics: ServerDownErrorAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val authenticatorProcess: String
) : ServerDownErrorViewOrchestrator, BaseViewOrchestrator(navigation, analytics, viewCoroutineScope) {

    override fun onDismiss() {
        analytics.trackDismissed(authenticatorProcess = authenticatorProcess)
        navigation.close()
    }

    /**
     * Returns true so the back press counts as handled.
     */
    override fun onBackPressed(): Boolean {
        onDismiss()
        return true
    }

    override fun onStart() {
        super.onStart()

        analytics.trackScreenShown(authenticatorProcess)
    }
}
