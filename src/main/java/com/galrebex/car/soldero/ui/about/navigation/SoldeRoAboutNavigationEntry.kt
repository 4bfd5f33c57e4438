/*
 * Adds the about screen to a navigation graph through an extension on its builder.
 */
package com.galrebex.car.soldero.ui.about.navigation

import com.galrebex.car.soldero.ui.about.SoldeRoAboutView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.soldero.SoldeRoAboutViewDestination as EngineRemoteStartAboutDestination

fun NavGraphBuilder.addSoldeRoAboutNavigationEntry() {
    // The alias refers to SoldeRoAboutViewDestination, whose class keys this composable route.
    composable(EngineRemoteStartAboutDestination::class) { SoldeRoAboutView() }
}
