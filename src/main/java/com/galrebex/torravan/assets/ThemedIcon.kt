package com.galrebex.torravan.assets

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource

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

/**
 * A [ThemedIcon] from two vector drawables: [dayIcon] for the light theme, [nightIcon] for the
 * dark one.
 */
@Composable
fun themedIcon(@DrawableRes dayIcon: Int, @DrawableRes nightIcon: Int): ThemedIcon =
    ThemedIcon(
        light = ImageVector.vectorResource(dayIcon),
        dark = ImageVector.vectorResource(nightIcon),
    )
