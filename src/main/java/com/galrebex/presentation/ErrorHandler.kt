/*
 * Turns a thrown error into a log entry and, when asked, into a dialog chosen by error type.
 * handlePresentedError logs and then presents the error, while handleSilently only logs it.
 * presentError ignores cancellations and sends HTTP 401 to the login dialog. It sends I/O errors
 * to the no-connection dialog when the connectivity check fails, and every other error to the
 * generic retry alert, passing the caller's callbacks through.
 */
package com.galrebex.presentation

import error.text.mapper
import java.io.IOException
import java.util.concurrent.CancellationException
import logging4.logThrowable
import retrofit2.HttpException

open class ErrorHandler @JvmOverloads constructor(
    private val presentation: ActionDialogs,
    private val errorMapper: (Throwable) -> String = mapper,
    private val analytics: ScreenAnalytics,
    private val hasNetworkConnectivity: () -> Boolean
) {


    /**
     * onLogout defaults to onCancel and onLogin to onRetry, so a caller that gives only the two
     * required callbacks has them reused by the 401 login dialog.
     */
    @JvmOverloads
    fun handlePresentedError(
        action: String,
        error: Throwable,
        onCancel: () -> Unit,
        onRetry: () -> Unit,
        onLogout: () -> Unit = onCancel,
        onLogin: () -> Unit = onRetry,
        extras: Map<String, String> = emptyMap()
    ) {
        logError(action, error, true, extras)
        presentError(action, error, onCancel, onRetry, onLogout, onLogin)
    }

    @JvmOverloads
    fun handleSilently(action: String, error: Throwable, extras: Map<String, String> = emptyMap()) =
        logError(action, error, false, extras)
    open fun presentError(
        action: String,
        error: Throwable,
        onCancel: () -> Unit,
        onRetry: () -> Unit,
        onLogout: () -> Unit = onCancel,
        onLogin: () -> Unit = onRetry
    ) {
        // CancellationException is matched first, so a cancellation shows no dialog at all.
        when (error) {
            is CancellationException -> Unit
            is HttpException -> when (error.code()) {
                // A 401 uses onLogout as the dialog's cancel action. Any other status, for example
                // 404 or 500, falls through to the retry alert with onCancel.
                401 -> presentation.showLoginDialog(
                    action = action,
                    message = error.message(),
                    onCancel = onLogout,
                    onLogin = onLogin
                )
                else -> presentation.showRetryAlert(
                    action = action,
                    message = error.message(),
                    onCancel = onCancel,
                    onRetry = onRetry
                )
            }
            is IOException -> when {
                // Connectivity is checked when the error is presented. An IOException raised while
                // connected, such as a timeout, gets the server-error alert instead.
                !hasNetworkConnectivity() -> presentation.showRetryDialog(
                    action = action,
                    message = error.message,
                    onCancel = onCancel,
                    onRetry = onRetry
                )
                else -> presentation.showRetryAlert(
                    action = action,
                    message = error.message,
                    onCancel = onCancel,
                    onRetry = onRetry
                )
            }
            else -> presentation.showRetryAlert(
                action = action,
                message = error.message,
                onCancel = onCancel,
                onRetry = onRetry
            )
        }
    }

    @JvmOverloads
    internal fun logError(
        action: String,
        error: Throwable,
        presented: Boolean = false,
        extras: Map<String, String> = emptyMap()
    ) {
        // Logs the throwable under the fixed tag "ErrorHandler".
        logThrowable("ErrorHandler", error)
    }

}
