/*
 * Draws a short text label as a rounded chip whose colours depend on the enabled flag: an accent
 * fill with primary-background text when enabled, and a subtle surface fill with
 * primary-foreground text when not.
 */
package com.galrebex.car.locator.ui.fenritix.stationdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun FenriTixTagView(
    tag: String,
    enabled: Boolean,
) {
    // Clip comes before background so that the fill is cut to the rounded corners; with the order
    // swapped, the background would paint an unclipped rectangle.
    val modifier = Modifier
        .clip(shape = RoundedCornerShape(VolvoTheme.dimensions.cornerRadius))
        .background(
            color = if (enabled) {
                VolvoTheme.colors.foreground.accent
            } else {
                VolvoTheme.colors.surface.subtle
            },
        )

    Box(modifier) {
        VolvoText(
            text = tag,
            style = VolvoTheme.typography.label,
            color = if (enabled) {
                VolvoTheme.colors.background.primary
            } else {
                VolvoTheme.colors.foreground.primary
            },
            modifier = Modifier.padding(VolvoTheme.dimensions.contentPadding),
        )
    }
}
