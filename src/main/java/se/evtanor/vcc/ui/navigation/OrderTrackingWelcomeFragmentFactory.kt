/*
 * When invoked, decodes the navigation entry's arguments into the order tracking welcome
 * destination and returns the fragment built by that destination's welcome view extension.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingWelcomeDestination
import com.galrebex.ordertracking.ui.welcome.createWelcomeView
import org.koin.core.scope.Scope

class OrderTrackingWelcomeFragmentFactory(private val scope: Scope, private val navEntry: NavBackStackEntry) : () -> Fragment {
    override fun invoke(): Fragment {
        return navEntry.toRoute<OrderTrackingWelcomeDestination>().createWelcomeView()
    }
}
