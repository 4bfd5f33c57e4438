/*
 * Wraps closing and navigation for the schedule screen. close hands off to the injected
 * ScreenCloser, while the other methods go through the NavigationController to the install-now
 * destination, the schedule-success destination, or back to the entry point.
 */
package com.galrebex.car.software.ui.ota.schedule

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.OtaInstallNowDestination
import com.galrebex.navigation.destinations.car.software.OtaInstallScheduleSuccessDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class OtaScheduleNavigation(
    private val backNavigation: ScreenCloser,
    val navigation: NavigationController
) : ScreenCloser {

    override fun close() {
        backNavigation.close()
    }

    fun navigateToInstallNow(vin: Vin, softwareId: String) {
        navigation.navigateTo(OtaInstallNowDestination(vin, softwareId))
    }

    fun navigateToEntrypoint() {
        // Because inclusive is true, this pops back to the tagged OTA entry point and removes that
        // entry as well.
        navigation.popBackStackToTag("OTA_UPDATE_DESTINATION_ENTRYPOINT", inclusive = true)
    }

    fun navigateToInstallScheduleSuccess(vin: Vin) {
        navigation.navigateTo(OtaInstallScheduleSuccessDestination(vin))
    }
}
