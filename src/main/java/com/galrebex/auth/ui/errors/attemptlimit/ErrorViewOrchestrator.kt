package com.galrebex.auth.ui.errors.attemptlimit

import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Actions of the attempt-limit error screen: its one button dismisses it.
 */
interface ErrorViewOrchestrator : LifecycleScreen {
    fun onDismiss()
}
