/*
 * Produces the manage-drivers fragment whenever invoked, decoding the typed route from its back
 * stack entry and passing it to createManageDriversFragment.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.car.garage.ui.managedrivers.createManageDriversFragment
import com.galrebex.navigation.destinations.car.garage.ManageDriversDestination
import org.koin.core.scope.Scope

class ManageDriversFragmentFactory(
    val scope: Scope,
    val backStackEntry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The entry's arguments must decode as ManageDriversDestination.
        val destination = this.backStackEntry.toRoute<ManageDriversDestination>()
        return destination.createManageDriversFragment()
    }
}
