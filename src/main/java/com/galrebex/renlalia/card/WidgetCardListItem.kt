/*
 * Draws a flat, outlined list card with an emphasised primary text and an optional secondary text
 * stacked beneath it, with the row area inside the card's padding reacting to taps. The caller's
 * modifier runs first, then the horizontal spacing, then the border, so the outline sits inside
 * that spacing.
 */
package com.galrebex.renlalia.card

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.theme.emphasise

@Composable
fun VolvoConfigCardListItem(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    primaryText: String,
    secondaryText: String? = null,
    onClick: () -> Unit = {}
) {
    // Elevation is zero, so the one-pixel-wide rounded border is the only visual edge against the
    // background.
    Surface(
        modifier = modifier
            .padding(horizontal = VolvoTheme.spacing.small)
            .border(
                width = 1.dp,
                color = VolvoTheme.colors.outline.default,
                shape = RoundedCornerShape(4.dp)
            ),
        color = VolvoTheme.colors.surface.primary,
        elevation = 0.dp
    ) {
        // Padding comes before clickable, so the tap target and ripple cover only the area inside
        // the small and medium spacing. When enabled is false, taps are ignored but no colour
        // changes.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = VolvoTheme.spacing.small,
                    vertical = VolvoTheme.spacing.medium
                )
                .clickable(
                    enabled = enabled,
                    onClick = onClick,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the text column fill whatever width the row leaves after its end
            // padding.
            Column(
                modifier = Modifier
                    .padding(end = VolvoTheme.spacing.small)
                    .weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each text is capped at two lines.
                Text(
                    text = primaryText,
                    maxLines = 2,
                    modifier = Modifier,
                    style = VolvoTheme.typography.listPrimary.emphasise(),
                    color = VolvoTheme.colors.text.primary,
                )
                // A null secondaryText leaves only the primary line.
                secondaryText?.let {
                    Text(
                        text = secondaryText,
                        maxLines = 2,
                        modifier = Modifier,
                        color = VolvoTheme.colors.text.secondary,
                        style = VolvoTheme.typography.secondary,
                    )
                }
            }
        }
    }
}
