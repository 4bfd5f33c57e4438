/*
 * Shows a single-choice list whose title and entries come either from strings passed to
 * newInstance or from resource ids passed to newInstanceWithRes. onCreateDialog resolves them. A
 * tap sends the position to the target fragment's onActivityResult with its request code, then
 * closes the dialog.
 */
package se.evtanor.vcc.ui.fragments.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.resources.ThemedDrawableResolver

/**
 * A titled list to pick one entry from. The picked position goes back to the target fragment as
 * RESULT_OK with the position under [SELECTED_POSITION]; closing without a pick sends nothing.
 */
class SelectDialogFragment : DialogFragment() {

    companion object {
        const val SELECTED_POSITION = "se.evtanor.vcc.ui.fragments.dialogs.SelectDialog.SELECTED_POSITION"
        private const val TITLE_RES_ARG = "BUNDLE_ARGUMENT_SELECT_DIALOG_TITLE_RES"
        private const val ITEMS_RES_ARG = "BUNDLE_ARGUMENT_SELECT_DIALOG_ITEMS_RES"
        private const val TITLE_ARG = "BUNDLE_ARGUMENT_SELECT_DIALOG_TITLE"
        private const val ITEMS_ARG = "BUNDLE_ARGUMENT_SELECT_DIALOG_ITEMS"

        /** The title from a string resource, the entries from a string-array resource. */
        @JvmStatic
        fun newInstanceWithRes(titleRes: Int, itemsRes: Int): SelectDialogFragment {
            val fragment = SelectDialogFragment()
            fragment.arguments = Bundle().apply {
                putInt(TITLE_RES_ARG, titleRes)
                putInt(ITEMS_RES_ARG, itemsRes)
            }
            return fragment
        }

        @JvmStatic
        fun newInstance(title: String, items: ArrayList<String>): SelectDialogFragment {
            val fragment = SelectDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(TITLE_ARG, title)
                putStringArrayList(ITEMS_ARG, items)
            }
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        // Plain strings win over resources. getInt returns 0 when the key is absent, so 0 means no
        // resource: newInstanceWithRes(0, items) gives no title.
        val title: CharSequence? = args.getString(TITLE_ARG)
            ?: args.getInt(TITLE_RES_ARG).takeIf { it != 0 }?.let { getString(it) }
        // Entries fall back from the string list to the string-array resource, then to an empty
        // array, so an empty list is shown when neither is set.
        val items: Array<CharSequence> = args.getStringArrayList(ITEMS_ARG)?.toTypedArray<CharSequence>()
            ?: args.getInt(ITEMS_RES_ARG).takeIf { it != 0 }?.let { resources.getTextArray(it) }
            ?: emptyArray()

        return AlertDialog.Builder(activity, ThemedDrawableResolver.alertDialogThemeId)
            .setTitle(title)
            .setItems(items) { _, position -> onSelected(position) }
            .create()
    }

    /**
     * position is the index into items, starting at 0. With no target fragment nothing is sent,
     * but the dialog still closes.
     */
    private fun onSelected(position: Int) {
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().putExtra(SELECTED_POSITION, position),
        )
        dismiss()
    }
}
