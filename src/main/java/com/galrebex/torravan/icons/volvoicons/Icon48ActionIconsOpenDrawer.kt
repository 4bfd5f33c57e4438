/*
 * Builds a 48 by 48 vector image of a thin downward chevron once, on first use, and exposes it
 * through an extension property that a private composable draws at a larger size.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's lazy builds the image on the first read and returns the same ImageVector on every later
 * read.
 */
private val icon48ActionIconsOpenDrawerLazy = lazy {
    ImageVector.Builder(
        name = "Icon48ActionIconsOpenDrawer",
        defaultWidth = 48.0.dp,
        defaultHeight = 48.0.dp,
        viewportWidth = 48.0f,
        viewportHeight = 48.0f,
    ).apply {
        // Every transform argument is the identity, so the group draws its path in plain viewport
        // coordinates.
        group(
            rotate = 0.0f,
            pivotX = 0.0f,
            pivotY = 0.0f,
            scaleX = 1.0f,
            scaleY = 1.0f,
            translationX = 0.0f,
            translationY = 0.0f,
        ) {
            addPath(
                pathData = PathBuilder().apply {
                    // The six points trace one closed band whose upper edge meets at (24, 34.293)
                    // and lower edge at (24, 35.707), 1.414 units apart vertically, which on these
                    // 45-degree arms makes the band 1 unit thick.
                    moveTo(24.0f, 34.293f)
                    lineTo(44.146f, 14.146f)
                    lineTo(44.854f, 14.854f)
                    lineTo(24.0f, 35.707f)
                    lineTo(3.146f, 14.854f)
                    lineTo(3.854f, 14.146f)
                    lineTo(24.0f, 34.293f)
                    close()
                }.nodes,
                pathFillType = EvenOdd,
                fill = SolidColor(Color(0xFFFD46A9)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
            )
        }
    }.build()
}

/**
 * Draws the icon at 128 dp, about 2.67 dp per viewport unit, and Material Icon's default tint is
 * applied over the path's own fill colour.
 */
@Composable
private fun Icon48ActionIconsOpenDrawerPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsOpenDrawer,
            contentDescription = "Icon48ActionIconsOpenDrawer",
            modifier = Modifier.size(128.dp),
        )
    }
}

public val VolvoIcons.Icon48ActionIconsOpenDrawer: ImageVector
    get() = icon48ActionIconsOpenDrawerLazy.value
