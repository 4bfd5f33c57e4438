/*
 * Lazily builds a 24 by 24 image of a pen over a sheet whose top-right corner is left open. It is
 * exposed through an IconSet extension property that returns the one cached ImageVector. The pen
 * is drawn first, as an outer contour with two holes. The sheet is a single contour drawn second.
 */
package app.icons

import iconset.IconSet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

private val icon by lazy { createIcon() }

private fun createIcon(): ImageVector {
    return ImageVector.Builder(
        name = "PenPaper24",
        defaultWidth = Dp(24.0f),
        defaultHeight = Dp(24.0f),
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // Outer pen contour: a diagonal body with radius-1 corners at (17.196, 9.804) and
                // (14.196, 6.804), a rounded cap from about (19.8, 1.2) to (22.8, 4.2), and the
                // nib point at (13, 11).
                moveTo(17.196f, 9.804f)
                arcToRelative(1f, 1f, 0f, false, true, -0.465f, 0.263f)
                lineTo(13f, 11f)
                lineToRelative(0.933f, -3.731f)
                arcToRelative(1f, 1f, 0f, false, true, 0.263f, -0.465f)
                lineToRelative(5.597f, -5.597f)
                curveToRelative(0.391f, -0.391f, 1.024f, -0.391f, 1.414f, 0f)
                lineToRelative(1.586f, 1.586f)
                curveToRelative(0.391f, 0.391f, 0.391f, 1.024f, 0f, 1.414f)
                close()
                // A triangle with corners (15.609, 9.317), (14.374, 9.625) and (14.683, 8.39). It
                // lies inside the outer contour, so even-odd filling cuts it out near the nib.
                moveTo(15.609f, 9.317f)
                lineTo(14.374f, 9.625f)
                lineTo(14.683f, 8.39f)
                close()
                // A parallelogram through (16.646, 8.939), (22.086, 3.5), (20.5, 1.914) and
                // (15.061, 7.353), cut out the same way. The pen body therefore shows as a border.
                moveTo(16.646f, 8.939f)
                lineTo(22.086f, 3.5f)
                lineTo(20.5f, 1.914f)
                lineToRelative(-5.439f, 5.439f)
                close()
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            trimPathStart = 0.0f,
            trimPathEnd = 1.0f,
            trimPathOffset = 0.0f,
        )
        // The second path is painted over the first wherever they overlap. It also uses fill type
        // PathFillType.EvenOdd. Changing that value alters which of its enclosed regions are filled.
        addPath(
            pathData = PathBuilder().apply {
                // One contour traces both edges of the sheet. The outer edge spans x 3 to 21 and y
                // 1 to 23 with radius 2; the inner edge spans x 4 to 20 and y 2 to 22 with radius
                // 1. The 1-unit band ends at x 12 along the top and at y 12 along the right side,
                // which leaves the corner between them open for the pen.
                moveTo(12f, 2f)
                horizontalLineTo(5f)
                curveToRelative(-0.552f, 0f, -1f, 0.448f, -1f, 1f)
                verticalLineToRelative(18f)
                curveToRelative(0f, 0.552f, 0.448f, 1f, 1f, 1f)
                horizontalLineToRelative(14f)
                curveToRelative(0.552f, 0f, 1f, -0.448f, 1f, -1f)
                verticalLineToRelative(-9f)
                horizontalLineToRelative(1f)
                verticalLineToRelative(9f)
                curveToRelative(0f, 1.105f, -0.895f, 2f, -2f, 2f)
                horizontalLineTo(5f)
                curveToRelative(-1.105f, 0f, -2f, -0.895f, -2f, -2f)
                verticalLineTo(3f)
                curveToRelative(0f, -1.105f, 0.895f, -2f, 2f, -2f)
                horizontalLineToRelative(7f)
                close()
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            trimPathStart = 0.0f,
            trimPathEnd = 1.0f,
            trimPathOffset = 0.0f,
        )
    }.build()
}

public val IconSet.PenPaper24: ImageVector
    get() = icon
