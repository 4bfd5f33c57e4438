package com.galrebex.auth.ui.errors.serverdown

import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Actions of the server-down error screen: its one button dismisses it.
 */
interface ServerDownErrorViewOrchestrator : LifecycleScreen {
    fun onDismiss()
}
