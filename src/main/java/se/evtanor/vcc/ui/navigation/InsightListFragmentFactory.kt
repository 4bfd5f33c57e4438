/*
 * Builds the insight list view when invoked, by decoding the destination from the back stack entry
 * and letting it create the fragment.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikInsightListViewDestination
import org.koin.core.scope.Scope
import tormevik.createInsightListView

class InsightListFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : () -> Fragment {
    override fun invoke(): Fragment {
        // toRoute turns the entry's stored arguments into an instance of the route class.
        val dest = entry.toRoute<TormeVikInsightListViewDestination>()
        return dest.createInsightListView()
    }
}
