/*
 * Turns a navigation back stack entry into the manage-car fragment each time it is invoked, as a
 * fragment-producing function.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.car.garage.ui.managecar.buildFragment
import com.galrebex.navigation.destinations.car.garage.ManageCarDestination
import org.koin.core.scope.Scope

class ManageCarFragmentFactory(
    val scope: Scope,
    val backStackEntry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Decodes the entry's arguments into the typed ManageCarDestination route.
        val destination = this.backStackEntry.toRoute<ManageCarDestination>()
        return buildFragment(destination)
    }
}
