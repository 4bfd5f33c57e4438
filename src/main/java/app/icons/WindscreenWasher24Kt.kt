/*
 * Builds a 24 by 24 dp vector image from three black-filled paths, once on first use, and exposes
 * it through an extension property that reads the lazy value. The first path holds separate small
 * pieces: curved bands near the top, a tapering post and two bars on the centre line. The second
 * uses even-odd filling with three contours, so areas enclosed twice render empty. The third adds
 * one last bar at the bottom centre.
 */
package app.icons

import iconset.IconSet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val lazyWindscreenWasher24 =
    lazy {
        ImageVector
            .Builder(
                name = "WindscreenWasher24",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
            ).apply {
                // Every piece in this path starts with an absolute moveTo, so editing one piece
                // does not move the others.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Trace: from (4.333,2.891) a curve rises to (7.5,1.027), a vertical line
                    // drops 1.008 to (7.5,2.035), and a curve returns to (5.215,3.38). close()
                    // then adds the last short edge, leaving a curved band.
                    moveTo(4.333f, 2.891f)
                    curveTo(5.058f, 1.874f, 6.195f, 1.172f, 7.5f, 1.027f)
                    verticalLineToRelative(1.008f)
                    curveToRelative(-0.93f, 0.133f, -1.742f, 0.631f, -2.285f, 1.345f)
                    close()
                    moveTo(8.5f, 2.035f)
                    curveToRelative(0.868f, 0.124f, 1.632f, 0.566f, 2.173f, 1.205f)
                    lineToRelative(0.855f, -0.534f)
                    curveToRelative(-0.727f, -0.916f, -1.803f, -1.543f, -3.027f, -1.678f)
                    close()
                    // There is no close() here. The outline goes (3.847,3.765), (4.728,4.255),
                    // then arcs to (4.5,5.5), then (4.5,6), (3.5,6) and (3.5,5.5). The final curve
                    // ends back at (3.847,3.765).
                    moveTo(3.847f, 3.765f)
                    lineToRelative(0.881f, 0.49f)
                    arcTo(3.49f, 3.49f, 0f, false, false, 4.5f, 5.5f)
                    verticalLineToRelative(0.5f)
                    horizontalLineToRelative(-1.0f)
                    verticalLineToRelative(-0.5f)
                    curveToRelative(0f, -0.615f, 0.123f, -1.201f, 0.347f, -1.735f)
                    // This piece mirrors the previous one about x = 12: (19.5,6) and (20.5,6)
                    // correspond to (4.5,6) and (3.5,6).
                    moveTo(19.5f, 6.0f)
                    horizontalLineToRelative(1.0f)
                    verticalLineToRelative(-0.5f)
                    curveToRelative(0f, -0.615f, -0.123f, -1.201f, -0.347f, -1.735f)
                    lineToRelative(-0.881f, 0.49f)
                    curveToRelative(0.148f, 0.387f, 0.228f, 0.807f, 0.228f, 1.246f)
                    close()
                    // This is a post tapering to (12,3.59) between x 11.5 and 12.5. Its bottom
                    // edge ends at (12.5,5.503), 0.001 from the start, and filling closes the gap.
                    moveTo(12.5f, 5.502f)
                    verticalLineTo(5.5f)
                    curveToRelative(0f, -0.503f, 0.106f, -0.98f, 0.297f, -1.412f)
                    lineTo(12f, 3.59f)
                    lineToRelative(-0.797f, 0.498f)
                    curveToRelative(0.191f, 0.432f, 0.297f, 0.91f, 0.297f, 1.412f)
                    verticalLineToRelative(0.003f)
                    arcToRelative(49f, 49f, 0f, false, true, 1.0f, 0f)
                    moveTo(13.327f, 3.24f)
                    curveToRelative(0.54f, -0.638f, 1.305f, -1.08f, 2.173f, -1.205f)
                    verticalLineToRelative(-1.008f)
                    curveToRelative(-1.224f, 0.135f, -2.301f, 0.762f, -3.027f, 1.678f)
                    close()
                    moveTo(16.5f, 2.035f)
                    curveToRelative(0.93f, 0.133f, 1.742f, 0.631f, 2.286f, 1.345f)
                    lineToRelative(0.881f, -0.489f)
                    curveTo(18.942f, 1.874f, 17.805f, 1.172f, 16.5f, 1.027f)
                    close()
                    // These are two 1-by-2 bars at x 11.5 to 12.5, one spanning y 8.5 to 10.5 and
                    // one spanning y 12 to 14. They do not overlap, so drawing them in opposite
                    // directions changes nothing.
                    moveTo(12.5f, 8.5f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(-1.0f)
                    verticalLineToRelative(-2.0f)
                    close()
                    moveTo(12.5f, 14.0f)
                    verticalLineToRelative(-2.0f)
                    horizontalLineToRelative(-1.0f)
                    verticalLineToRelative(2.0f)
                    close()
                }

                // With EvenOdd, a point is filled only if it lies inside an odd number of this
                // path's three contours. Wherever an inner contour sits within the outer outline,
                // that area is therefore left empty.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(12.0f, 6.5f)
                    curveTo(4.502f, 6.5f, 1.711f, 8.219f, 0.887f, 8.916f)
                    curveToRelative(-0.335f, 0.283f, -0.373f, 0.717f, -0.238f, 1.045f)
                    lineToRelative(3.98f, 9.73f)
                    curveToRelative(0.331f, 0.809f, 1.256f, 1.148f, 2.023f, 0.931f)
                    curveTo(7.619f, 20.348f, 9.366f, 20.0f, 12.0f, 20.0f)
                    // The reflective curve mirrors the previous control point (9.366,20) through
                    // (12,20), giving a first control point of (14.634,20). It ends at
                    // (17.348,20.622), the mirror of (6.652,20.622) about x = 12.
                    reflectiveCurveToRelative(4.382f, 0.349f, 5.348f, 0.622f)
                    curveToRelative(0.767f, 0.217f, 1.692f, -0.122f, 2.023f, -0.931f)
                    lineToRelative(3.98f, -9.73f)
                    curveToRelative(0.134f, -0.329f, 0.096f, -0.762f, -0.238f, -1.045f)
                    curveTo(22.289f, 8.219f, 19.498f, 6.5f, 12.0f, 6.5f)
                    // This move is measured from (12,6.5), where the outer contour ended, and
                    // lands at (3.285,13.766) to start the second contour.
                    moveToRelative(-8.715f, 7.266f)
                    lineTo(1.593f, 9.63f)
                    curveTo(2.277f, 9.083f, 4.873f, 7.5f, 12.0f, 7.5f)
                    reflectiveCurveToRelative(9.723f, 1.583f, 10.407f, 2.13f)
                    // Every later step in this contour is relative, so changing one offset shifts
                    // all following points. The three scallops along the lower edge repeat the
                    // same offsets.
                    lineToRelative(-1.692f, 4.137f)
                    arcToRelative(2.49f, 2.49f, 0f, false, false, -1.482f, 0.716f)
                    lineToRelative(-0.172f, 0.172f)
                    curveToRelative(-0.586f, 0.586f, -1.536f, 0.586f, -2.121f, 0f)
                    lineToRelative(-0.172f, -0.172f)
                    curveToRelative(-0.976f, -0.976f, -2.559f, -0.976f, -3.536f, 0f)
                    lineToRelative(-0.172f, 0.172f)
                    curveToRelative(-0.586f, 0.586f, -1.536f, 0.586f, -2.121f, 0f)
                    lineToRelative(-0.172f, -0.172f)
                    curveToRelative(-0.976f, -0.976f, -2.559f, -0.976f, -3.536f, 0f)
                    lineToRelative(-0.172f, 0.172f)
                    curveToRelative(-0.586f, 0.586f, -1.536f, 0.586f, -2.121f, 0f)
                    lineToRelative(-0.172f, -0.172f)
                    arcToRelative(2.49f, 2.49f, 0f, false, false, -1.482f, -0.716f)
                    // The third contour starts 0.491 right of and 1.2 below the end of the wavy
                    // edge. Its upper edge is a second wave, using the same magnitudes with
                    // opposite bends.
                    moveToRelative(0.491f, 1.2f)
                    lineToRelative(1.778f, 4.347f)
                    curveToRelative(0.11f, 0.268f, 0.472f, 0.448f, 0.825f, 0.348f)
                    curveTo(7.437f, 19.361f, 9.276f, 19.0f, 12.0f, 19.0f)
                    reflectiveCurveToRelative(4.563f, 0.361f, 5.621f, 0.66f)
                    curveToRelative(0.353f, 0.1f, 0.715f, -0.079f, 0.825f, -0.348f)
                    lineToRelative(1.778f, -4.346f)
                    arcToRelative(1.5f, 1.5f, 0f, false, false, -0.284f, 0.223f)
                    lineToRelative(-0.172f, 0.172f)
                    curveToRelative(-0.976f, 0.976f, -2.559f, 0.976f, -3.536f, 0f)
                    lineToRelative(-0.172f, -0.172f)
                    curveToRelative(-0.586f, -0.586f, -1.536f, -0.586f, -2.121f, 0f)
                    lineToRelative(-0.172f, 0.172f)
                    curveToRelative(-0.976f, 0.976f, -2.559f, 0.976f, -3.536f, 0f)
                    lineToRelative(-0.172f, -0.172f)
                    curveToRelative(-0.586f, -0.586f, -1.536f, -0.586f, -2.121f, 0f)
                    lineToRelative(-0.172f, 0.172f)
                    curveToRelative(-0.976f, 0.976f, -2.559f, 0.976f, -3.536f, 0f)
                    lineToRelative(-0.172f, -0.172f)
                    arcToRelative(1.5f, 1.5f, 0f, false, false, -0.284f, -0.223f)
                }

                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // The last bar spans x 11.5 to 12.5 and y 21 to 23. It is drawn as a separate
                    // path after the even-odd one.
                    moveTo(12.5f, 21.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(-1.0f)
                    verticalLineToRelative(-2.0f)
                    close()
                }
            }.build()
    }

/**
 * The getter ignores its receiver and returns the single instance the lazy block builds.
 */
@Suppress("ktlint:standard:backing-property-naming")
val IconSet.WindscreenWasher24: ImageVector
    get() = lazyWindscreenWasher24.value
