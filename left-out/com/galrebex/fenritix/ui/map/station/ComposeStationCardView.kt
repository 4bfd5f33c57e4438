/*
 * Shows the current station selection from the map state as a card. An empty selection renders
 * nothing, one location renders a single station card, and more render a list card. Every station
 * click tells viewData first and then passes the full location to the orchestrator. The list's
 * back button goes only to the orchestrator.
 */
package com.galrebex.fenritix.ui.map.station

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.chargersUnknownCount
import com.galrebex.fenritix.ui.map.compose.MapOrchestrator
import com.galrebex.fenritix.ui.map.compose.MapViewData
import com.galrebex.fenritix.ui.map.toStationCardData
import com.galrebex.fenritix.ui.map.toStationItem
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
fun ComposeStationCardView(
    viewData: MapViewData.MapViewState,
    orchestrator: MapOrchestrator,
    modifier: Modifier = Modifier,
) {
    // collectAsState makes this composable recompose whenever selectedStationState emits, so the
    // card follows the selection.
    val stationList = viewData.selectedStationState.collectAsState().value.locations

    when (stationList.size) {
        0 -> {}
        // A station is flagged as partner when any of its chargers are counted as unknown. For
        // example, a count of 2 gives true and 0 gives false.
        1 ->
            stationCard(
                modifier = modifier,
                station = toStationCardData(stationList[0]),
                isPartnerChargeStation = stationList[0].chargersUnknownCount > 0,
                isNorthAmerica = viewData.region.value == Region.NorthAmerica,
            ) {
                viewData.onStationClicked()
                // The card's click lambda captures the single location, so the orchestrator
                // receives that exact object.
                orchestrator.onStationCardClicked(stationList[0])
            }
        else -> {
            // Only the list card gets the theme's large top spacing. The single card uses the
            // caller's modifier unchanged.
            val cardModifier = modifier.padding(top = VolvoTheme.dimensions.spacingLarge)
            // List items hold only what toStationItem copies, so a clicked item is matched back to
            // its location by id. With no match, only viewData is notified.
            StationListCard(
                modifier = cardModifier,
                station = stationList.map { toStationItem(it) },
                onClickBack = {
                    orchestrator.onStationListBackClicked()
                },
                onItemClicked = {
                    viewData.onStationClicked()
                    stationList.firstOrNull { evsLocation ->
                        evsLocation.id == it.id
                    }?.let { location ->
                        orchestrator.onStationListItemClicked(location)
                    }
                },
            )
        }
    }
}
