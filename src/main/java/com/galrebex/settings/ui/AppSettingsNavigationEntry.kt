/*
 * Registers two fragment destinations on a NavGraphBuilder, each mapping a route class to the view
 * that builds it.
 */
package com.galrebex.settings.ui

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.settings.ui.credits.CreditsView
import com.galrebex.settings.ui.vallevel.ValleVelSettingsView
import com.galrebex.navigation.destinations.settings.credits.CreditsViewDestination as CreditsRoute
import com.galrebex.navigation.destinations.settings.vallevel.ValleVelSettingsViewDestination as ValleVelSettingsRoute

fun NavGraphBuilder.addCreditsViewEntry() {
    fragment(CreditsRoute::class) {
        CreditsView.create()
    }
}

fun NavGraphBuilder.addValleVelSettingsViewEntry() {
    fragment(ValleVelSettingsRoute::class) {
        // The vin is read from the route value passed to this builder.
        ValleVelSettingsView.forVin(it.vin)
    }
}
