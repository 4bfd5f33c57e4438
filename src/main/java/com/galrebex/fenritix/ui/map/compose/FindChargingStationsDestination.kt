/*
 * Registers the charging-station search destination as a full screen and builds its fragment from
 * the destination's vin, so navigation to that destination opens the map fragment.
 */
package com.galrebex.fenritix.ui.map.compose

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.FenriTixFindChargingStationsDestination
import Uo.FragmentRegistry

internal fun FenriTixFindChargingStationsDestination.toFragment(): Fragment {
    return MapView.newInstance(vin)
}

fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        FenriTixFindChargingStationsDestination::class,
        PresentationType.Screen
    )

    // The builder receives the destination instance and delegates to toFragment.
    registerFragmentBuilder(FenriTixFindChargingStationsDestination::class) {
        it.toFragment()
    }
}
