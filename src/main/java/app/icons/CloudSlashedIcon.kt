/*
 * Builds a 24 by 24 vector icon from one black-filled path of three loops. One loop is a
 * 1-unit-wide diagonal bar with round ends, running from the top right to the bottom left. The
 * other two are 1-unit-wide pieces of a cloud outline, cut apart along lines parallel to the bar.
 * cloudSlashed24Lazy runs buildCloudSlashed24 once, on first access, and the
 * IconSet.CloudSlashed24 getter returns that cached result.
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

public val cloudSlashed24Lazy: Lazy<ImageVector> = lazy { buildCloudSlashed24() }

public fun buildCloudSlashed24(): ImageVector =
    ImageVector.Builder(
        name = "CloudSlashed24",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // NonZero is enough because the three loops do not overlap, and each cloud piece is traced
        // once around both its outer and inner edge, so no loop has to cut a hole in another.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Bar: the 0.5-radius arcs are half circles whose chords, 0.707 across and 0.707 down,
            // are 1 unit long, which makes the bar 1 unit wide; its centre line is x + y = 24.
            moveTo(22.854f, 1.854f)
            arcToRelative(
                a = 0.5f,
                b = 0.5f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = -0.707f,
                dy1 = -0.707f,
            )
            lineToRelative(
                dx = -21.0f,
                dy = 21.0f,
            )
            arcToRelative(
                a = 0.5f,
                b = 0.5f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = 0.707f,
                dy1 = 0.707f,
            )
            close()
            // Upper-left cloud piece. Its two cut ends, (15.335, 5.129) to (14.628, 5.836) and
            // (3.056, 17.409) to (2.343, 18.122), both lie on x + y = 20.46. They therefore run
            // parallel to the bar, 2.5 units from its centre line and 2 from its near edge.
            moveTo(15.119f, 4.928f)
            arcToRelative(
                a = 4.7f,
                b = 4.7f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = 0.216f,
                dy1 = 0.201f,
            )
            lineToRelative(
                dx = -0.707f,
                dy = 0.707f,
            )
            arcToRelative(
                a = 3.7f,
                b = 3.7f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = -0.166f,
                dy1 = -0.154f,
            )
            curveTo(
                x1 = 13.622f,
                y1 = 4.951f,
                x2 = 12.501f,
                y2 = 4.5f,
                x3 = 11.261f,
                y3 = 4.5f,
            )
            curveToRelative(
                dx1 = -2.307f,
                dy1 = 0.0f,
                dx2 = -3.906f,
                dy2 = 1.58f,
                dx3 = -4.209f,
                dy3 = 3.751f,
            )
            lineToRelative(
                dx = -0.099f,
                dy = 0.708f,
            )
            lineToRelative(
                dx = -0.702f,
                dy = 0.135f,
            )
            curveTo(
                x1 = 3.829f,
                y1 = 9.561f,
                x2 = 2.0f,
                y2 = 11.693f,
                x3 = 2.0f,
                y3 = 14.25f,
            )
            arcToRelative(
                a = 5.227f,
                b = 5.227f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = false,
                dx1 = 1.056f,
                dy1 = 3.159f,
            )
            lineToRelative(
                dx = -0.713f,
                dy = 0.713f,
            )
            // Absolute arc from the lower cut end up to (1, 14.25), the leftmost point, 1 unit
            // outside the inner edge's x = 2; the last curve below ends exactly at this loop's
            // start (15.119, 4.928), so no close is needed.
            arcTo(
                horizontalEllipseRadius = 6.224f,
                verticalEllipseRadius = 6.224f,
                theta = 0.0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                x1 = 1.0f,
                y1 = 14.25f,
            )
            curveToRelative(
                dx1 = 0.0f,
                dy1 = -3.045f,
                dx2 = 2.178f,
                dy2 = -5.582f,
                dx3 = 5.061f,
                dy3 = -6.137f,
            )
            curveTo(
                x1 = 6.427f,
                y1 = 5.497f,
                x2 = 8.406f,
                y2 = 3.5f,
                x3 = 11.261f,
                y3 = 3.5f,
            )
            curveToRelative(
                dx1 = 1.486f,
                dy1 = 0.0f,
                dx2 = 2.839f,
                dy2 = 0.541f,
                dx3 = 3.858f,
                dy3 = 1.428f,
            )
            // Lower-right piece. Its cut ends, (8.036, 19.5) to (7.04, 20.497) and (18.012, 9.525)
            // to (17.01, 10.527), lie on x + y = 27.54. That puts them 2.5 units on the other side
            // of the bar's centre line, so both pieces leave equal gaps around the bar.
            moveTo(17.5f, 19.5f)
            horizontalLineTo(8.036f)
            lineToRelative(
                dx = -0.996f,
                dy = 0.997f,
            )
            quadToRelative(
                dx1 = 0.105f,
                dy1 = 0.004f,
                dx2 = 0.211f,
                dy2 = 0.004f,
            )
            horizontalLineTo(
                x = 17.5f,
            )
            curveToRelative(
                dx1 = 3.038f,
                dy1 = 0.0f,
                dx2 = 5.5f,
                dy2 = -2.462f,
                dx3 = 5.5f,
                dy3 = -5.5f,
            )
            curveToRelative(
                dx1 = 0.0f,
                dy1 = -2.865f,
                dx2 = -2.19f,
                dy2 = -5.218f,
                dx3 = -4.988f,
                dy3 = -5.476f,
            )
            lineToRelative(
                dx = -1.002f,
                dy = 1.002f,
            )
            lineToRelative(
                dx = 0.08f,
                dy = -0.007f,
            )
            quadToRelative(
                dx1 = 0.203f,
                dy1 = -0.018f,
                dx2 = 0.411f,
                dy2 = -0.018f,
            )
            curveToRelative(
                dx1 = 2.485f,
                dy1 = 0.0f,
                dx2 = 4.5f,
                dy2 = 2.015f,
                dx3 = 4.5f,
                dy3 = 4.5f,
            )
            // The first control is (22.001, 12.517) reflected through (22.001, 15.002), which is
            // (22.001, 17.487); the curve ends at (17.501, 19.502), within 0.002 of this loop's
            // start, and filling closes the remaining gap.
            reflectiveCurveToRelative(
                dx1 = -2.015f,
                dy1 = 4.5f,
                dx2 = -4.5f,
                dy2 = 4.5f,
            )
        }
    }.build()

/**
 * The getter ignores its IconSet receiver, so all receivers share the one lazily built vector.
 */
public val IconSet.CloudSlashed24: ImageVector
    get() = cloudSlashed24Lazy.value
