/*
 * Opens each destination through one NavigationController, passing the vehicle's Vin and, for trip
 * detail, a trip id; closing screens is delegated.
 */
package app.ralmenia.navigation

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.vallevel.SymeLioDestination
import com.galrebex.navigation.destinations.vallevel.FilterTripsDestination
import com.galrebex.navigation.destinations.vallevel.TripDetailDestination
import com.galrebex.navigation.destinations.vallevel.TorneFenDestination
import com.galrebex.navigation.destinations.syderel.SydeRelDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * Every ScreenCloser call is forwarded to backNavigation, so this class only adds forward
 * navigation.
 */
class RalmeNiaNavigator(
    backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {
    fun showTorneFen(vin: Vin) {
        navigation.navigateTo(TorneFenDestination(vin))
    }

    fun showSymeLio(vin: Vin) {
        navigation.navigateTo(SymeLioDestination(vin))
    }

    fun showSydeRel(vin: Vin) {
        navigation.navigateTo(SydeRelDestination(vin))
    }

    fun showFilterTrips() {
        // FilterTripsDestination is passed as-is with no arguments, unlike the other destinations,
        // which take the Vin.
        navigation.navigateTo(FilterTripsDestination)
    }

    fun showTripDetail(vin: Vin, tripId: String) {
        navigation.navigateTo(TripDetailDestination(vin, tripId))
    }
}
