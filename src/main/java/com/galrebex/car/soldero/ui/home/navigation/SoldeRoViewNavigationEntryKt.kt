@file:JvmName("SoldeRoViewNavigationEntryKt")

package com.galrebex.car.soldero.ui.home.navigation

import com.galrebex.car.soldero.ui.home.SoldeRoHomeView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.soldero.SoldeRoViewDestination as EngineRemoteStartHomeDestination

public fun NavGraphBuilder.addSoldeRoHomeViewEntry() {
    // Keyed to EngineRemoteStartHomeDestination, so the destination has that class; its vin
    // picks the home view instance.
    destination(EngineRemoteStartHomeDestination::class) { destination ->
        val vin = destination.vin

        SoldeRoHomeView.createFor(vin)
    }
}
