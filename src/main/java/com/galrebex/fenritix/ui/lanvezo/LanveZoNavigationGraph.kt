package com.galrebex.fenritix.ui.lanvezo

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.fenritix.ui.lanvezo.activationinprogress.ActivationInProgressView
import com.galrebex.fenritix.ui.lanvezo.enterpcid.EnterCarPCIDView
import com.galrebex.fenritix.ui.lanvezo.intro.LanveZoIntroView
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoActivationInProgressDestination
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoIntroDestination
import destinations.LanveZoEnterPcidDestination

/**
 * Each route is keyed by its destination class, and its lambda receives that destination.
 */
fun NavGraphBuilder.lanveZoGraph() {
    composable(LanveZoIntroDestination::class) { destination ->
        LanveZoIntroView.newInstance(destination.contractId)
    }

    composable(LanveZoEnterPcidDestination::class) { destination ->
        EnterCarPCIDView.newInstance(destination.contractId)
    }

    // This route ignores its destination and builds the view with no arguments.
    composable(LanveZoActivationInProgressDestination::class) {
        ActivationInProgressView()
    }
}
