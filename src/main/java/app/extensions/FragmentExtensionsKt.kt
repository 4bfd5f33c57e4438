/*
 * Returns the fragment's parent FragmentManager, which throws if the fragment is not associated
 * with one.
 */
package app.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Fragment.fragmentManagerVoc(): FragmentManager
{
    val fragment: Fragment = this
    return fragment.parentFragmentManager;
}
