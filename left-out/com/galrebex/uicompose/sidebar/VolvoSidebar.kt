/*
 * Renders a vertical sidebar of tappable action rows, each showing an icon, a title and a
 * subtitle, plus a preview with sample data. VolvoSidebar walks its action list in a LazyColumn
 * and passes each ActionItem's fields, along with one shared alpha, to SidebarItem. It places a
 * short centred divider between consecutive rows. Sizes, colours and text styles are read from
 * VolvoTheme, and the preview wraps the sidebar in DlsTheme and a Surface.
 */
package com.galrebex.uicompose.sidebar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorLightGrey
import com.galrebex.uicompose.theme.emphasise

import icon.ActionIcon

import androidx.compose.material.icons.Icons

import androidx.compose.material.icons.filled.Air
import androidx.compose.material.icons.filled.BatteryChargingFull
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Thermostat

/**
 * Represents a sidebar item.
 *
 * @param modifier modifier for the sidebar item role
 * @param title of sidebar item
 * @param subtitle of sidebar item
 * @param icon to be shown before the title
 * @param alpha to show a salient state (100% alpha) vs a non-salient state (75% alpha).
 * Only the title & subtitle respect the alpha value. The divider & icons should always have 100% opacity
 * @param onClick invoked when user clicks sidebar item
 */
@Composable
fun SidebarItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    icon: ActionIcon,
    alpha: Float,
    onClick: () -> Unit = {},
) {
    // The click handler sits on the whole row, so a tap on the icon or on either text triggers
    // onClick. The caller's modifier is not applied here; it goes to the two texts instead.
    Row(
        modifier = Modifier.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon is outside the alpha-modified column, so it stays fully opaque even when alpha
        // is 0.75.
        Icon(
            painter = icon.painter,
            contentDescription = icon.contentDescription,
            modifier = Modifier.size(VolvoTheme.spacing.iconSize),
        )
        // Alpha is applied once to the column, so both the title and the subtitle fade together.
        // For example, alpha = 0.75f draws both at 75% opacity while the icon stays at 100%.
        Column(
            modifier = Modifier.alpha(alpha),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The caller's modifier is reused on each text, with the same start padding added.
            // This padding separates the text from the icon.
            Text(
                text = title,
                modifier = modifier.padding(
                    start = VolvoTheme.spacing.start,
                ),
                color = VolvoTheme.colors.text.title,
                style = VolvoTheme.typography.title,
            )
            // The subtitle uses the subtitle typography passed through emphasise, and its own
            // subtitle colour.
            Text(
                text = subtitle,
                modifier = modifier.padding(
                    start = VolvoTheme.spacing.start,
                ),
                color = VolvoTheme.colors.text.subtitle,
                style = emphasise(VolvoTheme.typography.subtitle),
            )
        }
    }
}

/**
 * Sidebar POI that presents a list of actions commonly performed by a user.
 *
 * @param modifier modifier for sidebar POI role
 * @param actionList of commonly performed actions
 * @param alpha to show a salient state (100% alpha) vs a non-salient state (75% alpha)
 */
@Composable
fun VolvoSidebar(
    modifier: Modifier = Modifier,
    actionList: List<ActionItem> = emptyList(),
    alpha: Float = 1.0f,
) {
    // The lazy list composes only the rows that are visible, and the padding wraps the whole list.
    // An empty actionList renders no rows and no dividers.
    LazyColumn(
        modifier = modifier.padding(
            horizontal = VolvoTheme.spacing.horizontal,
            vertical = VolvoTheme.spacing.vertical,
        ),
    ) {
        // The index is needed only to detect the last row. For example, four items give a
        // lastIndex of 3, so dividers follow indices 0, 1 and 2, which makes three dividers for
        // four rows.
        itemsIndexed(actionList) { index, item ->
            SidebarItem(
                title = item.title,
                subtitle = item.subtitle,
                icon = item.icon,
                alpha = alpha,
                onClick = item.onClick,
            )
            // No divider after the last item
            if (index != actionList.lastIndex) {
                // This box is iconSize square, the same width as the row's icon. Centring the
                // divider in it places each separator under the icon column and gives it the same
                // vertical spacing as an icon.
                Box(
                    modifier = Modifier
                        .height(VolvoTheme.spacing.iconSize)
                        .width(VolvoTheme.spacing.iconSize),
                    contentAlignment = Alignment.Center,
                ) {
                    // The divider is one dp thick and light grey, and its width comes from
                    // spacing.divider rather than from the row width.
                    Divider(
                        modifier = Modifier
                            .width(VolvoTheme.spacing.divider),
                        color = colorLightGrey,
                        thickness = 1.dp,
                    )
                }
            }
        }
    }
}

/**
 * Previews for VolvoSidebar role
 */
@Composable
fun VolvoSidebarPreview() {
    DlsTheme {
        Surface {
            // Four sample actions are shown at alpha 0.75f, which previews the non-salient state.
            // rememberVectorPainter must run during composition, which is why the icons are built
            // inside this composable.
            VolvoSidebar(
                actionList = listOf(
                    ActionItem(
                        title = "Doors",
                        subtitle = "Locked",
                        icon =
                        ActionIcon(rememberVectorPainter(image = Icons.Default.Lock), contentDescription = "Icon used for sidebar item"),
                    ),
                    ActionItem(
                        title = "Climate",
                        subtitle = "Not running",
                        icon = ActionIcon(
                            rememberVectorPainter(image = Icons.Default.Thermostat),
                            contentDescription = "Icon used for sidebar item",
                        ),
                    ),
                    ActionItem(
                        title = "Air cleaning",
                        subtitle = "Not cleaning",
                        icon = ActionIcon(
                            rememberVectorPainter(image = Icons.Default.Air),
                            contentDescription = "Icon used for sidebar item",
                        ),
                    ),
                    ActionItem(
                        title = "Charge",
                        subtitle = "Unplugged",
                        icon = ActionIcon(
                            rememberVectorPainter(image = Icons.Default.BatteryChargingFull),
                            contentDescription = "Icon used for sidebar item",
                        ),
                    ),
                ),
                alpha = 0.75f,
            )
        }
    }
}
