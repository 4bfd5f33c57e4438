/*
 * Draws a full-width divider in the theme's primary divider colour. Unlike SecondaryDivider, it
 * has no dimmed option and the caller must pass a modifier.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.VolvoTheme

@Composable
internal fun ServiceListItemDivider(modifier: Modifier) {
    Divider(
        modifier = modifier.then(Modifier.fillMaxWidth()),
        color = VolvoTheme.colors
            .divider
            .primary
    )
}
