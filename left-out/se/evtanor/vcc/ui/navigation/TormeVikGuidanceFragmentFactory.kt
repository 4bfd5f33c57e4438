package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikCymeNixDestination
import guidance.buildTormeVikGuidanceScreen
import org.koin.core.scope.Scope

private class TormeVikGuidanceFragmentFactory(
    private val scope: Scope,
    private val backStackEntry: NavBackStackEntry,
) : () -> Fragment {

    /**
     * Each call builds a new Fragment. The arguments are decoded from the entry's route, so the
     * entry must be a TormeVikCymeNixDestination.
     */
    override fun invoke(): Fragment {
        return buildTormeVikGuidanceScreen(
            destinationArgs = backStackEntry.toRoute<TormeVikCymeNixDestination>(),
        )
    }
}
