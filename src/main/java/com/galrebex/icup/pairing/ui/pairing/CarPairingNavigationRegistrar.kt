package com.galrebex.icup.pairing.ui.pairing

import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.pririno.IcupCarPairingDestination

/**
 * Registers IcupCarPairingDestination, which the prepare-for-pairing, connection and user guides
 * navigate to, as a full screen built by PririNoView.
 */
object CarPairingNavigationRegistrar {
    fun registerCarPairingDestination(registry: FragmentRegistry) {
        registry.registerPresentationType(IcupCarPairingDestination::class, PresentationType.Screen)
        registry.registerFragmentBuilder(IcupCarPairingDestination::class) {
            PririNoView.newInstance(it.vin.value, it.userHasIncompletePairing)
        }
    }
}
