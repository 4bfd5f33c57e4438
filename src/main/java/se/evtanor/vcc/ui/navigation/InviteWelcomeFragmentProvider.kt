/*
 * Fragment factory that builds the invite welcome screen from the InviteWelcomeDestination route
 * decoded out of a back stack entry.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.car.garage.ui.invites.welcome.createFragment
import com.galrebex.navigation.destinations.car.garage.InviteWelcomeDestination
import org.koin.core.scope.Scope

internal class InviteWelcomeFragmentProvider(
    val scope: Scope,
    val entry: NavBackStackEntry,
) : () -> Fragment {
    /**
     * The route is decoded again per call.
     */
    override fun invoke(): Fragment =
        entry.toRoute<InviteWelcomeDestination>().createFragment()
}
