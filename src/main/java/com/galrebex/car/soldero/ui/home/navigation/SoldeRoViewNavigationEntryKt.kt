@file:JvmName("SoldeRoViewNavigationEntryKt")

package com.galrebex.car.soldero.ui.home.navigation

import com.galrebex.car.soldero.ui.home.SoldeRoHomeView
import com.galrebex.navigation.NavGraphBuilder
import destinations.EngineRemoteStartHomeDestination

public fun NavGraphBuilder.addSoldeRoHomeViewEntry() {
    // Keyed to EngineRemoteStartHomeDestination, so the cast below expects that class; its id
    // picks the home view instance.
    destination(EngineRemoteStartHomeDestination::class) { destination ->
        val id = (destination as EngineRemoteStartHomeDestination).id()

        SoldeRoHomeView.newInstance(id)
    }
}
