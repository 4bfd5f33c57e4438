/*
 * Routes to the trips screens. Each navigate method first closes the current screen, then asks the
 * NavigationController for its destination. Only the trips destination receives the Vin.
 */
package app.navigation.trips

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.vallevel.TripsDestination
import com.galrebex.navigation.destinations.vallevel.TripsWelcomeDestination
import com.galrebex.presentation.ScreenCloser

class TripsNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    fun navigateToTrips(vin: Vin) {
        close()
        navigation.navigateTo(TripsDestination(vin))
    }

    fun navigateToTripsWelcome() {
        close()
        navigation.navigateTo(TripsWelcomeDestination)
    }

    /**
     * Forwards to backNavigation, so this class serves as a ScreenCloser too.
     */
    override fun close() = backNavigation.close()
}
