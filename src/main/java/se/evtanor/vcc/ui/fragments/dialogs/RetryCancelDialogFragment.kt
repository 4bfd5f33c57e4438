/*
 * Builds a retry/cancel AlertDialog from the serialized RetryCancelDialogIntentData in the
 * arguments. It reports the choice to the target fragment's onActivityResult with its request code
 * and no data.
 */
package se.evtanor.vcc.ui.fragments.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.dialogs.intentData.RetryCancelDialogIntentData

/**
 * A failed action's message with Retry and Cancel. The target fragment gets RESULT_OK for Retry and
 * RESULT_CANCELED for Cancel or when the dialog is cancelled.
 */
class RetryCancelDialogFragment : DialogFragment() {

    companion object {
        private const val INTENT_DATA_ARG = "BUNDLE_ARGUMENT_RETRY_CANCEL_DIALOG_INTENT_DATA"

        @JvmStatic
        fun newInstance(intentData: RetryCancelDialogIntentData): RetryCancelDialogFragment {
            val fragment = RetryCancelDialogFragment()
            fragment.arguments = Bundle().apply { putSerializable(INTENT_DATA_ARG, intentData) }
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing or differently typed argument gives null, which leaves a dialog with no title
        // and no message.
        val data = arguments?.getSerializable(INTENT_DATA_ARG) as? RetryCancelDialogIntentData
        val builder = AlertDialog.Builder(activity, ThemedDrawableResolver.alertDialogThemeId)
        // An empty or null title adds no title at all, rather than an empty one.
        if (!data?.title.isNullOrEmpty()) {
            builder.setTitle(data?.title)
        }
        return builder.setMessage(data?.message)
            .setPositiveButton(R.string.retrycancel_retry_button) { _, _ -> sendResult(Activity.RESULT_OK) }
            .setNegativeButton(R.string.retrycancel_cancel_button) { _, _ -> sendResult(Activity.RESULT_CANCELED) }
            .create()
    }

    /**
     * Button clicks dismiss the dialog rather than cancel it, so this runs only for a cancel such
     * as a back press or an outside tap. Each close path therefore sends one result.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sendResult(Activity.RESULT_CANCELED)
    }

    private fun sendResult(resultCode: Int) {
        targetFragment?.onActivityResult(targetRequestCode, resultCode, null)
    }
}
