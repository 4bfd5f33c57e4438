/*
 * Draws a full-width strip of tappable cells under a top divider line, each cell an icon stacked
 * above a label, with thin vertical dividers between neighbouring cells. The caller supplies the
 * list of items, and each item provides the cell's tap action, icon, text and test tag, which is
 * exposed as a resource id for UI tests. The row takes its height from its tallest cell, so every
 * vertical divider stretches to the same height as the cells beside it.
 */
package torravan.buttons

import androidx.compose.foundation.clickable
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.DlsTheme
import app.ui.icon.Icon
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.datadisplay.list.getDividerColor
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * Cells are placed in list order from the start edge. None of them has a weight, so each cell
 * keeps its content width instead of sharing the row evenly. An empty list still draws the top
 * divider above an empty row.
 */
@Composable
fun VolvoPanelButton(
    modifier: Modifier = Modifier,
    buttons: List<VolvoButtonPanelItem>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top divider spans the whole width and uses the same colour as the separators between
        // cells.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = DlsTheme.colors.getDividerColor(),
        )
        // Min intrinsic height makes the row as tall as its tallest cell's minimum height. Without
        // it, fillMaxHeight on the vertical dividers would not be tied to the height of the cells.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The index is only used to decide whether a divider follows this cell.
            buttons.forEachIndexed { index, volvoButtonPanelItem ->
                Column(
                    modifier = Modifier
                        .clickable {
                            // The click modifier comes before the padding, so the tappable area
                            // includes the top and bottom padding.
                            volvoButtonPanelItem.action()
                        }
                        .padding(
                            top = DlsTheme.spacing.topPadding(),
                            bottom = DlsTheme.spacing.itemSpacing(),
                        )
                        .withTestTagAsResourceId(volvoButtonPanelItem.buttonTestTag),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The padding is applied inside the fixed icon size, so the bottom spacing
                    // reduces the drawn icon rather than adding space beneath it.
                    Icon(
                        modifier = Modifier
                            .size(DlsTheme.spacing.iconSize())
                            .padding(bottom = DlsTheme.spacing.itemSpacing()),
                        icon = volvoButtonPanelItem.icon,
                    )
                    // The label gets a fixed height from the theme's content spacing, whatever the
                    // length of its text.
                    volvoText(
                        modifier = Modifier
                            .height(DlsTheme.spacing.contentSpacing())
                            .align(Alignment.CenterHorizontally),
                        text = volvoButtonPanelItem.text,
                    )
                }

                // Dividers go only between cells. With three items, indices 0 and 1 each draw one
                // divider and index 2 draws none, which gives two dividers.
                if (index != buttons.lastIndex) {
                    // The padding is applied before fillMaxHeight, so the 1dp line is inset by the
                    // item spacing at the top and bottom and fills the rest of the row's height.
                    VerticalDivider(
                        modifier = Modifier
                            .padding(
                                top = DlsTheme.spacing.itemSpacing(),
                                bottom = DlsTheme.spacing.itemSpacing(),
                            )
                            .fillMaxHeight()
                            .width(1.dp),
                        color = DlsTheme.colors.getDividerColor(),
                    )
                }
            }
        }
    }
}
