/*
 * Shows one of three fixed alert dialogs: server error, expired session or no internet. Each
 * method returns early while the dialog it last created is still on screen, so at most one dialog
 * from this instance is visible. Each button logs the action to analytics, dismisses the dialog,
 * then hands control on. Retry and cancel run the caller's callbacks; sign-in passes them to
 * signInOutNavigation instead.
 */
package com.galrebex.presentation

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import app.resources2.StringResourceIds as ErrorStrings

/**
 * Error dialogs used to present different errors to the user.
 * The dialog has buttons that let the user cancel or retry (or sign in when the session expired).
 */
class DialogErrorPresentation(
    val context: Context,
    val signInOutNavigation: ActivityNavigation,
    val analytics: ErrorDialogAnalytics
) : ActionDialogs {
    /**
     * Holds the most recently created dialog, and all three show methods share it for the
     * duplicate check. It is never reset to null, so the check relies on isShowing turning false
     * after dismiss.
     */
    private var dialog: Dialog? = null
    override fun showRetryAlert(
        action: String,
        message: String?,
        onCancel: (() -> Unit),
        onRetry: (() -> Unit)
    ) {
        // Don't show a new dialog if there's already one.
        if (dialog?.isShowing == true) return

        AlertDialog.Builder(context).apply {
            setTitle(ErrorStrings.errorDialogue_serverError_title)
            setMessage(ErrorStrings.errorDialogue_serverError_message)
            setNegativeButton(ErrorStrings.errorDialogue_notNow_button) { di, _ ->
                analytics.logCancel(action)
                // Dismissing before the callback runs lets a callback that opens another error
                // dialog get past the isShowing guard.
                di.dismiss()
                onCancel()
            }
            setPositiveButton(ErrorStrings.errorDialogue_retry_button) { di, _ ->
                analytics.logRetry(action)
                di.dismiss()
                onRetry()
            }
            // Back press and outside touches cannot close the dialog, so it closes only through a
            // button, which always logs and runs a callback.
            setCancelable(false)
            // The created dialog is shown and stored in one step, so the next call's guard sees
            // it.
            dialog = create().also { it.show() }
        }
    }

    override fun showLoginDialog(
        action: String,
        message: String?,
        onCancel: () -> Unit,
        onLogin: () -> Unit
    ) {
        // Don't show a new dialog if there's already one.
        if (dialog?.isShowing == true) return

        AlertDialog.Builder(context).apply {
            setTitle(ErrorStrings.errorDialogue_sessionExpired_title)
            setMessage(ErrorStrings.errorDialogue_sessionExpired_message)
            setNegativeButton(ErrorStrings.errorDialogue_notNow_button) { di, _ ->
                analytics.logCancel(action)
                di.dismiss()
                onCancel()
            }
            setPositiveButton(ErrorStrings.errorDialogue_signIn_button) { di, _ ->
                analytics.logSignIn(action)
                di.dismiss()
                // onLogin is not called here; navigateToSignIn receives the callbacks and decides
                // when each one runs.
                signInOutNavigation.navigateToSignIn(onCancel, { onCancel() }, onLogin)
            }
            setCancelable(false)
            dialog = create().also { it.show() }
        }
    }

    override fun showRetryDialog(
        action: String,
        message: String?,
        onCancel: () -> Unit,
        onRetry: () -> Unit
    ) {
        // Don't show a new dialog if there's already one.
        if (dialog?.isShowing == true) return

        // Same flow as showRetryAlert, but with the no-internet title and message.
        AlertDialog.Builder(context).apply {
            setTitle(ErrorStrings.errorDialogue_noInternet_title)
            setMessage(ErrorStrings.errorDialogue_noInternet_message)
            setNegativeButton(ErrorStrings.errorDialogue_notNow_button) { di, _ ->
                analytics.logCancel(action)
                di.dismiss()
                onCancel()
            }
            setPositiveButton(ErrorStrings.errorDialogue_retry_button) { di, _ ->
                analytics.logRetry(action)
                di.dismiss()
                onRetry()
            }
            setCancelable(false)
            dialog = create().also { it.show() }
        }
    }
}
