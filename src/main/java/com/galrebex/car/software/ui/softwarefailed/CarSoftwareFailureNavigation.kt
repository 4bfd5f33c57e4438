/*
 * Registers the car software failure destination with the fragment registry as a full screen. The
 * fragment built for it comes from the destination's failure type. That type is first converted
 * from the navigation module's enum to this screen's enum of the same name.
 */
package com.galrebex.car.software.ui.softwarefailed

import androidx.fragment.app.Fragment
import com.galrebex.car.software.ui.softwarefailed.entity.CarSoftwareFailureType
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.software.CarSoftwareFailureDestination
import Uo.FragmentRegistry

/**
 * Sets both the presentation type and the fragment builder for the destination class.
 */
fun FragmentRegistry.registerCarSoftwareFailureDestination() {
    registerPresentationType(CarSoftwareFailureDestination::class, PresentationType.Screen)
    registerFragmentBuilder(CarSoftwareFailureDestination::class) { it.createFragment() }
}

fun CarSoftwareFailureDestination.createFragment(): Fragment {
    return CarSoftwareFailureView.forFailureType(failureType.toFailureType())
}

/**
 * Maps each constant to its same-named counterpart; as a when expression with no else, adding a
 * constant to the navigation enum stops compilation until it is mapped here.
 */
private fun com.galrebex.navigation.destinations.car.software.CarSoftwareFailureType.toFailureType(): CarSoftwareFailureType {
    return when (this) {
        com.galrebex.navigation.destinations.car.software.CarSoftwareFailureType.OTA_UPDATE_FAILED -> CarSoftwareFailureType.OTA_UPDATE_FAILED
        com.galrebex.navigation.destinations.car.software.CarSoftwareFailureType.OTA_UPDATE_FAILED_CRITICAL -> CarSoftwareFailureType.OTA_UPDATE_FAILED_CRITICAL
        com.galrebex.navigation.destinations.car.software.CarSoftwareFailureType.OTA_SOFTWARE_GENERAL_FAILED -> CarSoftwareFailureType.OTA_SOFTWARE_GENERAL_FAILED
    }

}
