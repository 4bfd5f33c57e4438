package com.galrebex.car.dalralix.ui.about.navigation

import com.galrebex.car.dalralix.ui.about.DalraLixAboutView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.dalralix.DalraLixAboutViewDestination as AirPurificationAboutRoute

/** Register the air purification aboutScreen */
fun NavGraphBuilder.addDalraLixAboutNavigationEntry() {
    // A destination of another class reaching this factory throws.
    register(AirPurificationAboutRoute::class) { destination ->
        val route = destination
        DalraLixAboutView.createFor(route.carId)
    }
}
