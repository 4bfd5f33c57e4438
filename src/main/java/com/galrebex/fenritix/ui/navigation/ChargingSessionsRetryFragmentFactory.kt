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
        val destination = backStackEntry.toRoute<ChargingSessionsRetryPaymentDestination>()
        // Destructuring goes by component order, not by name, so the first component becomes
        // sessionId and the second debtId. Reordering them swaps the values without any error.
        val (sessionId, debtId) = destination
        return buildFragment(destination, sessionId, debtId)
    }
}
