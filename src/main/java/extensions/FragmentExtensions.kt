package extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The fragment manager this fragment is attached to, or null while it is not added.
 */
fun Fragment.fragmentManagerOrNull(): FragmentManager? = if (isAdded) parentFragmentManager else null

val Fragment.fragmentManagerOrNull: FragmentManager?
    get() = fragmentManagerOrNull()
