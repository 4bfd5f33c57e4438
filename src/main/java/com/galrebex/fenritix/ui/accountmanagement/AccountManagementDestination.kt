/*
 * Registers the account management destination in the fragment registry, so that it is presented
 * as a full screen and built as a fragment that carries the destination's VIN.
 */
package com.galrebex.fenritix.ui.accountmanagement

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.FenriTixAccountManagementDestination
import Uo.FragmentRegistry

internal fun FragmentRegistry.registerAccountManagementDestination() {
    registerPresentationType(FenriTixAccountManagementDestination::class, PresentationType.Screen)
    registerFragmentBuilder(FenriTixAccountManagementDestination::class) {
        // The builder receives each destination instance and passes its own vin along.
        it.createFragment(vin = it.vin)
    }
}

/**
 * The fragment is created through newInstance with this VIN.
 */
fun FenriTixAccountManagementDestination.createFragment(vin: Vin): Fragment =
    AccountManagementView2.newInstance(vin)
