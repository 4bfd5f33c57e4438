/*
 * Builds the car switch screen's fragment on demand: each call to invoke decodes the back stack
 * entry's arguments into a CarSwitchDestination and calls buildCarSwitchFragment on that
 * destination.
 */
package se.evtanor.vcc.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.car.garage.ui.carswitch.buildCarSwitchFragment
import com.galrebex.navigation.destinations.car.garage.CarSwitchDestination
import org.koin.core.scope.Scope

class CarSwitchFragmentProvider(private val scope: Scope, private val backStackEntry: NavBackStackEntry): Function0<Fragment> {
    override fun invoke(): Fragment {
        return backStackEntry.toRoute<CarSwitchDestination>().buildCarSwitchFragment()
    }
}
