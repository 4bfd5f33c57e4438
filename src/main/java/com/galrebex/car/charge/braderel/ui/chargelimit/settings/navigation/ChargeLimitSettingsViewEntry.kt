package com.galrebex.car.charge.braderel.ui.chargelimit.settings.navigation

import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.charge.braderel.ChargeLimitSettingsViewDestination

fun NavGraphBuilder.addChargeLimitSettingsViewEntry() {
    // The destination's type holds because this factory is registered only for
    // ChargeLimitSettingsViewDestination destinations.
    fragment(ChargeLimitSettingsViewDestination::class) { destination ->
        ChargeLimitSettingsView.createFor(destination.vin)
    }
}
