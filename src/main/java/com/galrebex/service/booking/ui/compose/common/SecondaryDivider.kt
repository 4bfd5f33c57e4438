/*
 * Draws a full-width divider in the theme's primary divider colour. When dimmed is true, that
 * colour is drawn at half opacity.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.VolvoTheme

@Composable
internal fun SecondaryDivider(
    modifier: Modifier = Modifier,
    dimmed: Boolean = false,
) {
    Divider(
        modifier = modifier.then(Modifier.fillMaxWidth()),
        color = VolvoTheme.colors
            .divider
            .primary.let { color ->
                if (dimmed) {
                    // copy keeps the colour's RGB and sets alpha to 0.5, replacing whatever alpha
                    // the theme colour had.
                    color.copy(alpha = .5f)
                } else {
                    color
                }
            }
    )
}
