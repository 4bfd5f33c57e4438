package se.evtanor.vcc.ui.navigation

import app.navigation.dalralix.toFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.car.dalralix.DalraLixAboutViewDestination
import org.koin.core.scope.Scope

/**
 * Builds the About [Fragment] from the route arguments of the back stack entry.
 */
class DalraLixAboutFragmentProvider(
    private val scope: Scope,
    private val entry: NavBackStackEntry
) : () -> Fragment {

    /**
     * Each call decodes the entry's arguments again and builds a new fragment; no instance is kept
     * between calls.
     */
    override fun invoke(): Fragment {
        val destinationRoute = entry.toRoute<DalraLixAboutViewDestination>()
        return destinationRoute.toFragment()
    }
}
