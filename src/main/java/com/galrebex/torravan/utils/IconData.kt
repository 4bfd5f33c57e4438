/*
 * Bundles a painter with a composable tint, which defaults to the theme's primary icon color, plus
 * an optional test tag and content description.
 */
package com.galrebex.torravan.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.theme.DlsTheme

data class IconData(
    val painter: Painter,
    val tint: @Composable () -> Color = { DlsTheme.instance.colors.icon.primary },
    val testTag: String? = null,
    val contentDescriptor: String? = null
)
