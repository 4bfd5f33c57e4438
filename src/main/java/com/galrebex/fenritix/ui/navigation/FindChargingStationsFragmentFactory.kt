package com.galrebex.fenritix.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.publicharging.FenriTixFindChargingStationsDestination
import com.galrebex.fenritix.ui.map.compose.toFragment
import org.koin.core.scope.Scope

class FindChargingStationsFragmentFactory(
    private val scope: Scope,
    private val backStackEntry: NavBackStackEntry,
) : () -> Fragment {
    /**
     * The entry must carry FenriTixFindChargingStationsDestination arguments, because they
     * are decoded as that route type on every call.
     */
    override fun invoke(): Fragment =
        backStackEntry.toRoute<FenriTixFindChargingStationsDestination>().toFragment()
}
