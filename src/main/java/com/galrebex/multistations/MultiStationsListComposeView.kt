/*
 * Shows charging stations as a list in a bottom sheet and passes user actions to an orchestrator.
 * MultiStationView resolves the orchestrator and a location source from a Koin scope and hands
 * them to MultiStationsListComposeView. That view forwards map camera changes, expands the sheet
 * once and observes the station list. SheetContent puts a header with the result count and a close
 * button above a lazy list, where each row shows fast and slow charger availability. Close,
 * direction and row clicks are routed back to the orchestrator.
 */
package com.galrebex.multistations

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import app.icons.FastCharger16
import iconset.IconSet
import app.icons.LightningBolt16
import app.icons.TurnRightSign16
import app.resources2.StringResourceIds
import resources.StringResources
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.composablecomponents.map.bottomSheetStateLocal as BottomSheetStateLocal
import com.galrebex.composablecomponents.map.volvoMapStateLocal as VolvoMapStateLocal
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.fastAvailableChargersCount
import com.galrebex.fenritix.domain.entity.fastChargersCount
import com.galrebex.fenritix.domain.entity.slowAvailableChargersCount
import com.galrebex.fenritix.domain.entity.slowChargersCount
import lorrilia.LorriLiaItem
import lorrilia.InfoLine
import lorrilia.LazyHighlightedColumn
import java.text.MessageFormat
import org.koin.core.scope.Scope

@Composable
fun Scope.MultiStationView(
    modifier: Modifier = Modifier
) {
    // Both dependencies are resolved from this Koin scope, so the scope must define
    // MultiStationListView and LocationsSource or composition fails here.
    val orchestrator = get<MultiStationListView>()
    val viewData = get<StationsDataContract.LocationsSource>()

    MultiStationsListComposeView(modifier, orchestrator, viewData)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
@VisibleForTesting
internal fun MultiStationsListComposeView(
    modifier: Modifier,
    orchestrator: MultiStationListView,
    viewData: StationsDataContract.LocationsSource
) {
    val mapState = VolvoMapStateLocal.current
    val bottomSheetState = BottomSheetStateLocal.current

    // The effect is keyed on the latest camera event, so each new event restarts it and the
    // orchestrator gets one call per visible-region change.
    val cameraData by mapState.events.collectAsState()
    LaunchedEffect(cameraData) {
        // Events without visible region bounds are skipped, so the orchestrator only receives real
        // regions.
        cameraData?.visibleRegionBounds?.let {
            orchestrator.onVisibleRegionChanged(it)
        }
    }

    // Keying on Unit runs the expansion once, on first composition, not again on each
    // recomposition.
    LaunchedEffect(Unit) {
        bottomSheetState.expand()
    }

    // Each new emission of the locations flow recomposes both the header count and the rows from
    // the same list.
    val stations by viewData.observeLocations().collectAsState()
    SheetContent(
        modifier = modifier,
        stations = stations,
        onClose = {
            orchestrator.onRetry()
        },
        onGetDirectionClick = { station ->
            orchestrator.onStationSelected(station)
        },
        onStationClick = { stationId ->
            orchestrator.onStationIdSelected(stationId)
        }
    )
}

@Composable
@VisibleForTesting
internal fun SheetContent(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    onGetDirectionClick: (EVSLocation) -> Unit,
    stations: List<EVSLocation> = listOf(),
    onStationClick: (stationId: String) -> Unit
) {

    // The caller's modifier is used both for this column and again for the list below.
    Column(
        modifier.padding(bottom = VolvoTheme.spacing.m),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        SheetHeader(stations = stations, onClose = onClose)

        StationsList(
            modifier = modifier,
            onGetDirectionClick = onGetDirectionClick,
            stations = stations,
            onStationClick = onStationClick
        )
    }
}

@Composable
@VisibleForTesting
internal fun SheetHeader(
    stations: List<EVSLocation>,
    onClose: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count text appears only when at least one station exists, while the close button is
        // always shown.
        if (stations.isNotEmpty()) {
            // MessageFormat fills the placeholder in the localized pattern with the number of
            // stations, so five stations pass 5 into the text.
            volvoText(
                text = MessageFormat.format(
                    StringResources.getString(StringResourceIds.mapTab_results),
                    stations.size
                ),
                color = VolvoTheme.colors.content.secondary,
                style = TextStyles.toTextStyle(
                    VolvoTheme.typography.body
                )
            )
        }
        IconButton(
            onClick = onClose
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null
            )
        }
    }
}

@Composable
private fun StationsList(
    modifier: Modifier = Modifier,
    onGetDirectionClick: (EVSLocation) -> Unit,
    stations: List<EVSLocation>,
    onStationClick: (stationId: String) -> Unit
) {
    LazyHighlightedColumn(
        modifier = modifier.padding(top = VolvoTheme.spacing.m),
        content = {
            items(stations) { station ->
                LorriLiaItem(
                    title = station.name,
                    subtitle = station.address,
                    infoLine = getFastChargerStatus(station),
                    secondaryInfoLine = getSlowChargerStatus(station),
                    trailingIcon = IconSet.TurnRightSign16,
                    onTrailingIconClick = { onGetDirectionClick(station) },
                    onClick = { onStationClick(station.id) }
                )
            }
        }
    )
}

/**
 * Returns null when the station has no fast chargers, so the row gets no fast line. Otherwise it
 * shows available over total, e.g. 2 free of 4 gives "2/4".
 */
fun getFastChargerStatus(station: EVSLocation): InfoLine? {
    return if (station.fastChargersCount > 0) {
        InfoLine(
            text = "${station.fastAvailableChargersCount}/${station.fastChargersCount}",
            icon = IconSet.FastCharger16
        )
    } else {
        null
    }
}

/**
 * Mirrors the fast-charger case for slow chargers with a lightning icon. A station with 0 slow
 * chargers yields null, and with 1 of 3 free yields "1/3".
 */
fun getSlowChargerStatus(station: EVSLocation): InfoLine? {
    return if (station.slowChargersCount > 0) {
        InfoLine(
            text = "${station.slowAvailableChargersCount}/${station.slowChargersCount}",
            icon = IconSet.LightningBolt16
        )
    } else {
        null
    }
}
