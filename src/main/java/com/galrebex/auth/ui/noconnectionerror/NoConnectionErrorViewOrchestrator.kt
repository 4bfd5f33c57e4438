/*
 * Forwards the no-connection error view's actions to NoConnectionErrorNavigation. A retry goes
 * back up with the retry flag, and a back press navigates to Quit.
 */
package com.galrebex.auth.ui.noconnectionerror

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class NoConnectionErrorViewOrchestrator(
    private val navigation: NoConnectionErrorNavigation,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), NoConnectionErrorView {

    private fun quit() {
        navigation.navigateToQuit()
    }

    /**
     * Returns true after navigating to Quit, so the back press always ends in quitting.
     */
    override fun onBackPressed() = true.also { quit() }

    override fun onRetry() {
        navigation.retry()
    }
}
