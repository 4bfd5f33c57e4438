/*
 * Builds the legacy search fragment when invoked, by reading the typed destination from the
 * navigation back stack entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.charge.navigation2.createLegacySearchFragment
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikLegacySearchViewDestination
import org.koin.core.scope.Scope

class LegacySearchFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : () -> Fragment {
    override fun invoke(): Fragment {
        // toRoute decodes the entry's saved arguments into the route class, and the
        // createLegacySearchFragment extension then builds the fragment from it.
        val destination = entry.toRoute<TormeVikLegacySearchViewDestination>()
        return destination.createLegacySearchFragment()
    }
}
