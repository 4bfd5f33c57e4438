/*
 * Builds a 192 by 192 vector illustration for dark backgrounds from three filled paths and exposes
 * it through an extension property on VolvoAssets. The vector is built once, on the first read of
 * the property, and that same ImageVector is returned afterwards. Two translucent white paths draw
 * four eight-armed marks in a row, and an arch above a frame whose lower right corner is left
 * open. An opaque red path draws a triangle outline with an exclamation mark over that corner. A
 * private preview composable renders it at 128 dp.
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

/**
 * lazy uses its default synchronized mode, so concurrent first reads still build the vector only
 * once, and the builder work below runs only at that point.
 */
private val darkIllustration: Lazy<ImageVector> = lazy {
    // Default size and viewport are both 192, so one path unit equals one dp at default size; the
    // preview's 128 dp scales every coordinate by two thirds.
    ImageVector.Builder(
        name = "Illustrations192IllustrationsLoginMultifactorErrorDark",
        defaultWidth = 192.0.dp,
        defaultHeight = 192.0.dp,
        viewportWidth = 192f,
        viewportHeight = 192f,
    ).apply {
        // White at 0.64 alpha; stroke is null and its width is zero, so the stroke parameters
        // below have no visible effect.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Each of the four subpaths traces a 1-unit-thick cross with diagonal arms; this one
            // spans x 49 to 66 and y 144 to 162, and the others repeat it shifted in steps of 26
            // to start at x 75, 101 and 127.
            moveTo(57.0f, 144.0f)
            horizontalLineTo(58.0f)
            verticalLineTo(152.16f)
            lineTo(63.52f, 146.63f)
            lineTo(64.23f, 147.34f)
            lineTo(58.57f, 153.0f)
            horizontalLineTo(66.0f)
            verticalLineTo(154.0f)
            horizontalLineTo(58.57f)
            lineTo(63.94f, 159.37f)
            lineTo(63.23f, 160.07f)
            lineTo(58.0f, 154.84f)
            verticalLineTo(162.0f)
            horizontalLineTo(57.0f)
            verticalLineTo(154.57f)
            lineTo(51.5f, 160.07f)
            lineTo(50.79f, 159.36f)
            lineTo(56.16f, 154.0f)
            horizontalLineTo(49.0f)
            verticalLineTo(153.0f)
            horizontalLineTo(56.16f)
            lineTo(50.5f, 147.34f)
            lineTo(51.21f, 146.64f)
            lineTo(57.0f, 152.43f)
            verticalLineTo(144.0f)
            close()
            moveTo(109.0f, 144.0f)
            horizontalLineTo(110.0f)
            verticalLineTo(152.16f)
            lineTo(115.52f, 146.63f)
            lineTo(116.23f, 147.34f)
            lineTo(110.57f, 153.0f)
            horizontalLineTo(118.0f)
            verticalLineTo(154.0f)
            horizontalLineTo(110.57f)
            lineTo(115.93f, 159.37f)
            lineTo(115.23f, 160.07f)
            lineTo(110.0f, 154.84f)
            verticalLineTo(162.0f)
            horizontalLineTo(109.0f)
            verticalLineTo(154.57f)
            lineTo(103.5f, 160.07f)
            lineTo(102.79f, 159.36f)
            lineTo(108.16f, 154.0f)
            horizontalLineTo(101.0f)
            verticalLineTo(153.0f)
            horizontalLineTo(108.16f)
            lineTo(102.5f, 147.34f)
            lineTo(103.21f, 146.64f)
            lineTo(109.0f, 152.43f)
            verticalLineTo(144.0f)
            close()
            // This mark is traced mirrored, starting on the right edge of its vertical bar; with
            // NonZero fill and no overlap between subpaths, the direction does not change what is
            // filled.
            moveTo(136.0f, 144.0f)
            horizontalLineTo(135.0f)
            verticalLineTo(152.43f)
            lineTo(129.21f, 146.64f)
            lineTo(128.5f, 147.34f)
            lineTo(134.16f, 153.0f)
            horizontalLineTo(127.0f)
            verticalLineTo(154.0f)
            horizontalLineTo(134.16f)
            lineTo(128.79f, 159.36f)
            lineTo(129.5f, 160.07f)
            lineTo(135.0f, 154.57f)
            verticalLineTo(162.0f)
            horizontalLineTo(136.0f)
            verticalLineTo(154.84f)
            lineTo(141.23f, 160.07f)
            lineTo(141.93f, 159.37f)
            lineTo(136.57f, 154.0f)
            horizontalLineTo(144.0f)
            verticalLineTo(153.0f)
            horizontalLineTo(136.57f)
            lineTo(142.23f, 147.34f)
            lineTo(141.52f, 146.63f)
            lineTo(136.0f, 152.16f)
            verticalLineTo(144.0f)
            close()
            // Drawn last although it sits second from the left; the order of subpaths does not
            // affect a single solid fill.
            moveTo(83.0f, 144.0f)
            horizontalLineTo(84.0f)
            verticalLineTo(152.16f)
            lineTo(89.52f, 146.63f)
            lineTo(90.23f, 147.34f)
            lineTo(84.57f, 153.0f)
            horizontalLineTo(92.0f)
            verticalLineTo(154.0f)
            horizontalLineTo(84.57f)
            lineTo(89.93f, 159.37f)
            lineTo(89.23f, 160.07f)
            lineTo(84.0f, 154.84f)
            verticalLineTo(162.0f)
            horizontalLineTo(83.0f)
            verticalLineTo(154.57f)
            lineTo(77.5f, 160.07f)
            lineTo(76.79f, 159.36f)
            lineTo(82.16f, 154.0f)
            horizontalLineTo(75.0f)
            verticalLineTo(153.0f)
            horizontalLineTo(82.16f)
            lineTo(76.5f, 147.34f)
            lineTo(77.21f, 146.64f)
            lineTo(83.0f, 152.43f)
            verticalLineTo(144.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // A 2-unit-thick arch, with the outer arc peaking at y 36 and the inner one at y 38;
            // both legs end at y 65.29, above the frame's top edge at 68.8.
            moveTo(96.0f, 38.0f)
            curveTo(84.67f, 38.0f, 75.46f, 47.28f, 75.46f, 58.76f)
            verticalLineTo(65.29f)
            horizontalLineTo(73.46f)
            verticalLineTo(58.76f)
            curveTo(73.46f, 46.2f, 83.54f, 36.0f, 96.0f, 36.0f)
            curveTo(108.46f, 36.0f, 118.54f, 46.2f, 118.54f, 58.76f)
            verticalLineTo(65.29f)
            horizontalLineTo(116.54f)
            verticalLineTo(58.76f)
            curveTo(116.54f, 47.28f, 107.33f, 38.0f, 96.0f, 38.0f)
            close()
            // A 2-unit-thick frame from x 67 to 125 and y 68.8 to 116.49 with a rounded lower left
            // corner. The right side stops at y 84.81 and the bottom at x 109.08, leaving a gap
            // where the red triangle is drawn.
            moveTo(67.0f, 68.8f)
            horizontalLineTo(68.0f)
            horizontalLineTo(124.0f)
            horizontalLineTo(125.0f)
            verticalLineTo(69.8f)
            verticalLineTo(84.81f)
            lineTo(123.0f, 88.54f)
            verticalLineTo(70.8f)
            horizontalLineTo(69.0f)
            verticalLineTo(107.49f)
            curveTo(69.0f, 111.36f, 72.13f, 114.49f, 76.0f, 114.49f)
            horizontalLineTo(109.08f)
            lineTo(108.01f, 116.49f)
            horizontalLineTo(76.0f)
            curveTo(71.03f, 116.49f, 67.0f, 112.46f, 67.0f, 107.49f)
            verticalLineTo(69.8f)
            verticalLineTo(68.8f)
            close()
        }
        // Opaque red, emitted after the white paths so it paints over them wherever they overlap.
        path(
            fill = SolidColor(Color(0xFFFF3320)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The inner triangle runs top, left, right, the opposite way to the outer one below.
            // Under NonZero their windings cancel inside it, so only a 2-unit rim is filled;
            // reversing either one would fill the whole triangle.
            moveTo(129.4f, 85.77f)
            lineTo(110.5f, 121.0f)
            horizontalLineTo(148.29f)
            lineTo(129.4f, 85.77f)
            close()
            // Outer triangle whose corners are rounded by the three cubic curves.
            moveTo(127.63f, 84.83f)
            curveTo(128.39f, 83.42f, 130.4f, 83.42f, 131.16f, 84.83f)
            lineTo(150.05f, 120.06f)
            curveTo(150.77f, 121.39f, 149.8f, 123.0f, 148.29f, 123.0f)
            horizontalLineTo(110.5f)
            curveTo(108.99f, 123.0f, 108.03f, 121.39f, 108.74f, 120.06f)
            lineTo(127.63f, 84.83f)
            close()
            // Dot of the exclamation mark, a rectangle 2.5 wide and 3.32 tall.
            moveTo(130.55f, 113.53f)
            verticalLineTo(116.85f)
            horizontalLineTo(128.05f)
            verticalLineTo(113.53f)
            horizontalLineTo(130.55f)
            close()
            // Stem, 2.55 wide at y 99.1 and narrowing to 1.98 at y 111.6, which leaves a 1.93 gap
            // above the dot.
            moveTo(130.57f, 99.1f)
            lineTo(130.3f, 111.6f)
            horizontalLineTo(128.32f)
            lineTo(128.02f, 99.1f)
            horizontalLineTo(130.57f)
            close()
        }
    }.build()
}

/**
 * Every read returns the one ImageVector held by darkIllustration, and only the first read pays
 * the build cost.
 */
public val VolvoAssets.illustrations192IllustrationsLoginMultifactorErrorDark: ImageVector
    get() = darkIllustration.value

/**
 * Private and used only by preview tooling; it shows the dark vector alone at 128 dp, with its
 * name as the content description.
 */
@VolvoIconsPreview
@Composable
private fun Illustrations192IllustrationsLoginMultifactorErrorDarkPreview() {
    Column {
        Image(
            VolvoAssets.illustrations192IllustrationsLoginMultifactorErrorDark,
            "Illustrations192IllustrationsLoginMultifactorErrorDark",
            Modifier.size(128.dp),
        )
    }
}
