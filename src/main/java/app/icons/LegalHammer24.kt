/*
 * Draws a 24 by 24 icon from one EvenOdd path, built lazily on the first read of the IconSet
 * extension and reused afterwards. No autoMirror is passed, so the default of false applies and
 * the drawing keeps its direction in right-to-left layouts. The path has three outer contours,
 * each followed by the contours it cuts out: a block set at 45 degrees, a bar that runs from the
 * block toward the lower right, and a stepped base.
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

private val legalHammer24Lazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "LegalHammer24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The first command of a path is relative to (0, 0), so this lands at (11.525,
            // 14.476). The contour follows the block's rim with notches of radius 0.5, then runs
            // along the bar to (21.863, 17.743) and round its tip to (19.742, 19.864), and ends
            // back at the start.
            moveToRelative(11.525f, 14.476f)
            lineToRelative(-1.061f, 1.061f)
            curveToRelative(-0.39f, 0.391f, -1.024f, 0.391f, -1.414f, 0.0f)
            lineToRelative(-4.95f, -4.95f)
            curveToRelative(-0.391f, -0.391f, -0.391f, -1.024f, 0.0f, -1.414f)
            lineTo(5.161f, 8.112f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.707f, 0.0f)
            lineToRelative(0.354f, 0.354f)
            lineToRelative(4.243f, -4.243f)
            lineToRelative(-0.353f, -0.354f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, -0.707f)
            lineToRelative(1.061f, -1.061f)
            curveToRelative(0.391f, -0.39f, 1.024f, -0.39f, 1.414f, 0.0f)
            lineToRelative(4.95f, 4.95f)
            curveToRelative(0.391f, 0.391f, 0.391f, 1.024f, 0.0f, 1.414f)
            lineTo(16.475f, 9.526f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.707f, 0.0f)
            lineToRelative(-0.354f, -0.354f)
            lineToRelative(-1.061f, 1.061f)
            lineToRelative(7.51f, 7.51f)
            curveToRelative(0.586f, 0.586f, 0.586f, 1.536f, 0.0f, 2.121f)
            // The first control point mirrors the previous curve's second control point, (22.449,
            // 19.279), about the current point (21.863, 19.864). That gives (21.277, 20.449), so
            // the rounded tip has no corner.
            reflectiveCurveToRelative(-1.535f, 0.586f, -2.121f, 0.0f)
            lineToRelative(-7.51f, -7.51f)
            lineToRelative(-1.061f, 1.061f)
            lineToRelative(0.354f, 0.354f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, 0.707f)
            // A relative move after an unclosed contour counts from that contour's end, (11.525,
            // 14.476), so this cut-out starts at (10.464, 14.122). It and the next three
            // quadrilaterals lie inside the block and the bar, and EvenOdd leaves any area
            // enclosed twice empty.
            moveToRelative(-1.061f, -0.354f)
            lineTo(5.515f, 9.173f)
            lineToRelative(-0.707f, 0.707f)
            lineToRelative(4.95f, 4.95f)
            close()
            moveTo(11.171f, 4.93f)
            lineTo(14.707f, 8.466f)
            lineTo(10.464f, 12.709f)
            lineTo(6.928f, 9.174f)
            close()
            moveTo(16.121f, 8.466f)
            lineTo(16.828f, 7.759f)
            lineTo(11.878f, 2.809f)
            lineTo(11.171f, 3.516f)
            close()
            moveTo(13.646f, 10.941f)
            lineTo(12.939f, 11.648f)
            lineTo(20.449f, 19.158f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.707f, 0.0f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, -0.707f)
            close()
            // The base outline spans x 2 to 14 and y 17 to 22, and is narrower (x 3 to 13) above y
            // 19. The move on the next step goes from (3, 18.001) to (12, 19.001), and the two
            // rectangles that follow, 8 by 1 and 10 by 1, are its holes.
            moveTo(3.0f, 18.001f)
            verticalLineToRelative(1f)
            curveToRelative(-0.552f, 0.0f, -1f, 0.448f, -1f, 1f)
            verticalLineToRelative(1.5f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.5f, 0.5f)
            horizontalLineToRelative(11f)
            arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.5f, -0.5f)
            verticalLineToRelative(-1.5f)
            curveToRelative(0.0f, -0.552f, -0.448f, -1f, -1f, -1f)
            verticalLineToRelative(-1f)
            curveToRelative(0.0f, -0.552f, -0.448f, -1f, -1f, -1f)
            lineTo(4.0f, 17.001f)
            curveToRelative(-0.552f, 0.0f, -1f, 0.448f, -1f, 1f)
            moveToRelative(9f, 1f)
            verticalLineToRelative(-1f)
            lineTo(4.0f, 18.001f)
            verticalLineToRelative(1f)
            close()
            moveTo(3.0f, 20.001f)
            horizontalLineToRelative(10f)
            verticalLineToRelative(1f)
            lineTo(3.0f, 21.001f)
            close()
        }
    }.build()
}

public val IconSet.LegalHammer24: ImageVector get() = legalHammer24Lazy.value
