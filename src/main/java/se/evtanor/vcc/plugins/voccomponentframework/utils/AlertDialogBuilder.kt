/*
 * show passes the title and message to an AlertFragment through its arguments bundle and shows it
 * under one fixed tag. The fragment reads them back when it builds the dialog, whose OK button has
 * no listener and only closes it.
 */
package se.evtanor.vcc.plugins.voccomponentframework.utils

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows a plain alert with a title, a message and an OK button.
 */
class AlertDialogBuilder {
    fun show(fragmentManager: FragmentManager, title: String?, message: String?) {
        AlertFragment().apply {
            // Arguments, unlike plain fields, are restored when the system recreates the fragment,
            // so a rebuilt dialog keeps its text.
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_MESSAGE, message)
            }
        }.show(fragmentManager, TAG)
    }

    class AlertFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle(arguments?.getString(KEY_TITLE))
                .setMessage(arguments?.getString(KEY_MESSAGE))
                .setPositiveButton(android.R.string.ok, null)
                .create()
    }

    private companion object {
        const val TAG = "AlertDialogBuilder"
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"
    }
}
