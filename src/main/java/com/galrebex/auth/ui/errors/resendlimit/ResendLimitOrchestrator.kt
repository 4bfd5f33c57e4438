package com.galrebex.auth.ui.errors.resendlimit

import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Actions of the resend-limit error screen: its one button dismisses it.
 */
interface ResendLimitOrchestrator : LifecycleScreen {
    fun onDismiss()
}
