/*
 * Wraps the injected NavigationController so the car name component can open the car switch bottom
 * sheet.
 */
package com.galrebex.composablecomponents.carname

import com.galrebex.navigation.destinations.car.garage.CarSwitchBottomSheetDestination
import Uo.NavigationController

/**
 * Navigation actions of the car name component.
 */
class CarNameNavigation(val navigation: NavigationController) {
    fun openCarSwitchSheet() {
        navigation.navigateTo(CarSwitchBottomSheetDestination)
    }
}
