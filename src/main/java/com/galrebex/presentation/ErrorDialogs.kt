/*
 * Shows three error dialogs on behalf of ActionDialogs: no connection, expired session and server
 * error. Each method builds a non-cancelable platform alert with a fixed title and message, and
 * both of its buttons dismiss the dialog before calling back. All three share the single dialog
 * field, so while any dialog it holds is still showing, further requests return at once without
 * showing anything or invoking a callback.
 */
package com.galrebex.presentation

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import app.resources2.StringResourceIds as ErrorStrings

/**
 * This is a class to handle error dialogs that can be seen commonly in the app.
 *
 * @param context - A `Context` object that provides access to application-specific resources and classes.
 * @param signInOutNavigation - An interface for handling sign-in and sign-out navigation.
 * @param analytics - An object that contains screen configuration information.
 */
internal class ErrorDialogs(
    private val context: Context,
    private val signInOutNavigation: SignInHandler,
    private val analytics: ScreenConfig,
) : ActionDialogs {
    /**
     * Holds the last dialog shown by any of the three methods. It is null until the first one is
     * shown and is not cleared on dismissal, so the isShowing check decides whether a new dialog
     * may appear.
     */
    private var dialog: Dialog? = null

    override fun showRetryDialog(
        action: String,
        message: String?,
        onCancel: () -> Unit,
        onRetry: () -> Unit
    ) {
        // Drops the request while an earlier error dialog is still up. For example, a second
        // failing call made while the first dialog is open gets no dialog, and neither of its
        // callbacks runs.
        if (dialog?.isShowing == true) {
            return
        }

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(ErrorStrings.errorDialogue_noInternet_title)
        builder.setMessage(ErrorStrings.errorDialogue_noInternet_message)

        builder.setNegativeButton(ErrorStrings.errorDialogue_notNow_button) { dialog, _ ->
            dialog.dismiss()
            onCancel()
        }
        builder.setPositiveButton(ErrorStrings.errorDialogue_retry_button) { dialog, _ ->
            dialog.dismiss()
            onRetry()
        }
        // Because the dialog is not cancelable, back press and outside taps do not close it, and
        // the user leaves through a button that runs one of the two callbacks.
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        // The dialog is stored after show() so that the next call's isShowing check sees it.
        this.dialog = dialog
    }

    override fun showLoginDialog(
        action: String,
        message: String?,
        onCancel: () -> Unit,
        onLogin: () -> Unit
    ) {
        if (dialog?.isShowing == true) {
            return
        }

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(ErrorStrings.errorDialogue_sessionExpired_title)
        builder.setMessage(ErrorStrings.errorDialogue_sessionExpired_message)

        builder.setNegativeButton(ErrorStrings.errorDialogue_notNow_button) { dialog, _ ->
            dialog.dismiss()
            onCancel()
        }
        // Sign in passes onCancel into two of the sign-in prompt's callbacks and onLogin into a
        // third, so the caller's cancel path also runs from the prompt.
        builder.setPositiveButton(ErrorStrings.errorDialogue_signIn_button) { dialog, _ ->
            dialog.dismiss()
            // A failed sign-in is treated like a cancel.
            signInOutNavigation.showSignInPrompt(onCancel, { onCancel() }, onLogin)
        }
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        this.dialog = dialog
    }

    override fun showRetryAlert(
        action: String,
        message: String?,
        onCancel: () -> Unit,
        onRetry: () -> Unit
    ) {
        if (dialog?.isShowing == true) {
            return
        }

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        // This follows the same flow as showRetryDialog, using the server-error title and message
        // instead.
        builder.setTitle(ErrorStrings.errorDialogue_serverError_title)
        builder.setMessage(ErrorStrings.errorDialogue_serverError_message)

        builder.setNegativeButton(ErrorStrings.errorDialogue_notNow_button) { dialog, _ ->
            dialog.dismiss()
            onCancel()
        }
        builder.setPositiveButton(ErrorStrings.errorDialogue_retry_button) { dialog, _ ->
            dialog.dismiss()
            onRetry()
        }
        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        this.dialog = dialog
    }
}
