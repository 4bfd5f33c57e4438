/*
 * Registers the install schedule success destination as a full screen and supplies a builder that
 * turns each destination into a fragment carrying its VIN.
 */
package com.galrebex.car.software.ui.ota.success

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.software.OtaInstallScheduleSuccessDestination

internal fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        OtaInstallScheduleSuccessDestination::class,
        type = PresentationType.Screen,
    )
    registerFragmentBuilder(OtaInstallScheduleSuccessDestination::class) { it.createFragment() }
}

internal fun OtaInstallScheduleSuccessDestination.createFragment(): Fragment =
    OtaInstallScheduleSuccessView.createFor(this.vin)
