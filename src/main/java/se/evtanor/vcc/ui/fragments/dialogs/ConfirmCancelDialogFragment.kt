/*
 * Shows a non-cancelable alert dialog built from the ConfirmCancelIntentData stored in its
 * arguments, and reports the user's choice in two ways. When a target fragment is set, it gets
 * onActivityResult with RESULT_OK, RESULT_CANCELED or code 115. The optional DialogCallback from
 * setDelegate gets onConfirm for the positive button and dismiss whenever the dialog closes.
 * Create instances through newInstance so the arguments hold the data that onCreateDialog reads.
 */
package se.evtanor.vcc.ui.fragments.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import org.koin.android.ext.android.inject
import se.evtanor.vcc.config.AppConfig2
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData

/**
 * Simple dialog asking for confirm or cancel
 */
class ConfirmCancelDialogFragment : DialogFragment() {

    private val config: AppConfig2 by inject()

    // Need to have a listener for closing the dialog regardless of how it is closed
    private var listener: DialogCallback? = null

    companion object {
        private const val INTENT_DATA_ARG = "BUNDLE_ARGUMENT_CONFIRM_CANCEL_DIALOG_INTENT_DATA"
        private const val RESULT_CUSTOM_STRING_KEY = "se.evtanor.vcc.RESULT_CUSTOM_STRING"
        /**
         * Lets receivers read the optional custom string extra from the result Intent.
         */
        fun getResultKey() = RESULT_CUSTOM_STRING_KEY

        @JvmStatic
        fun newInstance(intentData: ConfirmCancelIntentData): ConfirmCancelDialogFragment {
            val fragment = ConfirmCancelDialogFragment()
            val args = Bundle()

            // Keeping the data in arguments means onCreateDialog can read it again when the
            // fragment is recreated.
            args.putSerializable(INTENT_DATA_ARG, intentData)
            fragment.arguments = args

            return fragment
        }

        private fun onPositiveClick(fragment: ConfirmCancelDialogFragment, customString: String?, dialog: DialogInterface, which: Int) {
            fragment.targetFragment?.let {
                val result = Intent()
                // The extra is added only when the custom string is non-null, so receivers must
                // handle its absence.
                customString?.let { result.putExtra(RESULT_CUSTOM_STRING_KEY, customString) }
                it.onActivityResult(fragment.targetRequestCode, Activity.RESULT_OK, result)
            }
            // Called even when no target fragment is set.
            fragment.listener?.onConfirm()
        }

        private fun onNegativeClick(fragment: ConfirmCancelDialogFragment, customString: String?, dialog: DialogInterface, which: Int) {
            fragment.targetFragment?.let {
                val result = Intent()
                customString?.let { result.putExtra(RESULT_CUSTOM_STRING_KEY, customString) }
                it.onActivityResult(fragment.targetRequestCode, Activity.RESULT_CANCELED, result)
            }
            fragment.dismiss()
        }

        private fun onNeutralClick(fragment: ConfirmCancelDialogFragment, customString: String?, dialog: DialogInterface, which: Int) {
            fragment.targetFragment?.let {
                val result = Intent()
                customString?.let { result.putExtra(RESULT_CUSTOM_STRING_KEY, customString) }
                // Result code 115 marks the neutral choice, separate from RESULT_OK and
                // RESULT_CANCELED.
                it.onActivityResult(fragment.targetRequestCode, 115, result)
            }
            fragment.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With this off, back presses and outside touches do not close the dialog, so only the
        // buttons do.
        isCancelable = false

        // Missing arguments throw only in debug builds. In other builds data is null, and the
        // dialog shows with no title and null message and button texts.
        arguments ?: run {
            if (config.isDebugBuild()) {
                throw UnsupportedOperationException("Bundle is null")
            }
        }

        // The safe cast gives null instead of throwing when the stored value has another type.
        val data = arguments?.getSerializable(INTENT_DATA_ARG) as? ConfirmCancelIntentData?
        val title = data?.title ?: ""
        val message = data?.message
        val positiveButtonText = data?.confirmText
        val negativeButtonText = data?.cancelText
        val neutralButtonText = data?.neutralText
        val customString = data?.customDataString

        val builder = AlertDialog.Builder(activity, ThemedDrawableResolver.alertDialogThemeId)
        // An empty title, such as the fallback for null data, leaves the title out completely.
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
                .setPositiveButton(positiveButtonText) { dialog, which -> onPositiveClick(this@ConfirmCancelDialogFragment, customString, dialog, which) }
                .setNegativeButton(negativeButtonText) { dialog, which -> onNegativeClick(this@ConfirmCancelDialogFragment, customString, dialog, which) }

        // The neutral button is added only for non-null, non-empty text, so two-button dialogs are
        // the default.
        if (!neutralButtonText.isNullOrEmpty()) {
            builder.setNeutralButton(neutralButtonText) { dialog, which ->
                onNeutralClick(this@ConfirmCancelDialogFragment, customString, dialog, which)
            }
        }

        return builder.create()
    }

    fun setDelegate(delegate: DialogCallback) {
        listener = delegate
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the explicit dismiss calls from the negative and
        // neutral handlers.
        listener?.dismiss()
    }

}
