/*
 * Renders a flat list row for a configuration screen: a one-pixel-wide rounded border around a
 * muted surface, with a bold title and an optional secondary line below it. The whole content row
 * responds to taps only while enabled is true. Both texts wrap to at most two lines.
 */
package renlalia.card

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import app.theme.emphasized

@Composable
fun ConfigCardListItem(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    primaryText: String,
    secondaryText: String? = null,
    onClick: () -> Unit = {},
) {
    val shape = RoundedCornerShape(4.dp)

    // The caller's modifier is applied first, then horizontal spacing, then the border, so the
    // border is inset from the item's outer edges.
    val itemModifier = modifier.padding(horizontal = AppTheme.dimens().spacing())
        .border(
            width = 1.dp,
            color = AppTheme.colors().border().muted(),
            shape = shape
        )
    
    Surface(
        modifier = itemModifier,
        color = AppTheme.colors().surface().muted(),
        elevation = 0.dp,
    ) {
        // Clickable is chained after padding, so the tap target and its ripple cover only the area
        // inside this padding; with enabled false the onClick lambda is never called.
        Row(
            modifier = Modifier.padding(vertical = AppTheme.dimens().itemPadding(), horizontal = AppTheme.dimens().spacing())
                .clickable(enabled = enabled, onClick = { onClick() }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.padding(end = AppTheme.dimens().spacing()).weight(1f)
            ) {
                AppText(
                    modifier = Modifier,
                    text = primaryText,
                    style = emphasized(AppTheme.typography().title()),
                    color = AppTheme.colors().text().primary(),
                    maxLines = 2,
                )
                // Only null hides the second line; an empty string still adds an empty text
                // element.
                if (secondaryText != null) {
                    AppText(
                        modifier = Modifier,
                        text = secondaryText,
                        style = AppTheme.typography().body(),
                        color = AppTheme.colors().text().secondary(),
                        maxLines = 2,
                    )
                }
            }
        }
    }
}
