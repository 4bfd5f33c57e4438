/*
 * Builds the fragment for the non-connected verify destination from the typed route arguments of a
 * back stack entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.pririno.NonConnectedVerifyDestination
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.postlogin.addcar.verify.createVerifyFragment

internal class NonConnectedVerifyFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    /**
     * The entry's route is decoded again on each call and then handed to createVerifyFragment.
     */
    override fun invoke(): Fragment =
        (entry.toRoute<NonConnectedVerifyDestination>()).createVerifyFragment()
}
