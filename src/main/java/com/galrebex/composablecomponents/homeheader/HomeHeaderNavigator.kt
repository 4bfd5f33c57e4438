/*
 * Turns header actions into navigation calls on the injected controller: car details for a given
 * VIN, the car switch bottom sheet, or the map tab.
 */
package com.galrebex.composablecomponents.homeheader

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.details.CarDetailsViewDestination
import com.galrebex.navigation.destinations.car.garage.CarSwitchBottomSheetDestination
import com.galrebex.navigation.destinations.tabs.MapTabDestination
import Uo.NavigationController

class HomeHeaderNavigator(val navigation: NavigationController) {

    fun refresh() {

    }

    fun navigateToCarDetails(vin: Vin) {
        navigation.navigateTo(CarDetailsViewDestination(vin))
    }

    fun navigateToCarSwitch() {
        navigation.navigateTo(CarSwitchBottomSheetDestination)
    }

    fun navigateToMap() {
        // Only the map tab navigation sets popUpToSaveState in its options.
        navigation.navigateTo(MapTabDestination) {
            popUpToSaveState = true
        }
    }
}
