/*
 * Builds a 24 by 24 black filled icon once and exposes it as an extension property on IconSet. The
 * builder adds two stroke-less paths. The first, under NonZero, holds four rounded-top bars and
 * two bands of a circle with radii 10 to 11 around (12, 15.5). The second, under EvenOdd, holds a
 * diagonal bar ending in a ring on the same centre.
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

val IconSet.GraphBarsSpeedo24: ImageVector by lazy { graphBarsSpeedo24() }

internal fun graphBarsSpeedo24(): ImageVector = ImageVector.Builder(
    name = "GraphBarsSpeedo24",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
    autoMirror = false,
).apply {
    // None of these subpaths overlap, so NonZero fills each one fully.
    path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero,
    ) {
        // A radius-0.5 half circle caps (15.5, 3) to (16.5, 3), the side drops 8.5 units to y
        // 11.5, and close seals the flat bottom. The next three bars have heights 6.5, 5 and 4, so
        // all four share the bottom y 11.5.
        moveTo(16.5f, 3f)
        arcToRelative(
            0.5f,
            0.5f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            -1f,
            0f
        )
        verticalLineToRelative(8.5f)
        horizontalLineToRelative(1f)
        close()
        moveTo(19f, 5f)
        arcToRelative(
            0.5f,
            0.5f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            -1f,
            0f
        )
        verticalLineToRelative(6.5f)
        horizontalLineToRelative(1f)
        close()
        moveTo(21.5f, 6.5f)
        arcToRelative(
            0.5f,
            0.5f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            -1f,
            0f
        )
        verticalLineToRelative(5f)
        horizontalLineToRelative(1f)
        close()
        moveTo(14f, 7.5f)
        arcToRelative(
            0.5f,
            0.5f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            -1f,
            0f
        )
        verticalLineToRelative(4f)
        horizontalLineToRelative(1f)
        close()
        // The left band starts as a radius-11 cubic from (1, 15.5) to (12, 4.5). It steps down 1
        // unit and follows a radius-10 cubic back to (2, 15.5), then runs on to (4.381, 21.977).
        // There a 0.762 by 0.648 chord, length 1, makes a half-circle end before the last cubic
        // returns to the start.
        moveTo(1f, 15.5f)
        curveToRelative(0f, -6.075f, 4.925f, -11f, 11f, -11f)
        verticalLineToRelative(1f)
        curveToRelative(-5.523f, 0f, -10f, 4.477f, -10f, 10f)
        curveToRelative(0f, 2.471f, 0.896f, 4.732f, 2.381f, 6.477f)
        arcToRelative(
            0.5f,
            0.5f,
            0f,
            isMoreThanHalf = true,
            isPositiveArc = true,
            -0.762f,
            0.648f
        )
        curveTo(1.986f, 20.706f, 1f, 18.217f, 1f, 15.5f)
        // The right band begins at y 12.5, one unit below the bars' bottoms. A radius-10 arc
        // climbs from (22, 15.5) to (21.542, 12.5), and a 1.044 step reaches the outer circle at
        // (22.586, 12.5). The band ends with a rounded tip that mirrors the left one about x = 12.
        moveTo(22f, 15.5f)
        arcToRelative(
            10f,
            10f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            -0.458f,
            -3f
        )
        horizontalLineToRelative(1.044f)
        curveToRelative(0.27f, 0.954f, 0.414f, 1.96f, 0.414f, 3f)
        curveToRelative(0f, 2.717f, -0.986f, 5.206f, -2.619f, 7.125f)
        arcToRelative(
            0.5f,
            0.5f,
            0f,
            isMoreThanHalf = true,
            isPositiveArc = true,
            -0.762f,
            -0.648f
        )
        curveTo(21.104f, 20.232f, 22f, 17.971f, 22f, 15.5f)
    }
    // EvenOdd makes the radius-2 circle a hole inside the radius-3 disc, which leaves a ring 1
    // unit wide.
    path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.EvenOdd,
    ) {
        // The needle is a 1-wide bar at 45 degrees with a round end at (6.354, 9.146). It meets
        // the radius-3 circle at (9.555, 13.762), which is 2.445 by 1.738 from (12, 15.5). The
        // outline then circles through (9, 15.5), (12, 18.5), (15, 15.5) and (12, 12.5) to
        // (10.261, 13.055), and close returns along the other side of the bar.
        moveTo(6.354f, 9.146f)
        arcToRelative(
            0.5f,
            0.5f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            -0.707f,
            0.707f
        )
        lineToRelative(3.908f, 3.909f)
        arcTo(
            2.987f,
            2.987f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            9f,
            15.5f
        )
        curveToRelative(0f, 1.657f, 1.343f, 3f, 3f, 3f)
        reflectiveCurveToRelative(3f, -1.343f, 3f, -3f)
        curveToRelative(0f, -1.657f, -1.343f, -3f, -3f, -3f)
        arcToRelative(
            2.987f,
            2.987f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            -1.739f,
            0.555f
        )
        close()
        // The radius-2 circle uses cubic offsets of 1.105, which is 0.5523 times 2.
        moveTo(14f, 15.5f)
        curveToRelative(0f, 1.105f, -0.896f, 2f, -2f, 2f)
        reflectiveCurveToRelative(-2f, -0.896f, -2f, -2f)
        curveToRelative(0f, -1.105f, 0.895f, -2f, 2f, -2f)
        reflectiveCurveToRelative(2f, 0.896f, 2f, 2f)
    }
}.build()
