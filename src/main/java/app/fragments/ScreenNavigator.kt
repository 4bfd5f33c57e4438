/*
 * A contract for showing a dialog fragment under a tag and for dismissing it.
 */
package app.fragments

import androidx.fragment.app.DialogFragment

interface ScreenNavigator {
    fun showFragment(fragment: DialogFragment, tag: String)
    fun dismissFragment(fragment: DialogFragment)
}
