/*
 * Draws a horizontal strip of tappable icon-and-label items under a full-width divider, with thin
 * vertical dividers between neighbouring items, plus a preview that renders three sample items.
 * The outer column stacks the top divider above a row. The row is sized to its intrinsic minimum
 * height, which lets each vertical divider stretch exactly as tall as the items. Tapping an item
 * runs its action lambda, and its test tag is also used as its accessibility description.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.volvoicon.VolvoIcon
import torravan.buttons.VolvoButtonPanelItem as PanelButton

/**
 * This is a composable that uses [PanelButton] to draw a panel of buttons with icon and text
 *
 * @param modifier [Modifier] to apply to the panel
 * @param buttons [PanelButton]s to draw
 */
@Composable
internal fun VolvoPanelButton(modifier: Modifier = Modifier, buttons: List<PanelButton>) {

    // Stacks the full-width divider above the row, both pinned to the top start of the given
    // modifier's bounds.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = VolvoTheme.colors.dividerColor
        )

        // height(IntrinsicSize.Min) sizes the row to the minimum height its tallest child needs,
        // so fillMaxHeight on the separators resolves to that height instead of an unbounded or
        // zero one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each pass emits an item column and then, unless it is the last item, a separator.
            // With three items this yields item, separator, item, separator, item. An empty list
            // leaves only the top divider and an empty row.
            buttons.forEachIndexed { index, button ->
                Column(
                    modifier = Modifier
                        .clickable(onClick = { button.action() })
                        .padding(top = VolvoTheme.spacing.itemTopPadding, bottom = VolvoTheme.spacing.itemSpacing)
                        .semantics {
                            // The same string serves as content description and test tag, so
                            // screen readers announce the tag value rather than the visible label.
                            this@semantics.contentDescription = button.buttonTestTag
                            this@semantics.testTag = button.buttonTestTag
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Padding is applied after size, so the icon's drawing area is the fixed icon
                    // size minus the bottom spacing, not enlarged by it.
                    VolvoIcon(
                        modifier = Modifier
                            .size(VolvoTheme.spacing.iconSize)
                            .padding(bottom = VolvoTheme.spacing.itemSpacing),
                        icon = button.icon
                    )
                    // A fixed label height keeps labels of different lengths on the same baseline
                    // row across items.
                    VolvoText(
                        modifier = Modifier
                            .height(VolvoTheme.spacing.labelHeight)
                            .align(Alignment.CenterHorizontally),
                        text = button.text
                    )
                }
                // lastIndex is size minus one, so this skips the separator after the final item
                // and avoids a trailing divider.
                if (index != buttons.lastIndex) {
                    // A 1 dp vertical line inset by itemSpacing at top and bottom, filling the
                    // row's intrinsic height.
                    Divider(
                        modifier = Modifier
                            .padding(top = VolvoTheme.spacing.itemSpacing, bottom = VolvoTheme.spacing.itemSpacing)
                            .fillMaxHeight()
                            .width(1.dp),
                        color = VolvoTheme.colors.dividerColor
                    )
                }
            }
        }
    }
}

@Preview(
    name = "Panel Button Preview",
    showBackground = true,
    group = "Panel Button"
)
@Composable
internal fun VolvoButtonPanelViewPreview() {
    // Follows the system dark setting; the sample actions only print their label.
    DlsTheme(isSystemInDarkTheme()) {
        VolvoPanelButton(
            buttons = listOf(
                PanelButton(
                    VolvoIcons.getCalendarIcon(),
                    "First",
                    "First",
                    action = { println("First") }),
                PanelButton(
                    VolvoIcons.getIcon48ActionIconsAdventures(),
                    "Second",
                    "Second",
                    action = { println("Second") }),
                PanelButton(
                    VolvoIcons.getCalendarIcon(),
                    "Third",
                    "Third",
                    action = { println("Third") })
            )
        )
    }
}
