/*
 * Draws a horizontal row of circular dots, one per page, filling the dot at the zero-based
 * currentPage with the theme's primary background colour and every other dot with
 * nonSelectedCircleColor.
 */
package com.galrebex.torravan.navigation.pagination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.galrebex.torravan.theme.VolvoSpacing
import com.galrebex.torravan.theme.VolvoTheme

@Composable
public fun PageIndicator(
    modifier: Modifier = Modifier,
    currentPage: Int,
    numberOfPages: Int,
    circleSize: Dp = VolvoSpacing.x1,
    nonSelectedCircleColor: Color = VolvoTheme.colors.background.secondary,
) {
    Row(
        modifier = modifier,
    ) {
        // A numberOfPages of zero or less draws no dots and leaves an empty row.
        repeat(
            numberOfPages,
        ) {
            // The index runs from 0, so with 3 pages a currentPage of 3 or -1 highlights no dot.
            val color = if (it == currentPage) {
                VolvoTheme.colors.background.primary
            } else {
                nonSelectedCircleColor
            }

            // Padding comes before clip and background, so the x2 end gap stays uncoloured and
            // only the circleSize circle is filled.
            Box(
                modifier = Modifier
                    .padding(end = VolvoSpacing.x2)
                    .clip(CircleShape)
                    .background(color)
                    .size(circleSize)
            )
        }
    }
}
