package app.core.common.ui.screens.dialogs.select

import android.view.View

/**
 * What a select dialog's host hears when the user picks an entry: the entry's view and position.
 */
interface DialogCallback {
    fun onItemSelected(view: View, position: Int)
}
