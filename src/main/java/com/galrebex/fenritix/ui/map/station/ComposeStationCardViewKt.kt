/*
 * Draws the station card area of the map from the currently selected stations. It shows nothing
 * when none are selected, a detail card for exactly one, and a list card for several. Each tap
 * first refreshes the view data and then goes to the orchestrator.
 */
package com.galrebex.fenritix.ui.map.station

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.chargersUnknownCount
import com.galrebex.fenritix.ui.map.compose.MapViewData
import com.galrebex.fenritix.ui.map.compose.MapViewOrchestrator
import app.ui.errornotification.toStationCardData
import app.ui.errornotification.toStationItemData
import app.ui.theme.VolvoTheme

@Composable
fun ComposeStationCardView(
    viewData: MapViewData.MapState,
    orchestrator: MapViewOrchestrator,
    modifier: Modifier = Modifier
) {
    // collectAsState recomposes this function whenever the selected-station state changes, so the
    // branch below is chosen again on each change.
    val stations: List<EVSLocation> = viewData.observeSelectedStation().collectAsState().value.stations
    when (stations.size) {
        0 -> Unit
        // Access restrictions show only when the region is North or South America. The banner
        // shows when chargersUnknownCount is above zero, so 2 shows it and 0 hides it.
        1 ->
            StationCard(
                modifier = modifier,
                stationCardData = stations[0].toStationCardData(),
                showAccessRestrictions = listOf(Region.NorthAmerica, Region.SouthAmerica).contains(viewData.getRegion().value),
                showBanner = stations[0].chargersUnknownCount > 0
            ) {
                // Refresh runs before the orchestrator is told about the tap.
                viewData.refresh()
                orchestrator.onStationInfoClick(stations[0])
            }

        else ->
            StationListCard(
                modifier = modifier
                    .padding(top = VolvoTheme.spacing.dp),

                stations = stations.map { it.toStationItemData() },
                onClose = { orchestrator.showFilters() },
                onItemClick = { station ->
                    viewData.refresh()
                    stations.firstOrNull { location ->
                        location.id == station.id
                    }?.let {
                        // The list item passes back only its data, so the tapped item is matched
                        // to its EVSLocation by id. If no id matches, the tap does nothing, and
                        // with duplicate ids the first match wins.
                        orchestrator.onStationSelected(it)
                    }
                }
            )
    }
}
