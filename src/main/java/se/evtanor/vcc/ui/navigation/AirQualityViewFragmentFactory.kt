/*
 * Turns a navigation back-stack entry into the air quality fragment when invoked. It decodes the
 * entry's arguments as an AirQualityViewDestination and hands them to AirQualityNavigation.
 */
package se.evtanor.vcc.ui.navigation

import airquality.AirQualityNavigation
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.car.dalralix.AirQualityViewDestination
import org.koin.core.scope.Scope

private class AirQualityViewFragmentFactory(
    private val scope: Scope,
    private val entry: NavBackStackEntry,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        // The route must match this destination type, and each invoke decodes it again from the
        // entry.
        val args = entry.toRoute<AirQualityViewDestination>()
        return AirQualityNavigation.buildFragment(
            args,
        )
    }
}
