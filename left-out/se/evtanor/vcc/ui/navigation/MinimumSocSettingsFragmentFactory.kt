/*
 * Builds a new minimum SoC settings Fragment on each invocation, with its arguments decoded from
 * the back stack entry's route.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.car.charge.tormevik.MinimumSocSettingsViewDestination
import minimumsoc.buildMinimumSocSettingsScreen
import org.koin.core.scope.Scope

private class MinimumSocSettingsFragmentFactory(
    private val scope: Scope,
    private val backStackEntry: NavBackStackEntry,
) : () -> Fragment {

    /**
     * The entry must hold a MinimumSocSettingsViewDestination route so that toRoute can produce
     * the arguments.
     */
    override fun invoke(): Fragment {
        return buildMinimumSocSettingsScreen(
            destinationArgs = backStackEntry.toRoute<MinimumSocSettingsViewDestination>(),
        )
    }
}
