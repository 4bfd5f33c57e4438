/*
 * Creates the pair-car modal fragment on each invoke, reading the typed route from the back stack
 * entry it was built with.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.car.garage.PairCarModalDestination
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.createFragment

class PairCarModalFragmentFactory(
    val scope: Scope,
    val backStackEntry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The entry's arguments must decode as a PairCarModalDestination.
        val destination = this.backStackEntry.toRoute<PairCarModalDestination>()
        return createFragment(destination)
    }
}
