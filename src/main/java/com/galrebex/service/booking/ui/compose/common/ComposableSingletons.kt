/*
 * Provides a composable lambda, stored as a top-level value, that renders a text label for a map
 * MarkerEvent using the app theme's colors and spacing.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import maps.MarkerEvent
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText

/**
 * Marker label that shows the marker's title, centered, on a translucent surface background.
 * Nothing is shown when the title is missing or blank.
 */
val markerLabel: @Composable (MarkerEvent) -> Unit = { marker: MarkerEvent ->
    marker.title?.let { text ->
        if (text.isNotBlank()) {
            // Background is applied before padding, so the 70% opaque surface color also fills the
            // small padding around the text, not just the text bounds.
            Column(
                modifier = Modifier
                    .background(VolvoTheme.color.surface.bg.copy(alpha = 0.7f))
                    .padding(VolvoTheme.spacing.small),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // TextAlign.Center centers each wrapped line within the text, while the Column's
                // horizontal alignment only centers the text block as a whole.
                volvoText(
                    text = text,
                    color = VolvoTheme.color.onSurfaceVariant.fg,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
