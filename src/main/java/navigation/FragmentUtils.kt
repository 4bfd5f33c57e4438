package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The fragment manager a screen sits in (for the car-sharing screens: the root fragment's child
 * manager that holds content_frame), so the screen can replace or pop itself; null while the
 * fragment is not added.
 */
object FragmentUtils {
    fun getFragmentManager(fragment: Fragment): FragmentManager? =
        if (fragment.isAdded) fragment.parentFragmentManager else null
}
