package com.galrebex.fenritix.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.publicharging.ChargingDisclaimerDestination
import com.galrebex.fenritix.ui.disclaimer.toDisclaimerFragment
import org.koin.core.scope.Scope

/**
 * Creates the charging disclaimer fragment from the destination decoded
 * out of the back stack entry's arguments.
 */
internal class ChargingDisclaimerFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The route is decoded on every invocation rather than at construction, so the entry's
        // arguments are read only when a fragment is actually built.
        return entry.toRoute<ChargingDisclaimerDestination>().toDisclaimerFragment()
    }
}
