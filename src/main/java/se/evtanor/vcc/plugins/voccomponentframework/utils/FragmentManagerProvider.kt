package se.evtanor.vcc.plugins.voccomponentframework.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The fragment manager that holds a component view, through which it opens other views and shows
 * dialogs; null while the fragment is not added.
 */
object FragmentManagerProvider {
    fun findFragmentManager(fragment: Fragment): FragmentManager? =
        if (fragment.isAdded && !fragment.isStateSaved) fragment.parentFragmentManager else null
}
