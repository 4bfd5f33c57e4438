/*
 * Turns a navigation back-stack entry into the climate about fragment when invoked. It decodes the
 * entry's arguments as a ClimateAboutViewDestination and passes them on.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import climate.about.ClimateAboutNavigation
import com.galrebex.navigation.destinations.car.climate.ClimateAboutViewDestination
import org.koin.core.scope.Scope

private class ClimateAboutFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        // Decoding runs on each invoke, so each call reads the entry's current arguments, and the
        // route must match this destination type.
        val args = entry.toRoute<ClimateAboutViewDestination>()
        return ClimateAboutNavigation.createAboutFragment(
            args,
        )
    }
}
