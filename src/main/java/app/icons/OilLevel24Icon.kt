/*
 * Defines a 24-by-24 outline icon as an IconSet extension property, built once through a
 * file-private lazy holder and reused on every read. The builder adds four filled black paths: a
 * bar with a stem plus a bent band at the left, a 1-unit-thick body outline rising to the upper
 * right, a drop-shaped ring, and a wavy band near the bottom. Each outline is drawn in one of two
 * ways: as one closed contour that follows an inner edge and returns along an outer edge, or as
 * two nested contours under even-odd.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import iconset.IconSet

public val IconSet.OilLevel24: ImageVector
    get() {
        // The receiver is not read, so all callers share the one cached ImageVector.
        return lazyIcon.value
    }

private val lazyIcon: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
                 name = "OilLevel24",
        defaultWidth =24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // No stroke brush is passed, so the zero-width stroke settings draw nothing and only the
        // black fill paints.
        path(
            fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero
        ) {
            // Bar from x 5.5 to 12.5 at y 4 to 5 with rounded ends; after the right end, the trace
            // runs back along y 5 to x 9.5, down a 1-wide stem to y 6.5, and back up at x 8.5.
            moveTo(5.5f, 4.5f)
            arcTo(0.5f, 0.5f, 0.0f, false, true, 6.0f, 4.0f)
            horizontalLineToRelative(6.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.0f, 1.0f)
            horizontalLineTo(9.5f)
            verticalLineToRelative(1.5f)
            horizontalLineToRelative(-1.0f)
            verticalLineTo(5.0f)
            horizontalLineTo(6.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, true, -0.5f, -0.5f)
            // Second subpath of the same path: a 1-unit band with its outer edge at x 0.5 and
            // inner edge at x 1.5, bending down-right to x 3 near y 10.5 to 12; close() returns to
            // (1.5,7).
            moveTo(1.5f, 7.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.5f, -0.5f)
            horizontalLineToRelative(1.5f)
            curveToRelative(0.138f, 0.0f, 0.263f, 0.056f, 0.353f, 0.146f)
            arcTo(1.494f, 1.494f, 0.0f, false, true, 4.5f, 6.5f)
            horizontalLineToRelative(0.415f)
            curveToRelative(-0.206f, -0.583f, -0.762f, -1.0f, -1.415f, -1.0f)
            horizontalLineTo(2.0f)
            curveTo(1.172f, 5.5f, 0.5f, 6.172f, 0.5f, 7.0f)
            verticalLineToRelative(1.624f)
            arcToRelative(1.5f, 1.5f, 0.0f, false, false, 0.371f, 0.988f)
            lineTo(3.0f, 12.045f)
            verticalLineToRelative(-1.519f)
            lineTo(1.624f, 8.954f)
            arcTo(0.5f, 0.5f, 0.0f, false, true, 1.5f, 8.624f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero
        ) {
            // One contour follows the inner edge (x 5, bottom y 14.5) round to a turn near
            // (20.9,8.8), then comes back along the outer edge (x 4, y 15.5, y 7.5). The NonZero
            // fill therefore covers only the band between the two edges.
            moveTo(22.002f, 8.209f)
            arcToRelative(1.5f, 1.5f, 0.0f, false, false, -1.508f, -0.371f)
            lineToRelative(-7.134f, 2.229f)
            lineToRelative(-1.421f, -1.421f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.354f, -0.147f)
            horizontalLineTo(5.5f)
            arcTo(0.5f, 0.5f, 0.0f, false, false, 5.0f, 9.0f)
            verticalLineToRelative(5.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.5f, 0.5f)
            lineToRelative(9.754f, 0.001f)
            lineToRelative(4.027f, -5.235f)
            lineToRelative(1.512f, -0.472f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.067f, -0.016f)
            lineToRelative(0.037f, 0.028f)
            // Diagonal down the right side to (15.747,15.501), one unit below where the inner
            // bottom edge ended at (15.254,14.501).
            lineToRelative(-5.15f, 6.695f)
            lineTo(5.5f, 15.5f)
            curveToRelative(-0.828f, 0.0f, -1.5f, -0.672f, -1.5f, -1.5f)
            verticalLineTo(9.0f)
            curveToRelative(0.0f, -0.828f, 0.672f, -1.5f, 1.5f, -1.5f)
            horizontalLineToRelative(6.086f)
            arcToRelative(1.5f, 1.5f, 0.0f, false, true, 1.061f, 0.439f)
            lineToRelative(0.993f, 0.993f)
            lineToRelative(6.556f, -2.049f)
            arcToRelative(2.5f, 2.5f, 0.0f, false, true, 2.513f, 0.618f)
            lineToRelative(0.144f, 0.144f)
            // A step of 0.707 on both axes is a length of 1 along the diagonal, reaching
            // (22.146,8.352); close() then adds the short link back to (22.002,8.209).
            lineToRelative(-0.707f, 0.707f)
            close()
        }
        // EvenOdd turns the inner drop into a hole, leaving a ring.
        path(
            fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd
        ) {
            // Outer drop with its tip at (22,9.5), sides reaching x 20.5 and 23.5, and bottom near
            // y 14.5.
            moveTo(20.5f, 12.8f)
            curveToRelative(0.0f, -0.698f, 0.551f, -1.724f, 0.914f, -2.336f)
            quadToRelative(0.037f, -0.063f, 0.071f, -0.119f)
            curveToRelative(0.061f, -0.101f, 0.114f, -0.186f, 0.155f, -0.252f)
            curveToRelative(0.021f, -0.033f, 0.038f, -0.062f, 0.052f, -0.084f)
            lineTo(22.0f, 9.5f)
            lineToRelative(0.308f, 0.508f)
            curveToRelative(0.014f, 0.023f, 0.032f, 0.051f, 0.052f, 0.085f)
            curveToRelative(0.041f, 0.065f, 0.094f, 0.151f, 0.155f, 0.251f)
            quadToRelative(0.034f, 0.057f, 0.071f, 0.119f)
            curveToRelative(0.363f, 0.613f, 0.914f, 1.638f, 0.914f, 2.336f)
            curveToRelative(0.0f, 0.938f, -0.671f, 1.7f, -1.5f, 1.7f)
            reflectiveCurveToRelative(-1.5f, -0.762f, -1.5f, -1.7f)
            // From the outer end point (20.5,12.799), this move lands at (21.77,11.925) and starts
            // an inner drop 1 unit wide with its tip at (22,11.46).
            moveToRelative(1.27f, -0.874f)
            curveToRelative(0.071f, -0.158f, 0.15f, -0.315f, 0.23f, -0.465f)
            curveToRelative(0.08f, 0.15f, 0.158f, 0.307f, 0.23f, 0.465f)
            curveToRelative(0.192f, 0.426f, 0.27f, 0.727f, 0.27f, 0.874f)
            curveToRelative(0.0f, 0.507f, -0.338f, 0.7f, -0.5f, 0.7f)
            reflectiveCurveToRelative(-0.5f, -0.193f, -0.5f, -0.7f)
            curveToRelative(0.0f, -0.147f, 0.078f, -0.449f, 0.27f, -0.874f)
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero
        ) {
            // Wavy band from x 1 to about 23: the top edge runs left to right from y 17.975, the
            // bottom edge returns 1 unit lower, and close() joins (2.42,19.627) back to this
            // start.
            moveTo(2.336f, 19.544f)
            arcTo(1.939f, 1.939f, 0.0f, false, false, 1.0f, 18.975f)
            verticalLineToRelative(-1.0f)
            arcToRelative(2.936f, 2.936f, 0.0f, false, true, 2.043f, 0.862f)
            lineToRelative(0.082f, 0.082f)
            // Each lobe pairs a curve with a short straight step such as (0.082,0.082) or
            // (0.668,0.585); the bottom edge repeats the pattern with opposite signs.
            curveToRelative(0.759f, 0.759f, 1.99f, 0.759f, 2.75f, 0.0f)
            lineToRelative(0.153f, -0.153f)
            curveToRelative(1.097f, -1.097f, 2.856f, -1.155f, 4.023f, -0.133f)
            lineToRelative(0.668f, 0.585f)
            curveToRelative(0.734f, 0.643f, 1.829f, 0.643f, 2.563f, 0.0f)
            lineToRelative(0.668f, -0.585f)
            curveToRelative(1.166f, -1.022f, 2.926f, -0.964f, 4.023f, 0.133f)
            lineToRelative(0.153f, 0.153f)
            curveToRelative(0.759f, 0.759f, 1.991f, 0.759f, 2.75f, 0.0f)
            lineToRelative(0.043f, -0.043f)
            curveToRelative(0.575f, -0.575f, 1.329f, -0.862f, 2.082f, -0.862f)
            verticalLineToRelative(1.0f)
            arcToRelative(1.94f, 1.94f, 0.0f, false, false, -1.375f, 0.57f)
            lineToRelative(-0.043f, 0.043f)
            curveToRelative(-1.15f, 1.15f, -3.014f, 1.15f, -4.164f, 0.0f)
            lineToRelative(-0.153f, -0.153f)
            curveToRelative(-0.724f, -0.724f, -1.886f, -0.762f, -2.656f, -0.088f)
            lineToRelative(-0.668f, 0.585f)
            curveToRelative(-1.111f, 0.973f, -2.77f, 0.973f, -3.881f, 0.0f)
            lineToRelative(-0.668f, -0.585f)
            curveToRelative(-0.77f, -0.675f, -1.932f, -0.637f, -2.656f, 0.088f)
            lineToRelative(-0.153f, 0.153f)
            curveToRelative(-1.15f, 1.15f, -3.014f, 1.15f, -4.164f, 0.0f)
            close()
        }
    }.build()
}
