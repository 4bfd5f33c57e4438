/*
 * Builds an alert dialog whose texts come from a serializable data object that newInstance puts in
 * the fragment arguments, and reports the pressed button to the target fragment through
 * onActivityResult. Each handler sends the target request code, a result code and an Intent that
 * carries the optional custom string.
 */
package app.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData

class ConfirmCancelDialogFragment : DialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(intentData: ConfirmCancelIntentData): ConfirmCancelDialogFragment {
            return ConfirmCancelDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "BUNDLE_ARGUMENT_CONFIRM_CANCEL_DIALOG_INTENT_DATA",
                        intentData
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        c2(false)
        // A missing argument or an object of another type gives null here instead of throwing.
        // Every text below then falls back to null, and the title becomes an empty string.
        val intentData =
            (arguments?.getSerializable("BUNDLE_ARGUMENT_CONFIRM_CANCEL_DIALOG_INTENT_DATA") as? ConfirmCancelIntentData)

        val title = intentData?.title ?: ""
        val message = intentData?.message
        val confirmText = intentData?.confirmText
        val cancelText = intentData?.cancelText
        val neutralText = intentData?.neutralText
        val customDataString =
            intentData?.customDataString
        val builder = AlertDialog.Builder(activity, ThemedDrawableResolver.getAlertDialogThemeId())
        // Skipping an empty title means an empty string is never passed to the builder.
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        // Each handler delivers a result only when targetFragment is set. The extra is added only
        // when the custom string is non-null.
        builder.setMessage(message)
            .setPositiveButton(confirmText) { _, _ ->
                targetFragment?.let { fragment ->
                    val intent = Intent()
                    customDataString?.let {
                        intent.putExtra(
                            "se.evtanor.vcc.RESULT_CUSTOM_STRING",
                            customDataString
                        )
                    }
                    // Calls the target's onActivityResult directly and echoes targetRequestCode,
                    // so the target can match this reply to its request.
                    fragment.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                }
            }
            .setNegativeButton(cancelText) { _, _ ->
                targetFragment?.let { fragment ->
                    val intent = Intent()
                    customDataString?.let {
                        intent.putExtra(
                            "se.evtanor.vcc.RESULT_CUSTOM_STRING",
                            customDataString
                        )
                    }
                    fragment.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, intent)
                }
                // The cancel path dismisses explicitly, and only after the result has been
                // delivered.
                this@ConfirmCancelDialogFragment.dismiss()
            }
        // The safe call plus == true treats both null and "" as absent. For example, neutralText =
        // "" or null leaves the dialog with two buttons.
        if (neutralText?.isNotEmpty() == true) {
            builder.setNeutralButton(neutralText) { _, _ ->
                targetFragment?.let { fragment ->
                    val intent = Intent()
                    customDataString?.let {
                        intent.putExtra(
                            "se.evtanor.vcc.RESULT_CUSTOM_STRING",
                            customDataString
                        )
                    }
                    // Custom result code reported for the neutral button
                    fragment.onActivityResult(targetRequestCode, 115, intent)
                }
                this@ConfirmCancelDialogFragment.dismiss()
            }
        }
        return builder.create()
    }
}
