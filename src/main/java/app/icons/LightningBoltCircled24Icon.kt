/*
 * Builds a 24 by 24 lightning bolt inside a ring, created once by the lazy `icon` and returned by
 * every read of `IconSet.LightningBoltCircled24`. Both paths use even-odd filling. The first cuts
 * a smaller bolt out of a larger one with rounded corners, which leaves an outline. The second
 * cuts a radius-10 circle out of a radius-11 circle, both centred on (12, 12), which leaves the
 * ring.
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

private val icon: ImageVector by lazy { create() }

/** Lightning bolt inside of a circle. */
public val IconSet.LightningBoltCircled24: ImageVector
    get() = icon

private fun create(): ImageVector =
    ImageVector.Builder(
        name = "LightningBoltCircled24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer bolt: from (13.97, 7.242) a radius-1 arc rounds the top tip to (12.136,
            // 6.496). The path then steps 3.5 left and 6 down to (8.636, 12.496), rounds to (9.5,
            // 14), and continues to the lower tip near (11.864, 17.503). Its slanted edges rise
            // 2.757 for 0.689 across, about 4 to 1, which matches the inner bolt's (12, 11) to
            // (13, 7).
            moveTo(13.97f, 7.242f)
            arcToRelative(
                a = 1f,
                b = 1f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = -1.834f,
                dy1 = -0.746f,
            )
            lineToRelative(dx = -3.5f, dy = 6f)
            arcTo(
                horizontalEllipseRadius = 1f,
                verticalEllipseRadius = 1f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                x1 = 9.5f,
                y1 = 14f,
            )
            horizontalLineToRelative(dx = 1.219f)
            lineToRelative(dx = -0.689f, dy = 2.757f)
            arcToRelative(
                a = 1f,
                b = 1f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = 1.834f,
                dy1 = 0.746f,
            )
            lineToRelative(dx = 3.5f, dy = -6f)
            arcTo(
                horizontalEllipseRadius = 1f,
                verticalEllipseRadius = 1f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                x1 = 14.5f,
                y1 = 10f,
            )
            horizontalLineToRelative(dx = -1.219f)
            close()
            // Inner bolt, cut out by even-odd: from (11, 17) up to (12, 13), left to (9.5, 13), up
            // to the tip (13, 7), down to (12, 11) and right to (14.5, 11). Its crossbars at y =
            // 13 and y = 11 sit one unit inside the outer ones at 14 and 10.
            moveTo(11f, 17f)
            lineToRelative(dx = 1f, dy = -4f)
            horizontalLineTo(x = 9.5f)
            lineTo(13f, 7f)
            lineToRelative(dx = -1f, dy = 4f)
            horizontalLineToRelative(dx = 2.5f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(23f, 12f)
            curveToRelative(
                dx1 = 0f,
                dy1 = 6.075f,
                dx2 = -4.925f,
                dy2 = 11f,
                dx3 = -11f,
                dy3 = 11f,
            )
            reflectiveCurveTo(1f, 18.075f, 1f, 12f)
            reflectiveCurveTo(5.925f, 1f, 12f, 1f)
            reflectiveCurveToRelative(
                dx1 = 11f,
                dy1 = 4.925f,
                dx2 = 11f,
                dy2 = 11f,
            )
            // The outer circle ends back at (23, 12), so the inner circle starts at (22, 12). Its
            // control offsets of 5.523 ≈ 0.5523 × 10 keep it near-circular, and the one-unit gap
            // between the radii forms the ring.
            moveToRelative(dx = -1f, dy = 0f)
            curveToRelative(
                dx1 = 0f,
                dy1 = 5.523f,
                dx2 = -4.477f,
                dy2 = 10f,
                dx3 = -10f,
                dy3 = 10f,
            )
            reflectiveCurveTo(2f, 17.523f, 2f, 12f)
            reflectiveCurveTo(6.477f, 2f, 12f, 2f)
            reflectiveCurveToRelative(
                dx1 = 10f,
                dy1 = 4.477f,
                dx2 = 10f,
                dy2 = 10f,
            )
        }
    }.build()
