/*
 * Registers the reconnect guide destination as a Screen presentation and maps it to a fragment
 * built from the destination's VIN.
 */
package com.galrebex.icup.pairing.ui.connectionguide

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.pririno.ICupReestablishConnectionGuideDestination
import Uo.FragmentRegistry

/**
 * Registers all the necessary presentation types and builders.
 */
internal fun FragmentRegistry.registerDestination() {
    registerPresentationType(ICupReestablishConnectionGuideDestination::class, PresentationType.Screen)
    // The builder delegates to toFragment, which unwraps vin.value and passes it to newInstance.
    registerFragmentBuilder(ICupReestablishConnectionGuideDestination::class) { it.toFragment() }
}

internal fun ICupReestablishConnectionGuideDestination.toFragment(): Fragment = ReestablishConnectionGuideFragment.newInstance(vin = vin.value)
