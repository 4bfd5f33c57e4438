/*
 * Draws a thin, two-dp-tall linear progress bar in the theme's primary brand color over a gray
 * track.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.VolvoTheme

@Composable
fun HorizontalProgressBar(modifier: Modifier = Modifier) {
    // No progress value is passed, so the indicator stays indeterminate and animates continuously.
    LinearProgressIndicator(
        modifier = modifier.height(2.dp),
        color = VolvoTheme.colors.brand.primary,
        backgroundColor = Color.Gray
    )
}
