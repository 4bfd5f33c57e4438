/*
 * Renders the map station card for the current selection: nothing when empty, a single station
 * card for one station, and a closable list card for several. Each click refreshes the view data,
 * then hands the chosen station to the orchestrator.
 */
package com.galrebex.fenritix.ui.map.station

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.galrebex.fenritix.ui.map.MapOrchestrator
import com.galrebex.fenritix.ui.map.FenriTixMapViewData
import com.galrebex.fenritix.ui.map.multistation.StationListCard
import com.galrebex.fenritix.ui.map.toStationCardItem
import com.galrebex.fenritix.ui.map.toStationItem

@Composable
internal fun StationCardView(
    viewData: FenriTixMapViewData.ViewState,
    orchestrator: MapOrchestrator,
    modifier: Modifier = Modifier,
) {
    // Collected as Compose state, so each new selection recomposes this view and the branch below
    // is chosen again.
    val selectedStation = viewData.selectedStation().collectAsState().value

    when (selectedStation.stations.size) {
        0 -> {}
        1 -> {
            StationCard(
                modifier = modifier,
                stationItem = selectedStation.stations.single().toStationCardItem(),
                onClick = {
                    viewData.refresh()
                    orchestrator.openStation(selectedStation.stations.single())
                },
            )
        }
        else -> {
            // List items are matched back to stations by id, so a click on an item with no
            // matching station opens nothing.
            StationListCard(
                modifier = modifier,
                stations = selectedStation.stations.map { it.toStationItem() },
                onClose = { orchestrator.closeStationList() },
                onStationClick = { stationItem ->
                    viewData.refresh()
                    val station = selectedStation.stations.find { it.id == stationItem.id() }
                    station?.let { orchestrator.openStationDetails(it) }
                },
            )
        }
    }
}
