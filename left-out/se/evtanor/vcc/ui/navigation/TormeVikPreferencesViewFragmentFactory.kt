/*
 * Builds the preferences fragment from a back-stack entry, only when the factory is invoked as a
 * plain function.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikPreferencesViewDestination
import org.koin.core.scope.Scope
import smartchargingpreferences.createPreferencesFragment

class TormeVikPreferencesViewFragmentFactory(
    val scope: Scope,
    val backStackEntry: NavBackStackEntry,
) : () -> Fragment {
    /**
     * Each call decodes the entry's arguments into the typed destination with toRoute, then passes
     * that route on.
     */
    override fun invoke() =
        createPreferencesFragment(backStackEntry.toRoute<TormeVikPreferencesViewDestination>())
}
