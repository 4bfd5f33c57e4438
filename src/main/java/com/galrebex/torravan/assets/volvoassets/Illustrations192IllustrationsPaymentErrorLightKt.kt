/*
 * Builds a 192 by 192 vector illustration of a dark outlined card with a red warning triangle over
 * its lower right corner, and exposes it as an extension property on VolvoAssets. The ImageVector
 * is built lazily, once, on first read, and every later read of the property returns that same
 * instance. Both paths use even-odd filling, so each nested subpath cuts a hole in the shape
 * around it. A preview composable draws the result at 128dp.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets
import kotlin.Lazy
import kotlin.lazy

/**
 * Reads the lazy value, so the first access pays the build cost and all later accesses reuse the
 * built vector.
 */
val VolvoAssets.Illustrations192IllustrationsPaymentErrorLight: ImageVector
    get() = illustrationPaymentErrorLight.value

val illustrationPaymentErrorLight: Lazy<ImageVector> =
    lazy {
        // Viewport and default size are both 192, so one path unit equals one dp unless a caller
        // resizes it. The 128dp preview scales it by two thirds.
        ImageVector.Builder(
            name = "Illustrations192IllustrationsPaymentErrorLight",
            defaultWidth = 192.dp,
            defaultHeight = 192.dp,
            viewportWidth = 192f,
            viewportHeight = 192f,
        ).apply {
            // Red triangle with a hollow interior; the exclamation bar and dot sit inside the hole
            // and are filled again, because even-odd treats them as the third nesting level.
            path(
                fill = SolidColor(Color(0xFFBF2012)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Inner triangle, traced first, which becomes the transparent interior.
                moveTo(143.0f, 105.77f)
                lineTo(161.89f, 141.0f)
                horizontalLineTo(124.11f)
                lineTo(143.0f, 105.77f)
                close()
                // Outer triangle with rounded corners, about two units wider than the inner one on
                // each side.
                moveTo(141.24f, 104.83f)
                curveTo(141.99f, 103.42f, 144.01f, 103.42f, 144.76f, 104.83f)
                lineTo(163.66f, 140.05f)
                curveTo(164.37f, 141.39f, 163.4f, 143.0f, 161.89f, 143.0f)
                horizontalLineTo(124.11f)
                curveTo(122.6f, 143.0f, 121.63f, 141.39f, 122.34f, 140.05f)
                lineTo(141.24f, 104.83f)
                close()
                // Exclamation dot, 2.5 wide and 3.32 tall.
                moveTo(144.15f, 133.53f)
                verticalLineTo(136.85f)
                horizontalLineTo(141.65f)
                verticalLineTo(133.53f)
                horizontalLineTo(144.15f)
                close()
                // Exclamation bar, slightly narrower at the bottom, from 144.18 to 143.9 on the
                // right.
                moveTo(144.18f, 119.1f)
                lineTo(143.9f, 131.6f)
                horizontalLineTo(141.93f)
                lineTo(141.63f, 119.1f)
                horizontalLineTo(144.18f)
                close()
            }
            // Card outline in black at 56 percent alpha, so it picks up the tint of whatever lies
            // behind it.
            path(
                fill = SolidColor(Color(0xff000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
                fillAlpha = 0.56f,
            ) {
                // This band lies inside the outer outline, so even-odd leaves it empty, leaving
                // two-unit rules at y 49 to 51 and 65 to 67.
                moveTo(32.0f, 51.0f)
                horizontalLineTo(146.0f)
                curveTo(148.21f, 51.0f, 150.0f, 52.79f, 150.0f, 55.0f)
                verticalLineTo(65.0f)
                horizontalLineTo(28.0f)
                verticalLineTo(55.0f)
                curveTo(28.0f, 52.79f, 29.79f, 51.0f, 32.0f, 51.0f)
                close()
                // Wound opposite to the enclosing outline below, so this band sums to
                // zero and stays transparent from y 67 to 84, rather than filling.
                moveTo(28.0f, 67.0f)
                verticalLineTo(84.0f)
                horizontalLineTo(150.0f)
                verticalLineTo(67.0f)
                horizontalLineTo(28.0f)
                close()
                // Outer outline, a two-unit frame. Its bottom edge stops at x 125.28 and its right
                // edge at y 111.76, joined by diagonals so the frame stops short of the red
                // triangle.
                moveTo(150.0f, 86.0f)
                horizontalLineTo(28.0f)
                verticalLineTo(124.0f)
                curveTo(28.0f, 126.21f, 29.79f, 128.0f, 32.0f, 128.0f)
                horizontalLineTo(125.28f)
                lineTo(124.21f, 130.0f)
                horizontalLineTo(32.0f)
                curveTo(28.69f, 130.0f, 26.0f, 127.31f, 26.0f, 124.0f)
                verticalLineTo(86.0f)
                verticalLineTo(84.0f)
                verticalLineTo(67.0f)
                verticalLineTo(65.0f)
                verticalLineTo(55.0f)
                curveTo(26.0f, 51.69f, 28.69f, 49.0f, 32.0f, 49.0f)
                horizontalLineTo(146.0f)
                curveTo(149.31f, 49.0f, 152.0f, 51.69f, 152.0f, 55.0f)
                verticalLineTo(65.0f)
                verticalLineTo(67.0f)
                verticalLineTo(84.0f)
                verticalLineTo(86.0f)
                verticalLineTo(111.76f)
                lineTo(150.0f, 108.04f)
                verticalLineTo(86.0f)
                close()
                // Three two-unit text lines at y 109 to 111, spanning x 40 to 89, 95 to 104 and
                // 110 to 120.
                moveTo(40.0f, 109.0f)
                horizontalLineTo(89.0f)
                verticalLineTo(111.0f)
                horizontalLineTo(40.0f)
                verticalLineTo(109.0f)
                close()
                moveTo(104.0f, 109.0f)
                horizontalLineTo(95.0f)
                verticalLineTo(111.0f)
                horizontalLineTo(104.0f)
                verticalLineTo(109.0f)
                close()
                moveTo(110.0f, 109.0f)
                horizontalLineTo(120.0f)
                verticalLineTo(111.0f)
                horizontalLineTo(110.0f)
                verticalLineTo(109.0f)
                close()
            }
        }.build()
    }

/**
 * Only renders the icon for inspection; the content description repeats the asset name.
 */
@Composable
fun Illustrations192IllustrationsPaymentErrorLightPreview() {
    Column {
        Image(
            VolvoAssets.Illustrations192IllustrationsPaymentErrorLight,
            contentDescription = "Illustrations192IllustrationsPaymentErrorLight",
            modifier = Modifier.size(128.dp),
        )
    }
}
