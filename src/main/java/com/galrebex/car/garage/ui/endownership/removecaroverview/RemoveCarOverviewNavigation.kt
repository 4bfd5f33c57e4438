package com.galrebex.car.garage.ui.endownership.removecaroverview

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.RemoveCarOverviewDestination
import Uo.FragmentRegistry

/**
 * Registers how [RemoveCarOverviewDestination] is presented and which fragment is built for it.
 */
fun FragmentRegistry.registerRemoveCarOverview() {
    // Shown as a full screen.
    registerPresentationType(RemoveCarOverviewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(RemoveCarOverviewDestination::class) { destination ->
        destination.createFragment()
    }
}

private fun RemoveCarOverviewDestination.createFragment(): Fragment {
    // The fragment receives only the vin from the destination.
    return RemoveCarOverviewView.newInstance(vin)
}
