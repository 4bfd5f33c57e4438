/*
 * Makes a map type fragment from a back stack entry's route each time it is invoked.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.car.locator.ui.maptype.createMapTypeFragment
import com.galrebex.navigation.destinations.publicharging.map.MapTypeDestination
import org.koin.core.scope.Scope

class MapTypeFragmentProvider(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Decodes the route on each call and passes it to createMapTypeFragment; the scope is
        // never read.
        return entry.toRoute<MapTypeDestination>().createMapTypeFragment()
    }
}
