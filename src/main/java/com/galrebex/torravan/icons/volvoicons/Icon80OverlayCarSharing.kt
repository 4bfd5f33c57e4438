/*
 * Declares an 80 by 80 vector image as an extension on VolvoIcons, plus a composable that shows
 * it. The image is four solid black paths: two opposed arc bands circling (40, 40), each ending in
 * an L-shaped corner head, then a small ring, then a round-headed outline with a toothed shaft.
 * Every outline is 2 units thick. Paths with holes use even-odd filling so that the inner contour
 * is cut out of the outer one.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate runs the builder on first access, and every later caller gets that same
 * ImageVector.
 */
public val VolvoIcons.Icon80OverlayCarSharing: ImageVector by lazy {
    // The default size equals the viewport, so at 80 dp one path unit is one dp. The preview's 128
    // dp makes each unit 1.6 dp.
    ImageVector.Builder(
        name = "Icon80OverlayCarSharing",
        defaultWidth = 80.0.dp,
        defaultHeight = 80.0.dp,
        viewportWidth = 80.0f,
        viewportHeight = 80.0f
    ).apply {
        // This is the first band, with an inner arc of radius 34 and an outer arc of radius 36
        // around (40, 40). It is a single closed contour, so NonZero fills all of it.
        path(
            fill = SolidColor(Color(0xFF_00_00_00)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Companion.Butt,
            strokeLineJoin = StrokeJoin.Companion.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.Companion.NonZero
        ) {
            moveTo(40.0f, 74.0f)
            curveTo(58.778f, 74.0f, 74.0f, 58.778f, 74.0f, 40.0f)
            curveTo(74.0f, 33.82f, 72.351f, 28.026f, 69.47f, 23.032f)
            // The step from (69.47, 23.032) to (71.204, 22.034) crosses from radius 34 to radius
            // 36 and closes the band's upper-right end.
            lineTo(71.204f, 22.034f)
            curveTo(74.255f, 27.322f, 76.0f, 33.457f, 76.0f, 40.0f)
            curveTo(76.0f, 59.882f, 59.882f, 76.0f, 40.0f, 76.0f)
            curveTo(29.779f, 76.0f, 20.553f, 71.741f, 14.0f, 64.9f)
            // These edges trace an L whose outer corner is (12, 62), with arms 10 units long and 2
            // units wide; the outer arc reaches its corner at (14, 64.9).
            lineTo(14.0f, 72.0f)
            horizontalLineTo(12.0f)
            lineTo(12.0f, 62.0f)
            horizontalLineTo(22.0f)
            verticalLineTo(64.0f)
            horizontalLineTo(15.917f)
            // The inner arc runs from (15.917, 64), which lies at radius 34, back to the start
            // point, so the contour never crosses itself.
            curveTo(22.073f, 70.177f, 30.59f, 74.0f, 40.0f, 74.0f)
            close()
        }
        // This band is the first one turned 180 degrees about (40, 40): (x, y) becomes (80 - x, 80
        // - y). For example, (14, 64.9) becomes (66, 15.1), so the two heads sit at opposite
        // corners.
        path(
            fill = SolidColor(Color(0xFF_00_00_00)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Companion.Butt,
            strokeLineJoin = StrokeJoin.Companion.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.Companion.NonZero
        ) {
            moveTo(66.0f, 15.1f)
            verticalLineTo(8.0f)
            horizontalLineTo(68.0f)
            verticalLineTo(18.0f)
            horizontalLineTo(58.0f)
            verticalLineTo(16.0f)
            horizontalLineTo(64.083f)
            curveTo(57.927f, 9.823f, 49.41f, 6.0f, 40.0f, 6.0f)
            curveTo(21.222f, 6.0f, 6.0f, 21.222f, 6.0f, 40.0f)
            curveTo(6.0f, 46.18f, 7.649f, 51.974f, 10.53f, 56.968f)
            lineTo(8.796f, 57.966f)
            curveTo(5.746f, 52.678f, 4.0f, 46.543f, 4.0f, 40.0f)
            curveTo(4.0f, 20.118f, 20.118f, 4.0f, 40.0f, 4.0f)
            curveTo(50.221f, 4.0f, 59.447f, 8.259f, 66.0f, 15.1f)
            close()
        }
        // This is a ring centred at (28, 40.044), with an outer radius of about 4 and an inner
        // radius of about 2. EvenOdd makes the inner contour a hole whichever way it winds.
        path(
            fill = SolidColor(Color(0xFF_00_00_00)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Companion.Butt,
            strokeLineJoin = StrokeJoin.Companion.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.Companion.EvenOdd
        ) {
            moveTo(32.0f, 40.044f)
            curveTo(32.0f, 42.229f, 30.209f, 44.0f, 28.0f, 44.0f)
            curveTo(25.791f, 44.0f, 24.0f, 42.229f, 24.0f, 40.044f)
            curveTo(24.0f, 37.859f, 25.791f, 36.088f, 28.0f, 36.088f)
            curveTo(30.209f, 36.088f, 32.0f, 37.859f, 32.0f, 40.044f)
            close()
            moveTo(28.0f, 42.0f)
            curveTo(29.125f, 42.0f, 30.0f, 41.104f, 30.0f, 40.044f)
            curveTo(30.0f, 38.984f, 29.125f, 38.088f, 28.0f, 38.088f)
            curveTo(26.875f, 38.088f, 26.0f, 38.984f, 26.0f, 40.044f)
            curveTo(26.0f, 41.104f, 26.875f, 42.0f, 28.0f, 42.0f)
            close()
        }
        // The outer contour has a head of radius about 10 near (30, 40.11). Its top edge is at y =
        // 34, its tip is at x = 62, and its lower edge zigzags between y = 41 and 44.
        path(
            fill = SolidColor(Color(0xFF_00_00_00)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Companion.Butt,
            strokeLineJoin = StrokeJoin.Companion.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.Companion.EvenOdd
        ) {
            moveTo(56.0f, 34.0f)
            horizontalLineTo(37.864f)
            curveTo(36.033f, 31.698f, 33.191f, 30.22f, 30.0f, 30.22f)
            curveTo(24.477f, 30.22f, 20.0f, 34.648f, 20.0f, 40.11f)
            curveTo(20.0f, 45.572f, 24.477f, 50.0f, 30.0f, 50.0f)
            curveTo(34.126f, 50.0f, 37.669f, 47.528f, 39.197f, 44.0f)
            horizontalLineTo(42.0f)
            lineTo(44.0f, 42.0f)
            lineTo(46.0f, 44.0f)
            lineTo(49.0f, 41.0f)
            lineTo(52.0f, 44.0f)
            lineTo(54.0f, 42.0f)
            lineTo(56.0f, 44.0f)
            lineTo(62.0f, 39.0f)
            verticalLineTo(37.0f)
            lineTo(56.0f, 34.0f)
            close()
            // The inner contour keeps 2 units inside the outer one. Its head radius is about 8 and
            // its top edge is at y = 36. Its tooth points sit 2.828 (2·√2) higher, because the
            // teeth edges run at 45 degrees.
            moveTo(37.883f, 42.0f)
            horizontalLineTo(41.172f)
            lineTo(44.0f, 39.172f)
            lineTo(46.0f, 41.172f)
            lineTo(49.0f, 38.172f)
            lineTo(52.0f, 41.172f)
            lineTo(54.0f, 39.172f)
            lineTo(56.123f, 41.294f)
            lineTo(59.87f, 38.171f)
            lineTo(55.528f, 36.0f)
            horizontalLineTo(36.899f)
            lineTo(36.299f, 35.245f)
            curveTo(34.834f, 33.403f, 32.561f, 32.22f, 30.0f, 32.22f)
            curveTo(25.561f, 32.22f, 22.0f, 35.773f, 22.0f, 40.11f)
            curveTo(22.0f, 44.447f, 25.561f, 48.0f, 30.0f, 48.0f)
            curveTo(33.311f, 48.0f, 36.143f, 46.019f, 37.361f, 43.205f)
            lineTo(37.883f, 42.0f)
            close()
        }
    }.build()
}

/**
 * This shows the icon at 128 dp in a top-start Column. Icon applies its tint, which replaces the
 * black fill.
 */
@Composable
public fun Icon80OverlayCarSharingPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Icon(imageVector = VolvoIcons.Icon80OverlayCarSharing, contentDescription = "Icon80OverlayCarSharing", modifier = Modifier.size(128.dp))
    }
}
