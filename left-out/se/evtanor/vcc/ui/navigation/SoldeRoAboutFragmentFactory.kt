/*
 * Builds the about-screen fragment for a back-stack entry by decoding the entry's arguments into a
 * typed destination and passing it to the navigation helper that creates the fragment.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.car.soldero.SoldeRoAboutViewDestination
import app.navigation.core.SoldeRoAboutNavigation
import org.koin.core.scope.Scope

class SoldeRoAboutFragmentFactory(
    private val scope: Scope,
    private val navEntry: NavBackStackEntry
) : () -> Fragment {

    override fun invoke(): Fragment {
        return SoldeRoAboutNavigation.createAboutFragment(
            navEntry.toRoute<SoldeRoAboutViewDestination>()
        )
    }
}
