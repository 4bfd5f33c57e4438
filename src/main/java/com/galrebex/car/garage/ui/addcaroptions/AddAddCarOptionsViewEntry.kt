/*
 * Registers AddCarOptionsDestination in the navigation graph as a fragment destination whose
 * content is an AddCarOptionsView.
 */
package com.galrebex.car.garage.ui.addcaroptions

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.garage.AddCarOptionsDestination

internal fun NavGraphBuilder.addAddCarOptionsDestination() {
    fragment(AddCarOptionsDestination::class) {
        AddCarOptionsView()
    }
}
