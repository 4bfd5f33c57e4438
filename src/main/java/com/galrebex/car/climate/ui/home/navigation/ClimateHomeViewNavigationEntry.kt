package com.galrebex.car.climate.ui.home.navigation

import destinations.ClimateHomeDestination
import com.galrebex.car.climate.ui.home.ClimateHomeView
import com.galrebex.navigation.NavGraphBuilder

/**
 * Each ClimateHomeDestination opens a home view bound to its vin.
 */
fun NavGraphBuilder.addClimateHomeViewEntry() {
    addEntry(ClimateHomeDestination::class) { destination ->
        ClimateHomeView.createFor((destination as ClimateHomeDestination).vin)
    }
}
