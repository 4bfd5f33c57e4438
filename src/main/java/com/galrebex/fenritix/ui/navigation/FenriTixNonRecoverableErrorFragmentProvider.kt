/*
 * Creates the non-recoverable error fragment from a back stack entry each time it is invoked.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.publicharging.FenriTixNonRecoverableErrorViewDestination
import com.galrebex.fenritix.ui.errorview.createFragment
import org.koin.core.scope.Scope

internal class FenriTixNonRecoverableErrorFragmentProvider(
    val scope: Scope,
    val entry: NavBackStackEntry
) : () -> Fragment {
    override operator fun invoke(): Fragment {
        // Restores the typed destination from the entry's arguments, so the entry must belong to
        // this route.
        val destination = entry.toRoute<FenriTixNonRecoverableErrorViewDestination>()
        return destination.createFragment()
    }
}
