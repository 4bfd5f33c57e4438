/*
 * Turns errors on the device manager screen into dialogs: coroutine timeouts take a
 * screen-specific path, and every other error is left to the base ErrorHandler.
 */
package com.galrebex.devicemanager.ui.devicemanager

import android.content.Context
import app.android.extensions.isNetworkAvailable
import com.galrebex.presentation.ActionDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import kotlinx.coroutines.TimeoutCancellationException

class ICupDeviceManagerErrorHandler(
    presentation: ActionDialogs,
    private val navigation: ICupDeviceManagerNavigation,
    analytics: ScreenAnalytics,
    context: Context
) : ErrorHandler(
    presentation = presentation,
    analytics = analytics,
    hasNetworkConnectivity = { context.isNetworkAvailable() }
) {
    // Only TimeoutCancellationException is intercepted. It opens navigation's timeout error, with
    // onRetry wired to try-again. onLogout and onLogin go unused on that path.
    override fun presentError(
        action: String,
        error: Throwable,
        onCancel: () -> Unit,
        onRetry: () -> Unit,
        onLogout: () -> Unit,
        onLogin: () -> Unit
    ) = when (error) {
        is TimeoutCancellationException -> navigation.showTimeoutError(
            onCancel = onCancel,
            onTryAgain = onRetry
        )
        else -> super.presentError(action, error, onCancel, onRetry, onLogout, onLogin)
    }
}
