package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikDepartureTimeEditViewDestination
import departuretime.buildSmartChargingDepartureTimeEditScreen
import org.koin.core.scope.Scope

private class TormeVikDepartureTimeEditFragmentFactory(
    private val scope: Scope,
    private val backStackEntry: NavBackStackEntry,
) : () -> Fragment {

    /**
     * Each call builds a new Fragment. The arguments are decoded from the entry's route, so the
     * entry must be a TormeVikDepartureTimeEditViewDestination.
     */
    override fun invoke(): Fragment {
        return buildSmartChargingDepartureTimeEditScreen(
            destinationArgs = backStackEntry.toRoute<TormeVikDepartureTimeEditViewDestination>(),
        )
    }
}
