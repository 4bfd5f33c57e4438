package app.fragment.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Handles [Fragment] replacement operations with support for back stack
 * management and fragment transactions.
 *
 * @property fragmentManager The [FragmentManager] used for fragment transactions.
 * @property fragmentContainerId The ID of the container view where fragments will be placed.
 */
internal class FragmentReplacer(
    private val fragmentManager: FragmentManager,
    private val fragmentContainerId: Int,
) {

    /**
     * Replaces the current fragment in the container with the provided [fragment].
     *
     * @param fragment The new [Fragment] to display.
     * @param tag An optional tag to associate with the fragment transaction.
     *            Useful for identifying or retrieving the fragment later.
     * @param addToBackStack Whether to add this fragment replacement
     *                       transaction to the back stack. If `true`, user can
     *                       navigate back to previous fragment using the back button.
     */
    fun replaceFragment(fragment: Fragment, tag: String? = null, addToBackStack: Boolean = true) {
        // replace() removes every fragment currently added to this container before adding the new
        // one.
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(fragmentContainerId, fragment, tag)

        if (addToBackStack) {
            // The tag doubles as the back stack entry name, so popBackStack(tag, ...) can target
            // it.
            fragmentTransaction.addToBackStack(tag)
        }

        // commit() runs asynchronously and throws IllegalStateException once the host has saved
        // its state.
        fragmentTransaction.commit()
    }
}
