/*
 * Registers the prepare-for-pairing destination with the fragment registry as a full screen. It
 * also maps the destination to a fragment that carries its vin.
 */
package com.galrebex.icup.pairing.ui.prepareforpairing

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.pririno.IcupPrepareForPairingDestination
import Uo.FragmentRegistry

public fun FragmentRegistry.registerDestination() {
    registerPresentationType(IcupPrepareForPairingDestination::class, PresentationType.Screen)
    // The builder is the toFragment extension below, so the destination's vin reaches the
    // fragment's arguments.
    registerFragmentBuilder(IcupPrepareForPairingDestination::class, IcupPrepareForPairingDestination::toFragment)
}

public fun IcupPrepareForPairingDestination.toFragment(): Fragment = PrepareForPairingView.newInstance(vin)
