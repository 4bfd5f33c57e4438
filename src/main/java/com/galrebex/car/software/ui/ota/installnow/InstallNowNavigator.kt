/*
 * Handles navigation out of the install-now screen. Back and close behaviour is delegated
 * wholesale to the injected ScreenCloser, while the controller opens the schedule screen or a
 * general failure screen, or unwinds to the OTA entry point.
 */
package com.galrebex.car.software.ui.ota.installnow

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.CarSoftwareFailureDestination
import com.galrebex.navigation.destinations.car.software.CarSoftwareFailureType
import com.galrebex.navigation.destinations.car.software.OtaScheduleDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

public class InstallNowNavigator internal constructor(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {
    // Returns to the OTA update entry point, removing it as well.
    internal fun openOtaUpdate() {
        navigation.popBackStackToTag("OTA_UPDATE_DESTINATION_ENTRYPOINT", inclusive = true)
    }

    /**
     * The failure type is fixed, so every failure routed here shows the general OTA software
     * failure.
     */
    internal fun showFailure() {
        navigation.navigateTo(
            destination = CarSoftwareFailureDestination(
                failureType = CarSoftwareFailureType.OTA_SOFTWARE_GENERAL_FAILED,
            ),
        )
    }

    fun openSchedule(vin: Vin, softwareId: String) {
        navigation.navigateTo(OtaScheduleDestination(vin, softwareId))
    }
}
