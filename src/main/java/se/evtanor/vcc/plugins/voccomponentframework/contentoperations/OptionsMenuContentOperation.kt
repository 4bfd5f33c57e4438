package se.evtanor.vcc.plugins.voccomponentframework.contentoperations

import android.view.Menu
import android.view.MenuInflater

/**
 * A content operation that fills the view's options menu.
 */
interface OptionsMenuContentOperation {
    fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?)
}
