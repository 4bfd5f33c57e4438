package com.galrebex.digitalkey.ui.applink.howtouse

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.digitalkey.DigitalKeyGetToKnowDestination
import Uo.NavigationController

/**
 * Where the digital key's get-to-know app link leads: the get-to-know screen of the car it names, or back.
 */
class AppLinkNavigation(private val navigation: NavigationController) {

    fun navigateToGetToKnow(vin: Vin, origin: String) {
        navigation.navigateTo(DigitalKeyGetToKnowDestination(vin = vin, origin = origin))
    }

    fun goBack() {
        navigation.navigateUp()
    }
}
