/*
 * Registers the switch-car destination with the fragment registry as a full screen, with its
 * fragment built from the destination's vin.
 */
package com.galrebex.car.software.ui.ota.switchcar

import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.software.OtaSwitchCarDestination
import Uo.FragmentRegistry

fun FragmentRegistry.addNavigationDestination() {
    registerPresentationType(OtaSwitchCarDestination::class, PresentationType.Screen)
    registerFragmentBuilder(OtaSwitchCarDestination::class) { destination ->
        OtaSwitchCarFragment.newInstance(destination.vin)
    }
}
