package com.galrebex.devicemanager.ui.devicemanager

import android.content.Context
import com.galrebex.presentation.ContactVolvoErrorMapper
import com.galrebex.presentation.ErrorHandler
import kotlinx.coroutines.TimeoutCancellationException
import network.isNetworkAvailable

class ICupDeviceManagerErrorHandler(
    private val presentation: ChargingSummaryOrchestrator,
    analytics: ContactVolvoErrorMapper,
    context: Context
) : ErrorHandler(
    presentation = presentation,
    analytics = analytics,
    isNetworkAvailable = { context.isNetworkAvailable() }
) {
    // Timeouts get their own dialog with cancel and try-again actions. Every other error,
    // including other cancellations, goes to the base handler.
    override fun handleError(
        action: String,
        error: Throwable,
        onCancel: () -> Unit,
        onRetry: () -> Unit,
        onLogout: () -> Unit,
        onLogin: () -> Unit
    ) = when (error) {
        is TimeoutCancellationException -> presentation.showTimeoutError(
            message = action,
            onCancel = onCancel,
            onTryAgain = onRetry
        )
        else -> super.handleError(action, error, onCancel, onRetry, onLogout, onLogin)
    }
}
