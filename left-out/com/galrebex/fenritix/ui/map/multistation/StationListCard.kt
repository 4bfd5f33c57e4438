/*
 * Draws a card that lists several stations, each as a row with an icon, a name and a status line.
 * StationListCard is the entry point: inside a surface with only the top corners rounded, a lazy
 * list shows one header with a close icon, then a divider and a row for each StationUiModel. The
 * composables hold no state of their own. The close icon calls onClose, and a row calls
 * onItemClick with the model that built it, so the caller decides what happens next. The four
 * previews show each piece inside the theme wrapper for the IDE.
 */
package com.galrebex.fenritix.ui.map.multistation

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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.fenritix.ui.map.station.StationUiModel
import app.ui.text2.VolvoText
import com.galrebex.uicompose.theme.Theme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorPale
import com.galrebex.uicompose.theme.emphasise

import resources.R

/**
 * The three stations use distinct ids and three different status colours, so the keyed list and
 * the status dot can both be checked in one preview.
 */
@Preview
@Composable
fun StationListCardPreview() {
    VolvoTheme(false) {
        StationListCard(
            stations = listOf(
                StationUiModel(
                    id = "1",
                    name = "Station 1",
                    drawableRes = R.drawable.ic_station_fast,
                    chargersStatusText = "Status 1",
                    chargersStatusColor = Color.Green,
                ),
                StationUiModel(
                    id = "2",
                    name = "Station 2",
                    drawableRes = R.drawable.ic_station_fast,
                    chargersStatusText = "Status 2",
                    chargersStatusColor = Color.Yellow,
                ),
                StationUiModel(
                    id = "3",
                    name = "Station 3",
                    drawableRes = R.drawable.ic_station_fast,
                    chargersStatusText = "Status 3",
                    chargersStatusColor = Color.Red,
                ),
            ),
            onClose = {},
            onItemClick = {},
        )
    }
}

/**
 * Shows a single row on its own, with a non-null colour, so the status dot is drawn.
 */
@Preview
@Composable
fun StationItemPreview() {
    VolvoTheme(false) {
        StationItem(
            drawable = R.drawable.ic_station_fast,
            nameText = "Station 1",
            chargersStatusText = "Status 1",
            chargersStatusColor = Color.Green,
            onClick = {},
        )
    }
}

/**
 * Shows the divider alone, with its horizontal inset.
 */
@Preview
@Composable
fun ItemDividerPreview() {
    VolvoTheme(false) {
        ItemDivider()
    }
}

/**
 * Shows the header with the same title resource the card uses.
 */
@Preview
@Composable
fun HeaderPreview() {
    VolvoTheme(false) {
        Header(text = R.string.fenriTix_multiple_stations_title, onClose = {})
    }
}

/**
 * If stations is empty, only the header and its spacer are shown, because dividers are emitted
 * only together with rows.
 */
@Composable
internal fun StationListCard(
    modifier: Modifier = Modifier,
    stations: List<StationUiModel>,
    onClose: () -> Unit,
    onItemClick: (StationUiModel) -> Unit,
) {
    // Only the two top corners get the corner radius, and the bottom corners stay square.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(
            topStart = Theme.spacing.corner,
            topEnd = Theme.spacing.corner,
        ),
        elevation = Theme.spacing.elevation,
    ) {
        // The vertical content padding reuses the elevation token, so the header and the last row
        // keep that gap from the card edges.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(Theme.colors.background.main),
            contentPadding = PaddingValues(vertical = Theme.spacing.elevation),
        ) {
            // The header and spacer are one unkeyed item, so they scroll away together as a single
            // block.
            item {
                Header(
                    text = R.string.fenriTix_multiple_stations_title,
                    onClose = onClose,
                )
                // This gap has the same height as the list's vertical padding, because both use
                // the elevation token.
                Spacer(modifier = Modifier.fillMaxWidth().size(size = Theme.spacing.elevation))
            }

            // Rows are keyed by id so each row keeps its state when the list changes. Compose's
            // lazy lists throw on duplicate keys, so ids must be unique. The divider comes before
            // each row, so the first divider separates the header from the first row and no
            // divider follows the last row.
            items(
                items = stations,
                key = { it.id },
            ) { station ->
                ItemDivider()
                StationItem(
                    drawable = station.drawableRes,
                    nameText = station.name,
                    chargersStatusText = station.chargersStatusText,
                    chargersStatusColor = station.chargersStatusColor,
                    onClick = { onItemClick(station) },
                )
            }
        }
    }
}

/**
 * text is a string resource id that is resolved here, not a literal string.
 */
@Composable
private fun Header(
    text: Int,
    onClose: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Theme.spacing.horizontal,
                vertical = Theme.spacing.vertical,
            ),
    ) {
        // The title is pinned to the start of the box and the close icon to its end, so the two
        // share one line.
        VolvoText(
            text = stringResource(id = text),
            modifier = Modifier.align(alignment = Alignment.CenterStart),
            color = Theme.colors.text.primary,
            style = Theme.typography.title.emphasise(),
        )
        // The close icon is tinted black whatever the theme, and its accessibility label comes
        // from a string resource.
        Icon(
            painter = painterResource(R.drawable.ic_multistations_close),
            contentDescription = stringResource(R.string.hmiCore_close),
            modifier = Modifier
                .clickable(onClick = onClose)
                .align(alignment = Alignment.CenterEnd),
            tint = Color.Black,
        )
    }
}

/**
 * chargersStatusColor is nullable. Null hides the status dot, but the status text still shows.
 */
@Composable
private fun StationItem(
    drawable: Int,
    nameText: String,
    chargersStatusText: String,
    chargersStatusColor: Color?,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the padded area also responds to taps.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(
                start = Theme.spacing.horizontal,
                top = Theme.spacing.itemVertical,
                end = Theme.spacing.itemEnd,
                bottom = Theme.spacing.itemVertical,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The station name is reused as the icon's content description.
        Icon(
            painter = painterResource(drawable),
            contentDescription = nameText,
            modifier = Modifier.size(size = Theme.spacing.icon),
            tint = Color.Black,
        )
        // The corner token also sets the gap between the icon and the text column.
        Column(
            modifier = Modifier.padding(start = Theme.spacing.corner),
        ) {
            VolvoText(
                text = nameText,
                color = Theme.colors.text.primary,
                style = Theme.typography.body,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Status dot is only shown when a status colour is known
                chargersStatusColor?.let {
                    // clip comes before background, so the fill is drawn as a circle. The dot's
                    // size reuses the vertical spacing token.
                    Box(
                        modifier = Modifier
                            .padding(end = Theme.spacing.corner)
                            .size(size = Theme.spacing.vertical)
                            .clip(CircleShape)
                            .background(it),
                    )
                }
                // No colour is passed here, so the status text takes whatever VolvoText uses by
                // default.
                VolvoText(
                    text = chargersStatusText,
                    style = Theme.typography.caption,
                )
            }
        }
    }
}

/**
 * The divider is inset by the same horizontal spacing as the header and the start of each row, so
 * all three line up.
 */
@Composable
private fun ItemDivider() {
    Divider(
        modifier = Modifier.padding(horizontal = Theme.spacing.horizontal),
        color = colorPale,
    )
}
