/*
 * Builds a 24 by 24 vector icon from four black-filled paths and serves it through a cached lazy
 * value and an IconSet extension property. A pin-shaped outline surrounds a figure that is
 * symmetric about x = 12. The figure is a 1-unit-thick body outline with two feet, two small
 * mirrored marks inside it at mid height, and two more just outside its upper corners. Reading
 * IconSet.CarPin24 or carPin24Lazy runs buildCarPin24 only on first access, while calling
 * buildCarPin24 directly assembles a new ImageVector every time.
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

/**
 * Kotlin's default lazy is synchronized, so buildCarPin24 runs at most once, on the first read of
 * value, and later reads return that same ImageVector; if the build throws, the next read tries
 * again.
 */
public val carPin24Lazy: Lazy<ImageVector> = lazy { buildCarPin24() }

/**
 * Adds the paths to a fresh Builder in draw order and builds once. The viewport equals the 24 dp
 * default size, so one path unit is one dp at that size: the point (12, 10) lands 12 dp right and
 * 10 dp down.
 */
public fun buildCarPin24(): ImageVector =
    ImageVector.Builder(
        name = "CarPin24",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // With stroke null, the width, cap, join and miter settings draw nothing; the two loops
        // here do not overlap, so NonZero simply fills each one.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Left mark: a block 0.75 wide and 1 tall (x 8.375 to 9.125), with a 0.75-tall bar
            // running right to x = 10 whose end is a radius-0.375 half circle; sweeping from y
            // 10.625 up to 9.875 with isPositiveArc false, it bulges right to x = 10.375.
            moveTo(9.125f, 9.75f)
            horizontalLineToRelative(
                dx = -0.75f,
            )
            verticalLineToRelative(
                dy = 1.0f,
            )
            horizontalLineToRelative(
                dx = 0.75f,
            )
            verticalLineToRelative(
                dy = -0.125f,
            )
            horizontalLineTo(10.0f)
            arcToRelative(
                a = 0.375f,
                b = 0.375f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = 0.0f,
                dy1 = -0.75f,
            )
            horizontalLineToRelative(
                dx = -0.875f,
            )
            close()
            // Right mark, the mirror of the left one about x = 12 (8.375 and 15.625, 10 and 14);
            // its half circle runs from y 9.875 down to 10.625 and so bulges left to x = 13.625.
            moveTo(15.625f, 9.75f)
            horizontalLineToRelative(
                dx = -0.75f,
            )
            verticalLineToRelative(
                dy = 0.125f,
            )
            horizontalLineTo(14.0f)
            arcToRelative(
                a = 0.375f,
                b = 0.375f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = 0.0f,
                dy1 = 0.75f,
            )
            horizontalLineToRelative(
                dx = 0.875f,
            )
            verticalLineToRelative(
                dy = 0.125f,
            )
            horizontalLineToRelative(
                dx = 0.75f,
            )
            close()
        }
        // Holds an outer loop and an inner loop lying wholly inside it. With EvenOdd, points
        // inside both stay unpainted, so only the band between them is filled, 1 unit wide all
        // round. The two loops run in opposite directions, which has no effect under this fill
        // rule.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // As the path's first command, this relative move starts from (0, 0) and so lands at
            // the absolute point (16.561, 8.811).
            moveToRelative(16.561f, 8.811f)
            lineToRelative(
                dx = -0.946f,
                dy = -0.946f,
            )
            arcToRelative(
                a = 1.0f,
                b = 1.0f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = -0.187f,
                dy1 = -0.26f,
            )
            lineToRelative(
                dx = -0.492f,
                dy = -0.984f,
            )
            curveToRelative(
                dx1 = -0.119f,
                dy1 = -0.237f,
                dx2 = -0.328f,
                dy2 = -0.415f,
                dx3 = -0.589f,
                dy3 = -0.461f,
            )
            curveTo(
                x1 = 13.935f,
                y1 = 6.088f,
                x2 = 13.188f,
                y2 = 6.0f,
                x3 = 12.0f,
                y3 = 6.0f,
            )
            // The first control point is the previous one, (13.188, 6), reflected through the
            // current point (12, 6), giving (10.812, 6), so the top stays smooth at its highest
            // point; the end (9.654, 6.16) mirrors (14.347, 6.16).
            reflectiveCurveToRelative(
                dx1 = -1.935f,
                dy1 = 0.088f,
                dx2 = -2.346f,
                dy2 = 0.16f,
            )
            curveToRelative(
                dx1 = -0.261f,
                dy1 = 0.046f,
                dx2 = -0.471f,
                dy2 = 0.223f,
                dx3 = -0.589f,
                dy3 = 0.461f,
            )
            lineToRelative(
                dx = -0.492f,
                dy = 0.984f,
            )
            arcToRelative(
                a = 1.0f,
                b = 1.0f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = -0.187f,
                dy1 = 0.26f,
            )
            lineToRelative(
                dx = -0.946f,
                dy = 0.946f,
            )
            arcTo(
                horizontalEllipseRadius = 1.5f,
                verticalEllipseRadius = 1.5f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                x1 = 7.0f,
                y1 = 9.871f,
            )
            // Runs down the left side to y = 13.5, then radius-1 quarter curves (handle 0.552)
            // round a foot whose flat bottom at y = 14.5 runs from x 8 to 9, then back up to (10,
            // 13.5).
            verticalLineTo(
                y = 13.5f,
            )
            curveToRelative(
                dx1 = 0.0f,
                dy1 = 0.552f,
                dx2 = 0.448f,
                dy2 = 1.0f,
                dx3 = 1.0f,
                dy3 = 1.0f,
            )
            horizontalLineToRelative(
                dx = 1.0f,
            )
            curveToRelative(
                dx1 = 0.552f,
                dy1 = 0.0f,
                dx2 = 1.0f,
                dy2 = -0.448f,
                dx3 = 1.0f,
                dy3 = -1.0f,
            )
            // Between the feet the edge rises 0.191, slopes 0.618 across and 0.309 up to y = 13,
            // runs flat for 2.764 to x = 13.382 and slopes back down to (14, 13.5), where the
            // right foot starts.
            verticalLineToRelative(
                dy = -0.191f,
            )
            lineToRelative(
                dx = 0.618f,
                dy = -0.309f,
            )
            horizontalLineToRelative(
                dx = 2.764f,
            )
            lineToRelative(
                dx = 0.618f,
                dy = 0.309f,
            )
            verticalLineToRelative(
                dy = 0.191f,
            )
            curveToRelative(
                dx1 = 0.0f,
                dy1 = 0.552f,
                dx2 = 0.448f,
                dy2 = 1.0f,
                dx3 = 1.0f,
                dy3 = 1.0f,
            )
            horizontalLineToRelative(
                dx = 1.0f,
            )
            curveToRelative(
                dx1 = 0.552f,
                dy1 = 0.0f,
                dx2 = 1.0f,
                dy2 = -0.448f,
                dx3 = 1.0f,
                dy3 = -1.0f,
            )
            // The right side climbs to y = 9.871 and the arc ends at (16.561, 8.81), the loop's
            // start to within 0.001; no close follows, and filling treats the loop as closed.
            verticalLineTo(
                y = 9.871f,
            )
            arcToRelative(
                a = 1.5f,
                b = 1.5f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = -0.439f,
                dy1 = -1.061f,
            )
            moveTo(
                x = 9.0f,
                y = 13.155f,
            )
            verticalLineTo(
                y = 13.5f,
            )
            horizontalLineTo(
                x = 8.0f,
            )
            verticalLineTo(
                y = 9.871f,
            )
            // Turns the same corner as the outer loop's radius-1.5 arc, with the same centre (8.5,
            // 9.871) but radius 0.5, 1 unit inside it; the sweep flag is flipped because this loop
            // is traced the other way round.
            arcToRelative(
                a = 0.5f,
                b = 0.5f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = 0.146f,
                dy1 = -0.354f,
            )
            lineToRelative(
                dx = 0.946f,
                dy = -0.946f,
            )
            curveToRelative(
                dx1 = 0.152f,
                dy1 = -0.152f,
                dx2 = 0.278f,
                dy2 = -0.327f,
                dx3 = 0.375f,
                dy3 = -0.52f,
            )
            lineToRelative(
                dx = 0.462f,
                dy = -0.924f,
            )
            // The inner top sits 1 unit below the outer one at x = 12 (y 7 against 6); the
            // reflected control is (13.036, 7) and the end (14.071, 7.128) mirrors (9.929, 7.127)
            // on the left.
            curveTo(
                x1 = 10.301f,
                y1 = 7.07f,
                x2 = 10.964f,
                y2 = 7.0f,
                x3 = 12.0f,
                y3 = 7.0f,
            )
            reflectiveCurveToRelative(
                dx1 = 1.699f,
                dy1 = 0.07f,
                dx2 = 2.071f,
                dy2 = 0.128f,
            )
            lineToRelative(
                dx = 0.462f,
                dy = 0.924f,
            )
            curveToRelative(
                dx1 = 0.096f,
                dy1 = 0.192f,
                dx2 = 0.223f,
                dy2 = 0.368f,
                dx3 = 0.375f,
                dy3 = 0.52f,
            )
            lineToRelative(
                dx = 0.946f,
                dy = 0.946f,
            )
            arcTo(
                horizontalEllipseRadius = 0.5f,
                verticalEllipseRadius = 0.5f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                x1 = 16.0f,
                y1 = 9.871f,
            )
            verticalLineTo(
                y = 13.5f,
            )
            // From (16, 13.5) the inner edge goes 1 left and 0.345 up to (15, 13.155), then
            // mirrors the steps that opened this loop until it returns to its start (9, 13.155).
            horizontalLineToRelative(
                dx = -1.0f,
            )
            verticalLineToRelative(
                dy = -0.345f,
            )
            arcToRelative(
                a = 0.75f,
                b = 0.75f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = -0.415f,
                dy1 = -0.671f,
            )
            lineToRelative(
                dx = -0.756f,
                dy = -0.378f,
            )
            arcTo(
                horizontalEllipseRadius = 1.0f,
                verticalEllipseRadius = 1.0f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                x1 = 13.382f,
                y1 = 12.0f,
            )
            horizontalLineToRelative(
                dx = -2.764f,
            )
            arcToRelative(
                a = 1.0f,
                b = 1.0f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = -0.447f,
                dy1 = 0.106f,
            )
            lineToRelative(
                dx = -0.756f,
                dy = 0.378f,
            )
            arcTo(
                horizontalEllipseRadius = 0.75f,
                verticalEllipseRadius = 0.75f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                x1 = 9.0f,
                y1 = 13.155f,
            )
        }
        // Two small mirrored shapes beside the body's upper corners, outside it: at y = 8 the left
        // one stops at x = 8, while the body's slanted outer edge is at about 8.25.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Left shape: down to y 8, round a 0.25 corner to (7.25, 8.25), across to 7.75, round
            // to (8, 8), up to 7.57, then two curves back to the start; the right shape below
            // mirrors it (7 and 17, 8 and 16, 7.693 and 16.307).
            moveTo(7.0f, 7.75f)
            verticalLineTo(
                y = 8.0f,
            )
            curveToRelative(
                dx1 = 0.0f,
                dy1 = 0.138f,
                dx2 = 0.112f,
                dy2 = 0.25f,
                dx3 = 0.25f,
                dy3 = 0.25f,
            )
            horizontalLineToRelative(
                dx = 0.5f,
            )
            arcTo(
                horizontalEllipseRadius = 0.25f,
                verticalEllipseRadius = 0.25f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                x1 = 8.0f,
                y1 = 8.0f,
            )
            verticalLineToRelative(
                dy = -0.43f,
            )
            curveToRelative(
                dx1 = 0.0f,
                dy1 = -0.163f,
                dx2 = -0.152f,
                dy2 = -0.281f,
                dx3 = -0.307f,
                dy3 = -0.231f,
            )
            curveTo(
                x1 = 7.399f,
                y1 = 7.434f,
                x2 = 7.0f,
                y2 = 7.592f,
                x3 = 7.0f,
                y3 = 7.75f,
            )
            moveTo(
                x = 17.0f,
                y = 8.0f,
            )
            verticalLineToRelative(
                dy = -0.25f,
            )
            curveToRelative(
                dx1 = 0.0f,
                dy1 = -0.158f,
                dx2 = -0.399f,
                dy2 = -0.316f,
                dx3 = -0.693f,
                dy3 = -0.411f,
            )
            curveToRelative(
                dx1 = -0.155f,
                dy1 = -0.05f,
                dx2 = -0.307f,
                dy2 = 0.068f,
                dx3 = -0.307f,
                dy3 = 0.231f,
            )
            verticalLineTo(
                y = 8.0f,
            )
            arcToRelative(
                a = 0.25f,
                b = 0.25f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = 0.25f,
                dy1 = 0.25f,
            )
            horizontalLineToRelative(
                dx = 0.5f,
            )
            arcTo(
                horizontalEllipseRadius = 0.25f,
                verticalEllipseRadius = 0.25f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                x1 = 17.0f,
                y1 = 8.0f,
            )
        }
        // EvenOdd turns the pin's outer edge and an inner edge 1 unit in along the sides and top
        // into a band, leaving the area inside the inner edge unpainted.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer edge, the same outline as in MapPinFilledIcon.kt but traced the other way:
            // down the left to (5.138, 15.639), straight to (11.227, 23.058), across a rounded tip
            // to (12.773, 23.058), then up the right to (21, 9.892).
            moveTo(3.0f, 9.892f)
            curveToRelative(
                dx1 = 0.0f,
                dy1 = 2.198f,
                dx2 = 0.807f,
                dy2 = 4.206f,
                dx3 = 2.138f,
                dy3 = 5.747f,
            )
            lineToRelative(
                dx = 6.089f,
                dy = 7.419f,
            )
            curveToRelative(
                dx1 = 0.4f,
                dy1 = 0.488f,
                dx2 = 1.146f,
                dy2 = 0.488f,
                dx3 = 1.546f,
                dy3 = 0.0f,
            )
            lineToRelative(
                dx = 6.089f,
                dy = -7.419f,
            )
            curveToRelative(
                dx1 = 1.331f,
                dy1 = -1.554f,
                dx2 = 2.138f,
                dy2 = -3.549f,
                dx3 = 2.138f,
                dy3 = -5.747f,
            )
            curveTo(
                x1 = 21.025f,
                y1 = 4.979f,
                x2 = 16.993f,
                y2 = 1.0f,
                x3 = 12.013f,
                y3 = 1.0f,
            )
            // Reflecting the control (16.993, 1) through (12.013, 1) gives the first control
            // (7.033, 1), which keeps the top smooth; the curve ends at the loop's start, (3,
            // 9.892).
            reflectiveCurveTo(
                x1 = 3.0f,
                y1 = 4.979f,
                x2 = 3.0f,
                y2 = 9.892f,
            )
            // The previous curve ended at (3, 9.892) with no close, so this move lands at (12,
            // 22.424), the inner edge's lowest point, above the outer tip at y 23.058.
            moveToRelative(
                dx = 9.0f,
                dy = 12.532f,
            )
            lineToRelative(
                dx = -6.097f,
                dy = -7.429f,
            )
            lineToRelative(
                dx = -0.008f,
                dy = -0.01f,
            )
            curveTo(
                x1 = 4.714f,
                y1 = 13.618f,
                x2 = 4.0f,
                y2 = 11.84f,
                x3 = 4.0f,
                y3 = 9.892f,
            )
            curveTo(
                x1 = 4.0f,
                y1 = 5.543f,
                x2 = 7.572f,
                y2 = 2.0f,
                x3 = 12.013f,
                y3 = 2.0f,
            )
            // Goes from (12.013, 2) to (20, 9.887); the 0.005 step below then lifts the point to y
            // = 9.892, level with the inner left side's point (4, 9.892).
            curveToRelative(
                dx1 = 4.442f,
                dy1 = 0.0f,
                dx2 = 8.01f,
                dy2 = 3.543f,
                dx3 = 7.987f,
                dy3 = 7.887f,
            )
            verticalLineToRelative(
                dy = 0.005f,
            )
            curveToRelative(
                dx1 = 0.0f,
                dy1 = 1.946f,
                dx2 = -0.713f,
                dy2 = 3.714f,
                dx3 = -1.897f,
                dy3 = 5.096f,
            )
            lineToRelative(
                dx = -0.007f,
                dy = 0.008f,
            )
            // Close draws the straight edge from (18.096, 14.996) down to (12, 22.424), mirroring
            // the straight run on the left.
            close()
        }
    }.build()

/**
 * The getter never uses its IconSet receiver, so every receiver gets the single instance held by
 * carPin24Lazy.
 */
public val IconSet.CarPin24: ImageVector
    get() = carPin24Lazy.value
