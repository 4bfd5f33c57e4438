/*
 * Registers two navigation destinations on the graph builder, mapping each destination class to a
 * factory that builds its view. The settings entry passes the destination's vin and settings
 * bundle into the view, while the search entry ignores its destination.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging

import com.galrebex.navigation.destinations.car.charge.tormevik.BffTormeVikSettingsViewDestination
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikSearchViewDestination
import com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings.TormeVikSettingsView
import com.galrebex.car.charge.calmelio.ui.agnostic.search.view.TormeVikSearchView
import com.galrebex.navigation.NavGraphBuilder

fun NavGraphBuilder.addBffTormeVikSettingsViewEntry() {
    // The class key selects which destination type this factory handles.
    addEntry(BffTormeVikSettingsViewDestination::class) {
        // Throws ClassCastException for any other destination type, so this relies on the entry
        // being keyed by BffTormeVikSettingsViewDestination.
        val destination = it
        TormeVikSettingsView.newInstance(destination.vin, destination.settingsBundle)
    }
}

fun NavGraphBuilder.addTormeVikSearchViewEntry() {
    addEntry(TormeVikSearchViewDestination::class) { TormeVikSearchView.createView() }
}
