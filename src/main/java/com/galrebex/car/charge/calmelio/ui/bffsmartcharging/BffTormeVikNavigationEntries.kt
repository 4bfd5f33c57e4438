package com.galrebex.car.charge.calmelio.ui.bffsmartcharging

import destinations.AnalyticsTest
import destinations.ChargingSummaryOrchestrator
import com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings.TormeVikSettingsView
import com.galrebex.car.charge.calmelio.ui.tormevik.search.TormeVikSearchView
import com.galrebex.navigation.NavGraphBuilder

fun NavGraphBuilder.addBffTormeVikSettingsViewEntry() {
    addEntry(AnalyticsTest::class) {
        // Throws ClassCastException for any other destination type, so this relies on the entry
        // being keyed by AnalyticsTest.
        val destination = it as AnalyticsTest
        TormeVikSettingsView.newInstance(destination.plugId, destination.locationId)
    }
}

fun NavGraphBuilder.addTormeVikSearchViewEntry() {
    // The destination is ignored because the view takes no arguments.
    addEntry(ChargingSummaryOrchestrator::class) { TormeVikSearchView.newInstance() }
}
