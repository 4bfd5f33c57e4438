package se.evtanor.vcc.plugins.voccomponentframework.viewModel

import android.content.Intent
import android.view.MenuItem

/**
 * The activity events a view hands on to its content operations; each returns true when it
 * handled the event.
 */
interface ActivityEventListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    fun onMenuItemClick(item: MenuItem): Boolean
}
