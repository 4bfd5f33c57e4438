/*
 * Registers the car details screen in the navigation graph and builds its view from the
 * destination's car id.
 */
package com.galrebex.car.home

import com.galrebex.car.home.ui.cardetails.CarDetailsView
import com.galrebex.navigation.NavGraphBuilder
import destinations.CarDetailsDestination

fun NavGraphBuilder.addCarHomeFeatures() {
    composable(CarDetailsDestination::class) { destination ->
        val spec = destination as CarDetailsDestination
        CarDetailsView.newInstance(spec.carId)
    }
}
