package se.evtanor.vcc.plugins.voccomponentframework

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * The view that shows a content operation's components. Operations send it events,
 * `(ContentEventSink) -> Unit`, to act on the screen.
 */
interface ContentEventSink {
    /** Builds the view model again and shows it. */
    fun reloadContent()

    fun navigateTo(fragment: Fragment)

    /** Shows [dialog]; its result comes back under [requestCode]. */
    fun showDialog(dialog: DialogFragment, requestCode: Int, tag: String)

    fun dismissDialog()

    /** Closes the view. */
    fun dismiss()

    fun deliverActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
