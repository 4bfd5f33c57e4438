/*
 * Builds the search view fragment from a back-stack entry, only when the factory is invoked as a
 * plain function.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import taldevia.createView
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikSearchViewDestination
import org.koin.core.scope.Scope

class TormeVikSearchViewFragmentFactory(
    val scope: Scope,
    val backStackEntry: NavBackStackEntry,
) : () -> Fragment {
    /**
     * Each call decodes the entry's arguments into the typed destination with toRoute before
     * passing it on.
     */
    override fun invoke() =
        createView(backStackEntry.toRoute<TormeVikSearchViewDestination>())
}
