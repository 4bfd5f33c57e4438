package com.galrebex.car.charge.braderel.ui.chargelimit.settings.navigation

import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsView
import com.galrebex.navigation.NavGraphBuilder
import route.ChargeLimitSettingsRoute

fun NavGraphBuilder.addChargeLimitSettingsViewEntry() {
    // The cast holds because this factory is registered only for ChargeLimitSettingsRoute
    // destinations.
    fragment(ChargeLimitSettingsRoute::class) { destination ->
        ChargeLimitSettingsView.newInstance((destination as ChargeLimitSettingsRoute).id)
    }
}
