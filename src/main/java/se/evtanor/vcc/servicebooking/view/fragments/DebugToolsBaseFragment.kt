package se.evtanor.vcc.servicebooking.view.fragments

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Base of the service booking debug tools screen: its screen-name arguments and the single-choice dialogs it
 * opens.
 */
open class DebugToolsBaseFragment : Fragment() {

    companion object {
        /** The screen name, under the key the service booking fragments read it from. */
        fun createArguments(screenName: String): Bundle =
            Bundle().apply { putString("SCREEN_NAME_BUNDLE_ARG", screenName) }
    }

    /** Lists [items] under [title]; a tap closes the dialog and hands the tapped index to [onSelected]. */
    fun showSelectionDialog(@StringRes title: Int, items: List<String>, onSelected: (Int) -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setItems(items.toTypedArray()) { _, which -> onSelected(which) }
            .show()
    }
}
