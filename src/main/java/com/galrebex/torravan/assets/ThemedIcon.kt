package com.galrebex.torravan.assets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/**
 * An asset in two versions: [light] is drawn in the light (day) theme, [dark] in the dark (night)
 * theme.
 */
@Immutable
data class ThemedIcon(
    val light: ImageVector,
    val dark: ImageVector,
) {
    @Composable
    fun dayIcon(): Painter = rememberVectorPainter(light)

    @Composable
    fun nightIcon(): Painter = rememberVectorPainter(dark)
}
