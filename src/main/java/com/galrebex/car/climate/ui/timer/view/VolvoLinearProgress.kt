/*
 * Draws a two-dp-tall indeterminate progress bar in the theme's primary colour on a transparent
 * track.
 */
package com.galrebex.car.climate.ui.timer.view

import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.VolvoTheme

@Composable
fun VolvoLinearProgress(modifier: Modifier = Modifier) {
  // The height is added after the caller's modifier.
  LinearProgressIndicator(
    modifier = modifier.height(2.dp),
    color = VolvoTheme.colorScheme.primary.normal,
    backgroundColor = Color.Transparent,
  )
}
