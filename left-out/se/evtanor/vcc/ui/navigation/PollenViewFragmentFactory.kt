/*
 * Turns a navigation back-stack entry into the pollen view fragment when invoked. It decodes the
 * entry's arguments as a PollenViewDestination and hands them to PollenNavigation.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.car.dalralix.PollenViewDestination
import org.koin.core.scope.Scope
import app.navigation.pollen.PollenNavigation

private class PollenViewFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        // The route must match this destination type, and each invoke decodes it again from the
        // entry.
        val args = entry.toRoute<PollenViewDestination>()
        return PollenNavigation.buildFragment(
            args,
        )
    }
}
