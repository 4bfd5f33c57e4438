/*
 * Creates the sessions info fragment from a back stack entry each time it is invoked.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import chargehistory.createFragment
import com.galrebex.navigation.destinations.publicharging.history.FenriTixSessionsInfoDestination
import org.koin.core.scope.Scope

internal class FenriTixSessionsInfoFragmentProvider(
    val scope: Scope,
    val entry: NavBackStackEntry
) : () -> Fragment {
    override operator fun invoke(): Fragment {
        // Restores the typed destination from the entry's arguments, so the entry must have been
        // navigated to with this route.
        val destination = entry.toRoute<FenriTixSessionsInfoDestination>()
        return destination.createFragment()
    }
}
