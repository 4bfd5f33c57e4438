package com.galrebex.fenritix.ui.disclaimer

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.ChargingDisclaimerDestination

/**
 * Shows the charging disclaimer as a full screen, with its fragment built from the destination's
 * pageFrom and vin.
 */
fun FragmentRegistry.addChargingDisclaimerDestination() {
    registerPresentationType(ChargingDisclaimerDestination::class, PresentationType.Screen)
    registerFragmentBuilder(ChargingDisclaimerDestination::class) {
        createDisclaimerFragment(it)
    }
}

fun createDisclaimerFragment(destination: ChargingDisclaimerDestination): Fragment =
    destination.toDisclaimerFragment()

fun ChargingDisclaimerDestination.toDisclaimerFragment(): Fragment =
    ChargingDisclaimerView2.newInstance(pageFrom, vin)
