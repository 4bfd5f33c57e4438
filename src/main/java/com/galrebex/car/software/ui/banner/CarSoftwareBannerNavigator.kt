/*
 * Turns banner actions into navigation: each open method wraps the given Vin in its own
 * destination and passes it to the navigation controller. Screen closing is forwarded to the
 * injected closer.
 */
package com.galrebex.car.software.ui.banner

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.CarSoftwareDetailsDestination
import com.galrebex.navigation.destinations.car.software.OtaUpdatesAvailableDestination
import com.galrebex.navigation.destinations.car.software.ReleaseNotesDestination
import com.galrebex.presentation.ScreenCloser

/**
 * Kotlin interface delegation forwards every ScreenCloser member to backNavigation, so this class
 * only adds the three open methods.
 */
internal class CarSoftwareBannerNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    fun openSoftwareDetails(vin: Vin) {
        navigation.navigateTo(CarSoftwareDetailsDestination(vin = vin))
    }

    fun openOtaUpdates(vin: Vin) {
        navigation.navigateTo(OtaUpdatesAvailableDestination(vin = vin))
    }

    fun openReleaseNotes(vin: Vin) {
        navigation.navigateTo(ReleaseNotesDestination(vin = vin))
    }
}
