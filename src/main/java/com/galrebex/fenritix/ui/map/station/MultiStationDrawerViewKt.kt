/*
 * Renders a bottom drawer listing several charging stations that share one map location. The
 * drawer shows a pinned header above one clickable row per station. MultiStationDrawer computes
 * one flag saying whether every station is a supercharger, and passes it with the station count to
 * Header. Each station becomes a MultiStationItem whose tap hands the station back through
 * onItemClick. ItemDivider separates the header from the rows and the rows from each other.
 * ShowChargerCount draws a charger-count line only when its text is not blank, and nothing here
 * holds state.
 */
package com.galrebex.fenritix.ui.map.station

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galrebex.volvoappui.map.MapPinState
import com.galrebex.torravan.datadisplay.tag.LabelTagSize
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import com.galrebex.torravan.utils.IconData

import iconset.IconSet
import app.icons.LightningBolt16
import com.galrebex.composablecomponents.map.MapPinGroup
import com.galrebex.volvoappui.map.VolvoMapPin
import fenritix.AppDrawables
import app.resources2.StringResourceIds
import com.galrebex.torravan.datadisplay.tag.VolvoTag
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * The ExperimentalFoundationApi opt-in is required because stickyHeader, used below, is an
 * experimental LazyColumn API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MultiStationDrawer(
    modifier: Modifier = Modifier,
    stations: List<StationListItemData>,
    onClose: () -> Unit,
    onItemClick: (StationListItemData) -> Unit,
) {
    // Only the top corners are rounded, so the drawer reads as a sheet rising from the bottom
    // edge; the caller's modifier decides its size and placement.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(
            topStart = VolvoTheme.spacing.m,
            topEnd = VolvoTheme.spacing.m,
        ),
        elevation = VolvoTheme.spacing.s,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = VolvoTheme.colors.surface.variant),
        ) {
            // The adapter tag is only shown when every station is a Tesla Supercharger
            val allSuperCharger = stations.all { it.isTeslaSuperCharger }

            // The sticky header stays pinned at the top while station rows scroll beneath it, and
            // it is not counted among the station items.
            stickyHeader {
                Header(
                    stationCount = stations.size,
                    onCloseDrawer = onClose,
                    allSuperCharger = allSuperCharger
                )
            }

            // Indices are needed only to decide where dividers go; the station itself supplies all
            // displayed text.
            itemsIndexed(stations) { index, station ->
                MultiStationItem(
                    stationName = station.name,
                    address = station.address,
                    multiStationFastChargerText = station.multiStationFastChargerText,
                    multiStationChargerText = station.multiStationChargerText,
                ) {
                    // The lambda captures this row's station, so the caller receives the full data
                    // object rather than the strings shown.
                    onItemClick(station)
                }

                // Dividers go only between rows, e.g. with three stations they follow indices 0
                // and 1 but not 2, so the list never ends on a line.
                if (index < stations.size - 1) {
                    ItemDivider()
                }
            }
        }
    }
}

@Composable
private fun Header(
    stationCount: Int,
    onCloseDrawer: () -> Unit,
    allSuperCharger: Boolean
) {
    // The header repeats the list's background so that, while pinned, rows scrolling underneath
    // are hidden instead of showing through.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = VolvoTheme.colors.surface.variant),
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.l)
                .padding(top = VolvoTheme.spacing.l),
            verticalAlignment = Alignment.Top
        ) {
            VolvoMapPin(
                state = MapPinState.Active,
                primaryPinGroup = MapPinGroup(icon = IconSet.LightningBolt16),
            )

            // weight(1f) lets the text column take all remaining width, which pushes the close
            // icon to the row's far end.
            Column(
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacing.m)
                    .weight(1f)
            ) {
                VolvoText(
                    text = stringResource(StringResourceIds.fenriTix_multiple_stations_title),
                    style = VolvoTheme.typography.b14b,
                    color = VolvoTheme.colors.content.emphasis
                )
                // The count is formatted inline rather than from a string resource, so 3 stations
                // reads "3 in this location".
                VolvoText(
                    text = "$stationCount in this location",
                    style = VolvoTheme.typography.b14b,
                )
                // For an empty station list, all() returns true, so the tag would still appear.
                if (allSuperCharger) {
                    VolvoTag(
                        modifier = Modifier.padding(top = VolvoTheme.spacing.xs),
                        label = "NACS fast charging adapter required",
                    )
                }
            }
            // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
            // current content color.
            Icon(
                painter = painterResource(id = AppDrawables.ic_multistations_close),
                contentDescription = stringResource(StringResourceIds.hmiCore_close),
                modifier = Modifier.clickable(onClick = onCloseDrawer),
                tint = Color.Unspecified
            )
        }

        Spacer(
            modifier = Modifier.height(VolvoTheme.spacing.s)
        )

        // This line separates the header from the first row; with the between-row dividers, each
        // boundary gets exactly one line.
        ItemDivider()
    }
}

/**
 * Blank text, whether empty or whitespace only, emits nothing, so a station lacking one kind of
 * charger shows no orphan icon.
 */
@Composable
fun ShowChargerCount(
    painterResource: Painter,
    text: String,
) {
    if (text.isNotBlank()) {
        Column {
            Row(
                modifier = Modifier.padding(vertical = VolvoTheme.spacing.xs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource,
                    contentDescription = "",
                    modifier = Modifier,
                    tint = VolvoTheme.colors.content.secondary,
                )
                VolvoText(
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    text = text,
                    style = VolvoTheme.typography.b12m,
                )
            }
        }
    }
}

@Composable
private fun ItemDivider() {
    Divider(
        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.l),
        color = VolvoTheme.colors.neutral.enabled,
    )
}

@Composable
private fun MultiStationItem(
    stationName: String,
    address: String,
    multiStationFastChargerText: String,
    multiStationChargerText: String,
    onItemClick: () -> Unit,
) {
    // clickable comes before padding in the chain, so the padded area around the text also
    // responds to taps.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clickable(onClick = onItemClick)
            .fillMaxWidth()
            .padding(
                horizontal = VolvoTheme.spacing.l,
                vertical = VolvoTheme.spacing.s
            ),
    ) {
        Column(
            modifier = Modifier.padding(start = VolvoTheme.spacing.m)
        ) {
            VolvoText(
                modifier = Modifier.padding(vertical = VolvoTheme.spacing.xs),
                text = stationName,
                color = VolvoTheme.colors.content.emphasis,
            )

            VolvoText(
                modifier = Modifier.padding(vertical = VolvoTheme.spacing.xs),
                text = address,
                style = VolvoTheme.typography.b12m,
            )


            // spacedBy inserts space only between emitted children; when one count is blank it
            // emits no layout, so no stray gap remains.
            Row(
                modifier = Modifier.padding(vertical = VolvoTheme.spacing.xs),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(
                    space = VolvoTheme.spacing.m,
                )
            ) {
                // The fast-charging count is placed first, followed by the regular charging count.
                ShowChargerCount(
                    painterResource = painterResource(id = AppDrawables.v216_icons_fast_charging),
                    text = multiStationFastChargerText,
                )
                ShowChargerCount(
                    painterResource = painterResource(id = AppDrawables.v216_icons_charging),
                    text = multiStationChargerText,
                )
            }
        }
    }
}
