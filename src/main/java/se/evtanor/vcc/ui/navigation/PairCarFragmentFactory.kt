/*
 * Produces the pair-car fragment whenever invoked, decoding the typed PairCarDestination from its
 * back stack entry and calling buildPairCarFragment on it.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.car.garage.PairCarDestination
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.buildPairCarFragment

class PairCarFragmentFactory(
    val scope: Scope,
    val backStackEntry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Decoding runs on each invoke rather than once when the factory is built.
        val destination = this.backStackEntry.toRoute<PairCarDestination>()
        return destination.buildPairCarFragment()
    }
}
