package com.galrebex.auth.ui.errors.nointernetconnection

import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Actions of the no-internet error screen: retry the sign-in step, or close the screen.
 */
interface NoInternetConnectionErrorOrchestrator : LifecycleScreen {
    fun onRetryClicked()

    fun onCloseClicked()
}
