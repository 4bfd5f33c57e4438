/*
 * Builds the legacy guidance fragment when invoked, from the typed destination held in the
 * navigation back stack entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import charge.tormevik.ui.createFragment
import com.galrebex.navigation.destinations.car.charge.tormevik.LegacyTormeVikCymeNixDestination
import org.koin.core.scope.Scope

class LegacyGuidanceFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : () -> Fragment {
    override fun invoke(): Fragment {
        // toRoute decodes the entry's arguments into the destination, and the createFragment
        // extension then builds the fragment from it.
        val destination = entry.toRoute<LegacyTormeVikCymeNixDestination>()
        return destination.createFragment()
    }
}
