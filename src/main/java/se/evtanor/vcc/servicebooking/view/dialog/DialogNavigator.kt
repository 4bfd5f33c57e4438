package se.evtanor.vcc.servicebooking.view.dialog

import androidx.fragment.app.DialogFragment

/**
 * Shows dialogs and bottom sheets over the screen of the hosting activity (declareDialogNavigation).
 */
interface DialogNavigator {
    fun showFragment(fragment: DialogFragment)
    fun showFragmentWithTag(fragment: DialogFragment, tag: String?)
}
