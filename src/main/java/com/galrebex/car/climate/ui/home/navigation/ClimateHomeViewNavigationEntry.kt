package com.galrebex.car.climate.ui.home.navigation

import com.galrebex.navigation.destinations.car.climate.ClimateViewDestination
import com.galrebex.car.climate.ui.home.ClimateHomeView
import com.galrebex.navigation.NavGraphBuilder

/**
 * Each ClimateViewDestination opens a home view bound to its vin.
 */
fun NavGraphBuilder.addClimateHomeViewEntry() {
    addEntry(ClimateViewDestination::class) { destination ->
        ClimateHomeView.createFor(destination.vin)
    }
}
