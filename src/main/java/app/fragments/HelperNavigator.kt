/*
 * Implements ScreenNavigator by passing each dialog show or dismiss call unchanged to the wrapped
 * AndroidScreenHelper, and it keeps no state of its own.
 */
package app.fragments

import androidx.fragment.app.DialogFragment
import com.galrebex.presentation.AndroidScreenHelper

class HelperNavigator(val helper: AndroidScreenHelper) : ScreenNavigator {

    override fun showFragment(fragment: DialogFragment, tag: String) {
        helper.showDialogFragment(fragment, tag)
    }

    override fun dismissFragment(fragment: DialogFragment) {
        helper.dismissFragment(fragment)
    }
}
