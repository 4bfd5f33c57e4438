/*
 * Defines a red warning glyph, an exclamation-style mark inside a thin rounded triangle outline,
 * as an ImageVector extension on VolvoIcons, plus an IDE preview of it. A lazy delegate builds the
 * vector once: three paths filled with 0xFFBF2012 at full alpha go into an 80 by 80 viewport in
 * order, and build() turns them into the finished vector. The preview reads the property and so
 * triggers that first build.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Built on first access and cached by the lazy delegate; the receiver is not used, so every access
 * yields the same instance.
 */
public val VolvoIcons.Icon80OverlayProgressStateWarningRed: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon80OverlayProgressStateWarningRed",
        defaultWidth = 80.dp,
        defaultHeight = 80.dp,
        viewportWidth = 80f,
        viewportHeight = 80f,
    ).apply {
        // Lower dot: a 4.4 by 5.852 rectangle (x 37.789 to 42.189, y 55.766 to 61.618), with no
        // stroke, so the stroke settings have no visible effect.
        path(
                fill = SolidColor(Color(0xFFBF2012)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(42.189f, 55.766f)
                verticalLineTo(61.618f)
                horizontalLineTo(37.789f)
                verticalLineTo(55.766f)
                horizontalLineTo(42.189f)
                close()
            }
        // Stem: a trapezoid from y 30.378 to 52.378, 4.488 wide at the top and 3.476 at the
        // bottom, leaving 3.388 units above the dot.
        path(
                fill = SolidColor(Color(0xFFBF2012)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(42.233f, 30.378f)
                lineTo(41.749f, 52.378f)
                horizontalLineTo(38.273f)
                lineTo(37.745f, 30.378f)
                horizontalLineTo(42.233f)
                close()
            }
        // The outer and inner outlines run in the same direction, so EvenOdd paints only the band
        // between them; NonZero would fill the whole triangle and hide the mark.
        path(
                fill = SolidColor(Color(0xFFBF2012)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer outline: straight edges joined by curves that round the apex near y 5 and
                // the two bottom corners, with the base at y 72.
                moveTo(4.285f, 66.064f)
                lineTo(36.501f, 7.827f)
                curveTo(38.023f, 5.076f, 41.979f, 5.076f, 43.501f, 7.827f)
                lineTo(75.717f, 66.064f)
                curveTo(77.192f, 68.73f, 75.264f, 72.0f, 72.217f, 72.0f)
                horizontalLineTo(7.785f)
                curveTo(4.738f, 72.0f, 2.81f, 68.73f, 4.285f, 66.064f)
                close()
                // Inner outline repeats the shape with its base at y 70 and apex near y 7.4,
                // giving a band about 2 units thick along the base.
                moveTo(6.035f, 67.032f)
                lineTo(38.251f, 8.796f)
                curveTo(39.012f, 7.42f, 40.99f, 7.42f, 41.751f, 8.796f)
                lineTo(73.967f, 67.032f)
                curveTo(74.704f, 68.365f, 73.74f, 70.0f, 72.217f, 70.0f)
                horizontalLineTo(7.785f)
                curveTo(6.262f, 70.0f, 5.298f, 68.365f, 6.035f, 67.032f)
                close()
            }
    }.build()
}

/**
 * Icon's default tint from the current content color replaces the red fill in this preview; the
 * 128.dp size scales the 80-unit viewport by 1.6.
 */
@Preview
@Composable
private fun Icon80OverlayProgressStateWarningRedPreview() {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = VolvoIcons.Icon80OverlayProgressStateWarningRed,
            contentDescription = "Icon80OverlayProgressStateWarningRed",
            modifier = Modifier.size(128.dp)
        )
    }
}
