/*
 * Wires the overview destination into the fragment registry and provides the screen's outgoing
 * routes. Registration shows the destination as a full screen, using a fragment built from its
 * vin. The navigation class hands close behaviour to the supplied ScreenCloser. It sends the vin
 * on to the confirm screen, the factory reset screen, or back to the remove-car screen.
 */
package com.galrebex.car.garage.ui.endownership.removecaroverview

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.RemoveCarOverviewDestination
import Uo.FragmentRegistry
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.garage.FactoryResetDestination
import com.galrebex.navigation.destinations.car.garage.RemoveCarConfirmDestination
import com.galrebex.navigation.destinations.car.garage.RemoveCarDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

/**
 * Registers how [RemoveCarOverviewDestination] is presented and which fragment is built for it.
 */
fun FragmentRegistry.registerRemoveCarOverview() {
    registerPresentationType(RemoveCarOverviewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(RemoveCarOverviewDestination::class) { destination ->
        destination.createFragment()
    }
}

private fun RemoveCarOverviewDestination.createFragment(): Fragment {
    return RemoveCarOverviewView.newInstance(vin)
}

public class RemoveCarOverviewNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser by backNavigation {

    public fun openRemoveCarConfirm(vin: String) {
        navigation.navigateTo(RemoveCarConfirmDestination(vin))
    }

    public fun openRemoveCar(vin: String) {
        // Pops back to the existing remove-car destination instead of pushing a new one.
        navigation.popBackStackTo(RemoveCarDestination(vin), true)
    }

    public fun openFactoryReset(vin: String) {
        // The factory reset destination takes a wrapped Vin, while the other destinations take the
        // raw string.
        navigation.navigateTo(FactoryResetDestination(Vin(vin)))
    }
}
