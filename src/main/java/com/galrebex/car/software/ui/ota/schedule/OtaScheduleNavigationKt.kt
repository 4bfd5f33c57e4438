/*
 * Registers OtaScheduleDestination in the fragment registry as a full screen. It builds the
 * screen's fragment by copying the destination's vin and softwareId into OtaScheduleView
 * arguments.
 */
package com.galrebex.car.software.ui.ota.schedule

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.software.OtaScheduleDestination
import Uo.FragmentRegistry

public fun FragmentRegistry.registerScreen() {
    registerPresentationType(OtaScheduleDestination::class, PresentationType.Screen)
    registerFragmentBuilder(OtaScheduleDestination::class) { it.buildFragment() }
}

public fun OtaScheduleDestination.buildFragment(): Fragment = OtaScheduleView.newInstance(
    OtaScheduleView.Companion.OtaScheduleViewArguments(
        vin = vin,
        softwareId = softwareId
    )
)
