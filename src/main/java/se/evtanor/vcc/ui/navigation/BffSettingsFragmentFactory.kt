/*
 * Builds the Bff settings fragment when invoked, taking its input from the navigation back stack
 * entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.charge.navigation2.createBffSettingsFragment
import com.galrebex.navigation.destinations.car.charge.tormevik.BffTormeVikSettingsViewDestination
import org.koin.core.scope.Scope

class BffSettingsFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : () -> Fragment {
    override fun invoke(): Fragment {
        // toRoute decodes the entry's arguments into the typed destination, and the
        // createBffSettingsFragment extension then builds the fragment from it.
        val destination = entry.toRoute<BffTormeVikSettingsViewDestination>()
        return destination.createBffSettingsFragment()
    }
}
