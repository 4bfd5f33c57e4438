/*
 * Supplies the eligible places fragment for one back stack entry. When invoked, it reads the
 * entry's typed route and calls buildEligiblePlacesFragment on that destination.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import nordatia.buildEligiblePlacesFragment
import com.galrebex.navigation.destinations.car.charge.tormevik.EligiblePlacesViewDestination
import org.koin.core.scope.Scope

/**
 * Implements a plain fragment supplier, so the fragment is not built until something invokes it.
 */
internal class EligiblePlacesFragmentFactory(
    scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {

    override fun invoke(): Fragment {
        // Decodes the destination from the entry's arguments each time a fragment is built.
        val destination = entry.toRoute<EligiblePlacesViewDestination>()
        return destination.buildEligiblePlacesFragment()
    }
}
