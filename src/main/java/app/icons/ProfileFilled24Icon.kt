/*
 * Builds a 24 by 24 solid head-and-shoulders figure, created once by the lazy `icon` and returned
 * by every read of `IconSet.ProfileFilled24`. One even-odd path holds two subpaths, the head and
 * then the torso, and the torso begins below the head.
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

/** A head and shoulders figure representing a user profile. Filled. */
public val IconSet.ProfileFilled24: ImageVector
    get() = icon

private fun create(): ImageVector =
    ImageVector.Builder(
        name = "ProfileFilled24",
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
            // The head is a circle of radius 5 around (12, 6), passing through (12, 11), (7, 6)
            // and (12, 1). Its control offset is 2.761 ≈ 0.5523 × 5, and each `reflectiveCurve`
            // mirrors the previous control point.
            moveTo(17f, 6f)
            curveToRelative(
                dx1 = 0f,
                dy1 = 2.761f,
                dx2 = -2.239f,
                dy2 = 5f,
                dx3 = -5f,
                dy3 = 5f,
            )
            reflectiveCurveTo(7f, 8.761f, 7f, 6f)
            reflectiveCurveToRelative(
                dx1 = 2.239f,
                dy1 = -5f,
                dx2 = 5f,
                dy2 = -5f,
            )
            reflectiveCurveToRelative(
                dx1 = 5f,
                dy1 = 2.239f,
                dx2 = 5f,
                dy2 = 5f,
            )
            // The head ends back at (17, 6), so this move lands at (12, 13), two units below the
            // head's lowest point. The torso's top curves up to (16.417, 11.431), then slopes into
            // a radius-2 shoulder at (21, 15.135). It drops to y = 20 and rounds a radius-3 corner
            // to (18, 23). The left side mirrors this about x = 12 (24 - 16.417 = 7.583).
            moveToRelative(dx = -5f, dy = 7f)
            curveToRelative(
                dx1 = 1.675f,
                dy1 = 0f,
                dx2 = 3.212f,
                dy2 = -0.588f,
                dx3 = 4.417f,
                dy3 = -1.569f,
            )
            lineToRelative(dx = 3.547f, dy = 1.952f)
            arcTo(
                horizontalEllipseRadius = 2f,
                verticalEllipseRadius = 2f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                x1 = 21f,
                y1 = 15.135f,
            )
            verticalLineToRelative(dy = 4.865f)
            curveToRelative(
                dx1 = 0f,
                dy1 = 1.657f,
                dx2 = -1.343f,
                dy2 = 3f,
                dx3 = -3f,
                dy3 = 3f,
            )
            horizontalLineTo(x = 6f)
            curveToRelative(
                dx1 = -1.657f,
                dy1 = 0f,
                dx2 = -3f,
                dy2 = -1.343f,
                dx3 = -3f,
                dy3 = -3f,
            )
            verticalLineToRelative(dy = -4.865f)
            arcToRelative(
                a = 2f,
                b = 2f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = 1.036f,
                dy1 = -1.752f,
            )
            lineToRelative(dx = 3.547f, dy = -1.952f)
            curveTo(
                x1 = 8.788f,
                y1 = 12.412f,
                x2 = 10.325f,
                y2 = 13f,
                x3 = 12f,
                y3 = 13f,
            )
        }
    }.build()
