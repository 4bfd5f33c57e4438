/*
 * Builds the history list fragment when invoked, by decoding the typed destination from the
 * navigation back stack entry and passing it to historyListFragment.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import historylist.historyListFragment
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikHistoryListViewDestination
import org.koin.core.scope.Scope

class HistoryListFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : () -> Fragment {
    override fun invoke(): Fragment {
        // toRoute decodes the entry's saved arguments into the route class.
        val dest = entry.toRoute<TormeVikHistoryListViewDestination>()
        return historyListFragment(dest)
    }
}
