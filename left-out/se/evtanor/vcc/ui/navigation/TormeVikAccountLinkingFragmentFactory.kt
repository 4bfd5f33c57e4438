package se.evtanor.vcc.ui.navigation

import accountlinking.buildSmartChargingAccountLinkingScreen
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikAccountLinkingWebViewDestination
import org.koin.core.scope.Scope

private class TormeVikAccountLinkingFragmentFactory(
    private val scope: Scope,
    private val backStackEntry: NavBackStackEntry,
) : () -> Fragment {

    /**
     * Each call builds a new Fragment. The arguments are decoded from the entry's route, so the
     * entry must be a TormeVikAccountLinkingWebViewDestination.
     */
    override fun invoke(): Fragment {
        return buildSmartChargingAccountLinkingScreen(
            destinationArgs = backStackEntry.toRoute<TormeVikAccountLinkingWebViewDestination>(),
        )
    }
}
