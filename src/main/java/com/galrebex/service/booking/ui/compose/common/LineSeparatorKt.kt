/*
 * Separator composables: horizontal divider lines, a 1 dp vertical line and a short 2 dp accent
 * bar, all coloured from the theme. Each one adds its own size and colour after the caller's
 * modifier. The horizontal ones also get a test tag exposed as a resource id.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun LineSeparator(modifier: Modifier = Modifier) {
    // The caller's modifier comes first and the test tag follows it, so UI tests can always find
    // the line as "Divider".
    Divider(
            modifier = modifier.then(Modifier.withTestTagAsResourceId("Divider")),
            color = VolvoTheme.colors.divider.primary,
    )
}

@Composable
fun VerticalDivider(
        modifier: Modifier = Modifier,
        color: Color = VolvoTheme.colors.divider.primary,
) {
    // No height is set here, so the caller's modifier or the parent's constraints must supply one;
    // otherwise this empty box has nothing to draw.
    Box(
            modifier =
                    modifier.then(
                            Modifier.width(1.dp).background(color)
                    ),
    )
}

@Composable
fun EyeLashSeparator(modifier: Modifier = Modifier) {
    // The eyelash is a fixed-width 2 dp bar in the subtle colour, tagged "EyeLash".
    Divider(
            modifier =
                    modifier.then(
                            Modifier.width(VolvoTheme.layout.eyeLashWidth)
                                    .height(2.dp)
                                    .withTestTagAsResourceId("EyeLash")
                    ),
            color = VolvoTheme.colors.subtle.color,
    )
}

@Composable
/**
 * Vertical version of [LineSeparator]: a thin line of fixed height that separates two
 * subcomponents placed side by side.
 */
fun VerticalLineSeparator() {
    // It takes no modifier, so callers cannot resize, pad or tag it; the 44 dp height is fixed.
    Box(
            modifier =
                    Modifier.width(1.dp)
                            .height(44.dp)
                            .background(VolvoTheme.colors.divider.primary),
    )
}
