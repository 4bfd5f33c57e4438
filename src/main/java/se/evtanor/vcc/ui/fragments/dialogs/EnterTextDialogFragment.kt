/*
 * Shows an AlertDialog holding one EditText set up from the serialized EnterTextDialogIntentData
 * in the arguments. OK reads the field at click time and hands the text to the target fragment's
 * onActivityResult with its request code. Cancel only closes the dialog. Without arguments the
 * dialog still opens, untitled and with an empty multi-line field.
 */
package se.evtanor.vcc.ui.fragments.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.ui.fragments.dialogs.intentData.EnterTextDialogIntentData

/**
 * A titled prompt with one text field. OK sends the entered text back to the target fragment as
 * RESULT_OK under [RESULT_INPUT]; cancelling sends nothing.
 */
class EnterTextDialogFragment : DialogFragment() {

    companion object {
        const val RESULT_INPUT = "se.evtanor.vcc.RESULT_INPUT"
        private const val INTENT_DATA_ARG = "BUNDLE_ARGUMENT_ENTER_TEXT_DIALOG_DATA"

        @JvmStatic
        fun newInstance(intentData: EnterTextDialogIntentData): EnterTextDialogFragment {
            val fragment = EnterTextDialogFragment()
            fragment.arguments = Bundle().apply { putSerializable(INTENT_DATA_ARG, intentData) }
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("DEPRECATION")
        val data = arguments?.getSerializable(INTENT_DATA_ARG) as EnterTextDialogIntentData?
        val editText = EditText(requireContext()).apply {
            hint = data?.hint
            isSingleLine = data?.isSingleLine ?: false
            // Only a positive maxLength adds a LengthFilter: 0 leaves input unlimited, and 20 caps
            // it at 20 characters. The filter is set before setText, so preset text is also cut to
            // that length.
            data?.maxLength?.takeIf { it > 0 }?.let { filters = arrayOf(InputFilter.LengthFilter(it)) }
            data?.editString?.let { setText(it) }
        }
        return AlertDialog.Builder(activity, ThemedDrawableResolver.alertDialogThemeId)
            .setTitle(data?.title)
            .setView(editText)
            .setPositiveButton(android.R.string.ok) { _, _ -> onEntered(editText.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    /**
     * Nothing is sent when no target fragment was set.
     */
    private fun onEntered(text: String) {
        @Suppress("DEPRECATION")
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().putExtra(RESULT_INPUT, text),
        )
    }
}
