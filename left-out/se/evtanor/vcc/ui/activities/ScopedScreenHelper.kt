/*
 * Wraps a Koin scope as an AndroidScreenHelper. It builds one inner helper from the scope's
 * activity, with content_frame as the fragment container, and passes calls through to it
 * unchanged. Only popBackStack differs: it goes to the fragment manager instead of the inner
 * helper.
 */
package se.evtanor.vcc.ui.activities

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrebex.presentation.AndroidScreenHelper
import org.koin.core.scope.Scope
import se.evtanor.vcc.R

class ScopedScreenHelper(scope: Scope) : AndroidScreenHelper {

    /**
     * The activity is looked up once, at construction. The scope must therefore already be able to
     * supply an AppCompatActivity, or Koin fails to build this helper.
     */
    private val helper = AndroidScreenHelper(scope.get<AppCompatActivity>(), containerId = R.id.content_frame)

    override fun activity(): AppCompatActivity {
        return helper.activity()
    }

    override fun showDialog(fragment: DialogFragment, tag: String?) {
        helper.showDialog(fragment, tag)
    }

    override fun currentFragment() = helper.currentFragment()

    override fun closeScreen() {
        helper.closeScreen()
    }

    override fun showFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean, animateEnter: Int, animateExit: Int, animatePopEnter: Int, animatePopExit: Int, allowLossOfState: Boolean, removeHiddenFragments: Boolean) {
        helper.showFragment(fragment, tag, addToBackStack, animateEnter, animateExit, animatePopEnter, animatePopExit, allowLossOfState, removeHiddenFragments)
    }

    override fun showDialogFragment(dialogFragment: DialogFragment, tag: String?) {
        helper.showDialogFragment(dialogFragment, tag)
    }

    override fun startActivity(intent: (Context) -> Intent) {
        helper.startActivity(intent)
    }

    override val fragmentManager: FragmentManager
        get() = helper.fragmentManager

    override fun containerId(): Int {
        return helper.containerId()
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Int) {
        helper.startActivityForResult(intent, requestCode, options)
    }

    // The arguments are ignored; only the fragment manager's back stack is touched.
    override fun popBackStack(fragmentTag: String?, addToBackStack: Boolean) {
        // The fragmentManager property reads its value from the inner helper, so this acts on that
        // helper's manager rather than on one held here.
        fragmentManager.h1()
    }
}
