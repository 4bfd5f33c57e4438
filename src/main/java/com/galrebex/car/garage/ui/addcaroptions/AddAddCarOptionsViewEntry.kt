package com.galrebex.car.garage.ui.addcaroptions

import com.galrebex.navigation.NavGraphBuilder
import destinations.AddCarOptionsDestination

/**
 * Registers AddCarOptionsView as the fragment shown for AddCarOptionsDestination in this nav
 * graph.
 */
internal fun NavGraphBuilder.addAddCarOptionsDestination() {
    fragment(AddCarOptionsDestination::class) {
        AddCarOptionsView()
    }
}
