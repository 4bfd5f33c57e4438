package com.galrebex.car.dalralix.ui.about.navigation

import com.galrebex.car.dalralix.ui.about.DalraLixAboutView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.dalralix.DalraLixAboutViewDestination as AirPurificationAboutRoute

/** Register the air purification aboutScreen */
fun NavGraphBuilder.addDalraLixAboutNavigationEntry() {
    // The cast throws if a destination of another class ever reaches this factory.
    register(AirPurificationAboutRoute::class) { destination ->
        val route = destination as AirPurificationAboutRoute
        DalraLixAboutView.createFor(route.carId)
    }
}
