package com.galrebex.car.software.ui.calneto

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.OtaInstallNowDestination
import com.galrebex.navigation.destinations.car.software.OtaScheduleDestination
import com.galrebex.navigation.destinations.car.software.ReleaseNotesDestination
import com.galrebex.presentation.ScreenCloser

/**
 * Where the available software sheet leads: the schedule and install-now screens of the offered
 * software, its release notes, or back.
 */
internal class CarCalneToNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {

    fun openInstallSchedule(vin: Vin, softwareId: String) {
        navigation.navigateTo(OtaScheduleDestination(vin, softwareId))
    }

    fun openDetails(vin: Vin, softwareId: String) {
        navigation.navigateTo(OtaInstallNowDestination(vin, softwareId))
    }

    fun openSoftwareInfo(vin: Vin) {
        navigation.navigateTo(ReleaseNotesDestination(vin))
    }

    /** Without software information there is nothing to offer: the sheet closes. */
    fun openHome() {
        close()
    }
}
