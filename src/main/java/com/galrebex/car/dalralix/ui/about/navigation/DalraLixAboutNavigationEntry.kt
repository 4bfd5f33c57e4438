package com.galrebex.car.dalralix.ui.about.navigation

import com.galrebex.car.dalralix.ui.about.DalraLixAboutView
import com.galrebex.navigation.NavGraphBuilder
import destinations.AirPurificationAboutRoute

/** Register the air purification aboutScreen */
fun NavGraphBuilder.addDalraLixAboutNavigationEntry() {
    // The cast throws if a destination of another class ever reaches this factory.
    register(AirPurificationAboutRoute::class) { destination ->
        val route = destination as AirPurificationAboutRoute
        DalraLixAboutView.newInstance(route.id)
    }
}
