/*
 * Draws a card that lists charging stations under a title bar with a close icon. The title bar
 * stays pinned while the rows scroll beneath it. StationListCard builds the list and hands each
 * station's fields to StationItem, putting ItemDivider between rows. Close and row taps go
 * straight to the caller's callbacks. No state is kept here, so every redraw reflects the stations
 * list passed in.
 */
package com.galrebex.fenritix.ui.map.station

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import divider.DividerType
import divider.VolvoDivider
import se.evtanor.vcc.R
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

/**
 * The opt-in is needed because stickyHeader below is an experimental foundation API. If stations
 * is empty, the card shows only the header. The caller's modifier goes on the Surface, so it
 * controls the card's size and placement.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StationListCard(
    modifier: Modifier = Modifier,
    stations: List<StationListItemData>,
    onClose: () -> Unit,
    onItemClick: (StationListItemData) -> Unit,
) {
    // Only the top corners are rounded
    Surface(
        modifier = modifier,
        shape =
            RoundedCornerShape(
                topStart = AppTheme.dimensions.innerSpacing,
                topEnd = AppTheme.dimensions.innerSpacing,
            ),
        elevation = AppTheme.dimensions.mediumSpacing,
    ) {
        // The vertical content padding adds mediumSpacing above the header and below the last row.
        // It does not add space between rows.
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.background.popup),
            contentPadding = PaddingValues(vertical = AppTheme.dimensions.mediumSpacing),
        ) {
            // The header and the spacer share one sticky slot, so both stay pinned together while
            // the rows scroll.
            stickyHeader {
                Header(
                    title = R.string.fenriTix_multiple_stations_title,
                    onClose = onClose,
                )
                // The spacer sits inside the sticky slot, so the gap above the first row stays
                // while scrolling. size applies mediumSpacing as its height.
                Spacer(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .size(AppTheme.dimensions.mediumSpacing),
                )
            }
            // The click hands back the whole StationListItemData, not just its index.
            itemsIndexed(stations) { index, station ->
                StationItem(
                    icon = station.drawable,
                    title = station.name,
                    subtitle = station.chargersStatusText,
                    indicatorColor = station.chargersStatusColor,
                    onClick = { onItemClick(station) },
                )
                // Dividers go only between rows. With 3 stations, indices 0 and 1 each get one and
                // index 2 does not, giving 2 dividers. With one station there is none.
                if (index < stations.size - 1) ItemDivider()
            }
        }
    }
}

/**
 * title is a string resource id, looked up with stringResource when drawn.
 */
@Composable
private fun Header(
    title: Int,
    onClose: () -> Unit,
) {
    // One Box holds both the title and the close icon, aligned to opposite ends.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimensions.horizontalPadding,
                    vertical = AppTheme.dimensions.smallSpacing,
                ),
    ) {
        AppText(
            modifier = Modifier.align(Alignment.CenterStart),
            text = stringResource(title),
            style = AppTheme.typography.title,
        )
        // Color.Unspecified keeps the drawable's own colours instead of tinting it. Only the
        // icon's own area responds to taps and calls onClose.
        Icon(
            painter = painterResource(R.drawable.ic_multistations_close),
            contentDescription = stringResource(R.string.hmiCore_close),
            modifier =
                Modifier
                    .clickable(onClick = onClose)
                    .align(Alignment.CenterEnd),
            tint = Color.Unspecified,
        )
    }
}

@Composable
private fun ItemDivider() {
    // The horizontal inset matches the rows' start padding, so dividers line up with the row
    // content.
    VolvoDivider(
        modifier = Modifier.padding(horizontal = AppTheme.dimensions.horizontalPadding),
        type = DividerType.Secondary,
    )
}

@Composable
private fun StationItem(
    icon: Int,
    title: String,
    subtitle: String,
    indicatorColor: Color?,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the whole row, padding included, is the tap target.
    Row(
        modifier =
            Modifier
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimensions.horizontalPadding,
                    top = AppTheme.dimensions.mediumSpacing,
                    end = AppTheme.dimensions.trailingPadding,
                    bottom = AppTheme.dimensions.mediumSpacing,
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The station name doubles as the icon's accessibility description.
        Icon(
            painter = painterResource(icon),
            contentDescription = title,
            modifier = Modifier.size(AppTheme.dimensions.iconSize),
            tint = Color.Unspecified,
        )
        // innerSpacing separates the text column from the icon.
        Column(
            modifier = Modifier.padding(start = AppTheme.dimensions.innerSpacing),
        ) {
            AppText(text = title, color = AppTheme.colors.text.primary)
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Coloured dot in front of the subtitle, only when a colour is given
                if (indicatorColor != null) {
                    // The order of the modifiers matters. Padding comes first, so the clip and
                    // fill cover only the smallSpacing square, which becomes a round dot with a
                    // gap after it.
                    Box(
                        modifier =
                            Modifier
                                .padding(end = AppTheme.dimensions.innerSpacing)
                                .size(AppTheme.dimensions.smallSpacing)
                                .clip(CircleShape)
                                .background(indicatorColor)
                                .align(Alignment.CenterVertically),
                    )
                }
                // The subtitle always shows, even when there is no dot, and then it starts flush
                // with the title.
                AppText(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = subtitle,
                    style = AppTheme.typography.caption,
                )
            }
        }
    }
}
