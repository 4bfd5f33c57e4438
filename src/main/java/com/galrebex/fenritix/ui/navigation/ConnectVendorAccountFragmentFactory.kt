/*
 * Supplies a fragment when invoked. It decodes the back-stack entry's arguments as
 * ConnectVendorAccountViewDestination and calls createFragmentFromDestination on the result.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.publicharging.ConnectVendorAccountViewDestination
import com.galrebex.fenritix.ui.email.vendoraccount.createFragmentFromDestination
import org.koin.core.scope.Scope

class ConnectVendorAccountFragmentFactory(
    private val scope: Scope,
    private val backStackEntry: NavBackStackEntry,
) : () -> Fragment {
    /**
     * The entry must carry this route's arguments, and they are decoded again on each call.
     */
    override fun invoke(): Fragment =
        backStackEntry.toRoute<ConnectVendorAccountViewDestination>().createFragmentFromDestination()
}
