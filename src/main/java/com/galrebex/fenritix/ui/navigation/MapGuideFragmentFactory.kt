/*
 * Supplies a fragment when invoked. It decodes the back-stack entry's arguments as
 * MapGuideViewDestination and hands the result to buildMapGuideFragment.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.publicharging.map.MapGuideViewDestination
import com.galrebex.fenritix.ui.mapguide.buildMapGuideFragment
import org.koin.core.scope.Scope

class MapGuideFragmentFactory(
    private val scope: Scope,
    private val backStackEntry: NavBackStackEntry,
) : () -> Fragment {
    /**
     * Decoding repeats on every call and needs an entry created for this route.
     */
    override fun invoke(): Fragment =
        backStackEntry.toRoute<MapGuideViewDestination>().buildMapGuideFragment()
}
