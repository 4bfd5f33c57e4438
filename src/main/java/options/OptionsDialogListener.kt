package options

import se.evtanor.vcc.ui.fragments.hometab.dialog.list.ListDialogItem

/**
 * Implemented by the fragment that hosts an [OptionsDialogFragment] as its child.
 */
interface OptionsDialogListener {
    fun onListDialogItemSelected(listDialogItem: ListDialogItem)

    fun onListDialogDismissed()
}
