/*
 * Builds a 24 by 24 vector icon from two black-filled paths. The first draws five 1-unit-tall
 * horizontal bars on the left, spaced 4 units apart and symmetric about y = 12. The second draws a
 * closed outline 1 unit thick spanning x 10 to 23 on the right. Each of the three middle bars is
 * split into a long part starting at x = 1 and a short part ending at x = 10.5. highBeam24Lazy
 * builds the vector once, on first access, and the IconSet.HighBeam24 getter returns that cached
 * instance.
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

public val highBeam24Lazy: Lazy<ImageVector> = lazy { buildHighBeam24() }

public fun buildHighBeam24(): ImageVector =
    ImageVector.Builder(
        name = "HighBeam24",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // None of these loops overlap, so under EvenOdd each one is simply filled solid.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Bottom bar, y 19.5 to 20.5 from x = 1; its right end is two shallow arcs, radius 2.7
            // then 21, that lead back to the start point.
            moveTo(9.962f, 19.5f)
            lineTo(
                x = 1.0f,
                y = 19.5f,
            )
            verticalLineToRelative(
                dy = 1.0f,
            )
            horizontalLineToRelative(
                dx = 9.29f,
            )
            arcToRelative(
                a = 2.7f,
                b = 2.7f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = -0.142f,
                dy1 = -0.362f,
            )
            arcToRelative(
                a = 21.0f,
                b = 21.0f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = -0.186f,
                dy1 = -0.638f,
            )
            // The bottom bar's arcs ended at its start (9.962, 19.5) without a close, so this
            // relative move lands at (10.29, 3.5), the top bar's upper right corner and the mirror
            // of (10.29, 20.5) about y = 12.
            moveToRelative(
                dx = 0.328f,
                dy = -16.0f,
            )
            arcToRelative(
                a = 2.7f,
                b = 2.7f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = -0.142f,
                dy1 = 0.362f,
            )
            curveToRelative(
                dx1 = -0.059f,
                dy1 = 0.19f,
                dx2 = -0.122f,
                dy2 = 0.403f,
                dx3 = -0.186f,
                dy3 = 0.638f,
            )
            lineTo(
                x = 1.0f,
                y = 4.5f,
            )
            verticalLineToRelative(
                dy = -1.0f,
            )
            close()
            // Long part of the second bar, y 7.5 to 8.5; its slanted right end runs from x 9.332
            // down to 9.199, the mirror about y = 12 of the fourth bar's end.
            moveTo(9.332f, 7.5f)
            curveToRelative(
                dx1 = -0.048f,
                dy1 = 0.319f,
                dx2 = -0.093f,
                dy2 = 0.653f,
                dx3 = -0.133f,
                dy3 = 1.0f,
            )
            lineTo(
                x = 1.0f,
                y = 8.5f,
            )
            verticalLineToRelative(
                dy = -1.0f,
            )
            close()
            // Short part of the second bar, x about 10.2 to 10.5; its curved left edge runs
            // roughly parallel to the long part's end, about 1 unit to the right of it.
            moveTo(10.206f, 8.5f)
            curveToRelative(
                dx1 = 0.042f,
                dy1 = -0.348f,
                dx2 = 0.088f,
                dy2 = -0.682f,
                dx3 = 0.138f,
                dy3 = -1.0f,
            )
            horizontalLineToRelative(
                dx = 0.156f,
            )
            verticalLineToRelative(
                dy = 1.0f,
            )
            close()
            // Middle bar, y 11.5 to 12.5; the long part ends in a nearly straight radius-31 arc
            // back up to its start.
            moveTo(
                x = 9.004f,
                y = 11.5f,
            )
            lineTo(
                x = 1.0f,
                y = 11.5f,
            )
            verticalLineToRelative(
                dy = 1.0f,
            )
            horizontalLineToRelative(
                dx = 8.004f,
            )
            arcToRelative(
                a = 31.0f,
                b = 31.0f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = 0.0f,
                dy1 = -1.0f,
            )
            // Relative to (9.004, 11.5), where the arc ended, this lands at (10.004, 12.5); the
            // short part repeats the same radius-31 arc, so its left edge is the long part's end
            // moved 1 unit right.
            moveToRelative(
                dx = 1.0f,
                dy = 1.0f,
            )
            arcToRelative(
                a = 31.0f,
                b = 31.0f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = 0.0f,
                dy1 = -1.0f,
            )
            lineTo(
                x = 10.5f,
                y = 11.5f,
            )
            verticalLineToRelative(
                dy = 1.0f,
            )
            close()
            // Fourth bar, y 15.5 to 16.5, drawn short part first; it mirrors the second bar about
            // y = 12.
            moveTo(
                x = 10.206f,
                y = 15.5f,
            )
            horizontalLineToRelative(
                dx = 0.294f,
            )
            verticalLineToRelative(
                dy = 1.0f,
            )
            horizontalLineToRelative(
                dx = -0.156f,
            )
            arcToRelative(
                a = 28.0f,
                b = 28.0f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = -0.138f,
                dy1 = -1.0f,
            )
            // Relative to (10.206, 15.5), where the short part's arc ended, this lands at (9.199,
            // 15.5), the long part's upper right corner.
            moveToRelative(
                dx = -1.007f,
                dy = 0.0f,
            )
            curveToRelative(
                dx1 = 0.04f,
                dy1 = 0.347f,
                dx2 = 0.085f,
                dy2 = 0.681f,
                dx3 = 0.133f,
                dy3 = 1.0f,
            )
            lineTo(
                x = 1.0f,
                y = 16.5f,
            )
            verticalLineToRelative(
                dy = -1.0f,
            )
            close()
        }
        // Under EvenOdd the region inside both loops stays empty, so only the band between them is
        // painted: x 10 to 11 and 22 to 23 at y = 12, and about 1 unit at the top and bottom.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Inner loop first: from (18.984, 5.91) round the top to (12.059, 4.454), down a
            // nearly straight left side through (11, 12) to (12.059, 19.545), and round the right
            // through (22, 12) back to the start.
            moveTo(18.984f, 5.91f)
            curveToRelative(
                dx1 = -1.804f,
                dy1 = -1.337f,
                dx2 = -4.177f,
                dy2 = -1.973f,
                dx3 = -6.355f,
                dy3 = -1.906f,
            )
            curveToRelative(
                dx1 = -0.256f,
                dy1 = 0.008f,
                dx2 = -0.484f,
                dy2 = 0.175f,
                dx3 = -0.57f,
                dy3 = 0.45f,
            )
            curveTo(
                x1 = 11.645f,
                y1 = 5.79f,
                x2 = 11.0f,
                y2 = 8.441f,
                x3 = 11.0f,
                y3 = 12.0f,
            )
            // The reflected control is (11, 15.559), the mirror of (11, 8.441) about (11, 12), so
            // the left side passes straight down through y = 12.
            reflectiveCurveToRelative(
                dx1 = 0.645f,
                dy1 = 6.21f,
                dx2 = 1.059f,
                dy2 = 7.545f,
            )
            curveToRelative(
                dx1 = 0.085f,
                dy1 = 0.275f,
                dx2 = 0.314f,
                dy2 = 0.442f,
                dx3 = 0.57f,
                dy3 = 0.45f,
            )
            curveToRelative(
                dx1 = 2.177f,
                dy1 = 0.068f,
                dx2 = 4.55f,
                dy2 = -0.569f,
                dx3 = 6.355f,
                dy3 = -1.906f,
            )
            curveTo(
                x1 = 20.758f,
                y1 = 16.775f,
                x2 = 22.0f,
                y2 = 14.777f,
                x3 = 22.0f,
                y3 = 12.0f,
            )
            reflectiveCurveToRelative(
                dx1 = -1.242f,
                dy1 = -4.775f,
                dx2 = -3.016f,
                dy2 = -6.09f,
            )
            // Relative to (18.984, 5.91), where the inner loop ended, this move lands at (12.598,
            // 3.005), the top of the outer loop.
            moveToRelative(
                dx = -6.386f,
                dy = -2.905f,
            )
            curveTo(
                x1 = 17.345f,
                y1 = 2.858f,
                x2 = 23.0f,
                y2 = 5.758f,
                x3 = 23.0f,
                y3 = 12.0f,
            )
            reflectiveCurveToRelative(
                dx1 = -5.655f,
                dy1 = 9.142f,
                dx2 = -10.402f,
                dy2 = 8.995f,
            )
            curveToRelative(
                dx1 = -0.699f,
                dy1 = -0.022f,
                dx2 = -1.287f,
                dy2 = -0.486f,
                dx3 = -1.494f,
                dy3 = -1.153f,
            )
            curveTo(
                x1 = 10.666f,
                y1 = 18.431f,
                x2 = 10.0f,
                y2 = 15.679f,
                x3 = 10.0f,
                y3 = 12.0f,
            )
            reflectiveCurveToRelative(
                dx1 = 0.666f,
                dy1 = -6.431f,
                dx2 = 1.104f,
                dy2 = -7.842f,
            )
            curveToRelative(
                dx1 = 0.207f,
                dy1 = -0.668f,
                dx2 = 0.795f,
                dy2 = -1.132f,
                dx3 = 1.494f,
                dy3 = -1.153f,
            )
        }
    }.build()

/**
 * The getter ignores its receiver and returns the shared, lazily built vector.
 */
public val IconSet.HighBeam24: ImageVector
    get() = highBeam24Lazy.value
