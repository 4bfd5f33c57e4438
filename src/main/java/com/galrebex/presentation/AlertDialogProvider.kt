/*
 * Builds and shows a platform alert dialog for an activity and returns an AlertDialogActions
 * object whose callbacks the caller sets afterwards. All the work is in the interface's default
 * showAlertDialog, so an implementation only has to supply getActivity, and the factory's private
 * host does just that with the activity it was given. Button clicks forward to confirm or cancel,
 * and dismissal forwards to runCallback, all on the returned object.
 */
package com.galrebex.presentation

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

interface AlertDialogProvider {
    fun getActivity(): AppCompatActivity
    fun showAlertDialog(
        titleLabel: String? = null,
        messageLabel: String? = null,
        confirmLabel: String? = null,
        cancelLabel: String? = null,
        isCancelable: Boolean = false,
        confirmContentDescription: String = "",
        cancelContentDescription: String = ""
    ): AlertDialogActions {
        val actions = AlertDialogActions()
        val dialog = AlertDialog.Builder(getActivity())
            .setTitle(titleLabel)
            .setMessage(messageLabel)
            .setCancelable(isCancelable)
            .setPositiveButton(confirmLabel) { _, _ -> actions.confirm() }
            .setNegativeButton(cancelLabel) { _, _ -> actions.cancel() }
            .setOnDismissListener { actions.runCallback() }
            .show()

        // Content descriptions are set after show(), because the dialog's buttons can be fetched
        // only once show() has created the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
            contentDescription = confirmContentDescription
        }

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
            contentDescription = cancelContentDescription
        }

        // The click listeners read the callback properties when a click happens, so callbacks
        // assigned to this object after it is returned are the ones that run.
        return actions
    }

    companion object AlertDialogFactory {
        fun create(activity: AppCompatActivity, fragmentManager: FragmentManager): AlertDialogProvider =
            AlertDialogHost(activity, fragmentManager)

        private class AlertDialogHost(
            private val activity: AppCompatActivity,
            private val fragmentManager: FragmentManager
        ) : AlertDialogProvider {
            override fun getActivity(): AppCompatActivity = activity
        }
    }
}
