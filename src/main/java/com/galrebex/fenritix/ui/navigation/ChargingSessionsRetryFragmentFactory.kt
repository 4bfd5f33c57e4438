/*
 * Turns a navigation back-stack entry into a fragment when invoked. It decodes the entry's
 * arguments as ChargingSessionsRetryPaymentDestination, takes its session ids and vin, and passes
 * them to buildFragment on that destination.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.publicharging.history.ChargingSessionsRetryPaymentDestination
import com.galrebex.fenritix.ui.chargingsessions.debt.retry.buildFragment
import org.koin.core.scope.Scope

class ChargingSessionsRetryFragmentFactory(
    private val scope: Scope,
    private val backStackEntry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // This only succeeds on an entry built for this route type, and it decodes again on every
        // call.
        val destination = backStackEntry.toRoute<ChargingSessionsRetryPaymentDestination>()
        // Destructuring goes by component order: the session ids, then the vin.
        val (sessionIds, vin) = destination
        return destination.buildFragment(sessionIds, vin)
    }
}
