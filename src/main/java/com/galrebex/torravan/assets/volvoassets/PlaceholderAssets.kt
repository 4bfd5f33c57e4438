/*
 * Builds every asset listed here as one filled square. placeholderAsset makes a single ImageVector
 * at a given size and colour, and placeholderThemedIcon calls it twice to fill a ThemedIcon. Each
 * extension property wraps one of these calls in a top-level lazy, so one instance serves every
 * VolvoAssets receiver.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Assets of the set whose art is not in this tree. Each stands in as one filled square of the
 * asset's size (the number after "Icon" or "Illustrations"), black for the light theme and white
 * for the dark one, built on first read.
 */
private fun placeholderAsset(name: String, size: Int, color: Color): ImageVector =
    ImageVector.Builder(
        name = name,
        defaultWidth = size.dp,
        defaultHeight = size.dp,
        viewportWidth = size.toFloat(),
        viewportHeight = size.toFloat(),
    ).apply {
        // The viewport equals the default size, so one path unit is one dp. The path runs from
        // (0,0) across to (size,0), down to (size,size), back to (0,size) and closes, covering the
        // whole asset; for 192 that is a 192 by 192 dp square.
        path(fill = SolidColor(color)) {
            moveTo(0f, 0f)
            horizontalLineTo(size.toFloat())
            verticalLineTo(size.toFloat())
            horizontalLineTo(0f)
            close()
        }
    }.build()

/**
 * The Light and Dark suffixes keep the two vectors' names distinct.
 */
private fun placeholderThemedIcon(name: String, size: Int): ThemedIcon =
    ThemedIcon(
        light = placeholderAsset(name + "Light", size, Color(0xFF000000)),
        dark = placeholderAsset(name + "Dark", size, Color(0xFFFFFFFF)),
    )

val VolvoAssets.Icon24ActionIconsCategoryTypeBusiness: ThemedIcon by lazy { placeholderThemedIcon("Icon24ActionIconsCategoryTypeBusiness", 24) }
val VolvoAssets.Icon24ActionIconsCategoryTypePrivate: ThemedIcon by lazy { placeholderThemedIcon("Icon24ActionIconsCategoryTypePrivate", 24) }
val VolvoAssets.Icon24ActionIconsCategoryTypeUnassigned: ThemedIcon by lazy { placeholderThemedIcon("Icon24ActionIconsCategoryTypeUnassigned", 24) }
val VolvoAssets.Icon32ActionIconsOverlayBackOnImage: ThemedIcon by lazy { placeholderThemedIcon("Icon32ActionIconsOverlayBackOnImage", 32) }
/**
 * Unlike the entries above, these two are separate plain vectors rather than one ThemedIcon, so
 * the caller picks the Light or the Dark one itself.
 */
val VolvoAssets.Illustrations192IllustrationsPairingCancelledSourceUnknownLight: ImageVector by lazy {
    placeholderAsset("Illustrations192IllustrationsPairingCancelledSourceUnknownLight", 192, Color(0xFF000000))
}
val VolvoAssets.Illustrations192IllustrationsPairingCancelledSourceUnknownDark: ImageVector by lazy {
    placeholderAsset("Illustrations192IllustrationsPairingCancelledSourceUnknownDark", 192, Color(0xFFFFFFFF))
}
