package se.evtanor.vcc.plugins.voccomponentframework

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentViewModel

/**
 * The view that shows a content operation's components (the component host). Operations send it
 * events, `(ContentEventSink) -> Unit`, to act on the screen; the view's bridge hands it the built
 * view model.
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

    /** Shows [componentViewModel]: toolbar, header, rows, footer and overlay. */
    fun bindViewModel(componentViewModel: ComponentViewModel)

    /** A broadcast [broadcastEvent] arrived; the view reloads unless the event is skipped for it. */
    fun onBroadcastEvent(broadcastEvent: String)

    fun openFragment(fragment: Fragment, tag: String? = null)

    /** Starts [intent] (for a result when [requestCode] is given) with the given transition. */
    fun startActivityWithAnimation(intent: Intent, inAnimation: Int, outAnimation: Int, requestCode: Int?)

    fun showToast(text: CharSequence, duration: Int)

    fun showAlertDialog(title: String?, message: String?)

    fun setRefreshEnabled(enable: Boolean)

    fun showInfoBanner(expand: Boolean, title: String, subtitle: String, action: String)

    /** Shows [dialogFragment]; its result comes back to the view under [requestCode]. */
    fun showDialogFragment(dialogFragment: DialogFragment, requestCode: Int, tag: String)

    fun allComponentsReady(): Boolean

    fun startIntent(intent: Intent)

    /** Selects [tab] (a Tabs name) in the tabs activity, opening [fragmentType] (a FragmentType name) in it when given. */
    fun navigateToTab(tab: String, fragmentType: String? = null)

    /** Asks for the device credentials; the result comes back under [requestCode]. Without a screen lock, [lockTitle]/[lockText] tell the user to set one. */
    fun showAuthDialog(requestCode: Int, title: String, lockTitle: String, lockText: String)

    /** Opens [fragment]; what it hands back through [setResult] reaches this view under [requestCode]. */
    fun startFragmentForResult(fragment: Fragment, requestCode: Int)

    /** Hands [data] to the screen that opened this view for [requestCode]. */
    fun setResult(requestCode: Int, resultCode: Int, data: Intent?)
}
