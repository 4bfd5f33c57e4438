/*
 * Builds the light variant of the 32 by 32 close icon, a disc with a thin X drawn over it, and
 * exposes it as an extension property on VolvoAssets. Its paths and colours are identical to the
 * dark variant. A composable renders it at 128dp for preview.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Lazy, so the vector is built once, on the first read of the property, and the same instance is
 * returned afterwards.
 */
private val lightIcon: Lazy<ImageVector> = lazy {
    // Sets a 32-unit viewport over a 32dp default size, so path coordinates map one to one onto
    // dp.
    Builder(
        name = "Icon32ActionIconsOverlayCloseOnImageLight",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero,
        ) {
            // Moves from the centre (16, 16) to the disc's leftmost point at (1, 16).
            moveTo(x = 16f, y = 16f)
            moveToRelative(-15f, 0f)
            // Sweeps 30 units to (31, 16). This distance equals the diameter for radius 15, so the
            // arc covers exactly half the circle.
            arcToRelative(
                a = 15f,
                b = 15f,
                theta = 0f,
                isMoreThanHalf = true,
                isPositiveArc = true,
                dx1 = 30f,
                dy1 = 0f,
            )
            // Sweeps back to (1, 16) in the same direction, covering the remaining half so that
            // the fill forms a full disc.
            arcToRelative(
                a = 15f,
                b = 15f,
                theta = 0f,
                isMoreThanHalf = true,
                isPositiveArc = true,
                dx1 = -30f,
                dy1 = 0f,
            )
        }
        path(
            fill = SolidColor(Color(0xFF141414)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero,
        ) {
            // Draws the X as one closed outline. Starting 0.707 units left of centre, it visits
            // each arm's two tip corners and the inner corner between arms, in the order lower
            // left, lower right, upper right, upper left. The two corners of each tip are about 1
            // unit apart, which sets the stroke-like width of the bars.
            moveTo(x = 15.293f, y = 16f)
            lineTo(x = 9.646f, y = 21.646f)
            lineTo(x = 10.354f, y = 22.354f)
            lineTo(x = 16f, y = 16.707f)
            lineTo(x = 21.646f, y = 22.354f)
            lineTo(x = 22.354f, y = 21.646f)
            lineTo(x = 16.707f, y = 16f)
            lineTo(x = 22.354f, y = 10.354f)
            lineTo(x = 21.646f, y = 9.646f)
            lineTo(x = 16f, y = 15.293f)
            lineTo(x = 10.354f, y = 9.646f)
            lineTo(x = 9.646f, y = 10.354f)
            lineTo(x = 15.293f, y = 16f)
            // Joins the last point back to (15.293, 16), the starting point.
            close()
        }
    }.build()
}

@Composable
internal fun Icon32ActionIconsOverlayCloseOnImageLightPreview() {
    // Centres the image, which is scaled by 4 from 32 to 128dp.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            imageVector = VolvoAssets.Icon32ActionIconsOverlayCloseOnImageLight,
            contentDescription = "Icon32ActionIconsOverlayCloseOnImageLight",
            modifier = Modifier.size(128.dp),
        )
    }
}

/**
 * Close, 32 x 32dp
 */
public val VolvoAssets.Icon32ActionIconsOverlayCloseOnImageLight: ImageVector get() =
    lightIcon.value
