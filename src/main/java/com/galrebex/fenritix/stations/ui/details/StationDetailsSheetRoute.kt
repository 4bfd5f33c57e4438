package com.galrebex.fenritix.stations.ui.details

import Uo.FragmentRegistry
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveSelectedStationUseCase
import com.galrebex.fenritix.ui.chargingstationdetails.ChargingStationDetailsView
import com.galrebex.navigation.destinations.publicharging.stations.StationDetailsSheetDestination
import com.galrebex.network.region.domain.getSelectedRegionProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.scope.Scope

/**
 * The map's station details show the charging station details screen for the station selected on
 * the map (markers and the station list select it before they navigate), in the selected region,
 * for the destination's car. No tariffs are handed in, so the screen fetches them.
 *
 * Takes the scope because the selection and the region are read from it each time the screen is
 * built. The selection is a state flow, so its first value is the current one.
 */
fun FragmentRegistry.registerStationDetailsSheetDestination(scope: Scope) {
    registerFragmentBuilder(StationDetailsSheetDestination::class) { destination ->
        val station = runBlocking { scope.get<ObserveSelectedStationUseCase>()().first() }
        ChargingStationDetailsView.newInstance(
            checkNotNull(station) { "No station selected for $destination" },
            null,
            scope.getSelectedRegionProvider()(),
            destination.vin,
        )
    }
}
