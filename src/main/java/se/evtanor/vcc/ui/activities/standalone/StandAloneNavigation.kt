/*
 * Maps the three standalone entry cases onto NavigationController destinations. Each method makes
 * a single navigateTo call, and shouldSignOutOnBack is passed unchanged into the destination.
 */
package se.evtanor.vcc.ui.activities.standalone

import com.galrebex.navigation.destinations.car.garage.CarSelectionDestination
import com.galrebex.navigation.destinations.car.garage.CarSwitchDestination
import com.galrebex.navigation.destinations.landing.WelcomeDestination
import Uo.NavigationController

class StandAloneNavigation(
    private val navigation: NavigationController
) {

    fun openCarSelection(shouldSignOutOnBack: Boolean) {
        navigation.navigateTo(
            CarSelectionDestination(shouldSignOutOnBack)
        )
    }

    fun openCarSwitch(shouldSignOutOnBack: Boolean) {
        navigation.navigateTo(
            CarSwitchDestination(shouldSignOutOnBack)
        )
    }

    fun openWelcome() {
        navigation.navigateTo(
            WelcomeDestination
        )
    }
}
