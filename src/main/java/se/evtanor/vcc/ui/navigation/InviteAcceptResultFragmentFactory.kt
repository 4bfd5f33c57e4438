/*
 * Produces the invite-accept-result fragment whenever invoked, decoding the typed route from its
 * back stack entry and calling the destination's buildFragment extension.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.car.garage.ui.invites.acceptresult.buildFragment
import com.galrebex.navigation.destinations.car.garage.InviteAcceptResultDestination
import org.koin.core.scope.Scope

class InviteAcceptResultFragmentFactory(
    val scope: Scope,
    val backStackEntry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Decoding happens on every invoke, not once at construction.
        val destination = this.backStackEntry.toRoute<InviteAcceptResultDestination>()
        return destination.buildFragment()
    }
}
