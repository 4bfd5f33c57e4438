/*
 * Registers the roadside assistance destination with the fragment registry as a screen, building
 * its fragment from the destination's country code and VIN.
 */
package com.galrebex.car.support.roadsideassistance.ui

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.support.RoadAssistanceDestination
import Uo.FragmentRegistry

internal fun FragmentRegistry.registerDestination() {
    registerPresentationType(RoadAssistanceDestination::class, PresentationType.Screen)
    registerFragmentBuilder(RoadAssistanceDestination::class) { destination ->
        destination.createFragment()
    }
}

/**
 * Passes vin.value because newInstance takes the VIN as a plain string.
 */
internal fun RoadAssistanceDestination.createFragment(): Fragment {
    return RoadsideAssistanceFragment.newInstance(
        countryCode = countryCode,
        vin = vin.value,
    )
}
