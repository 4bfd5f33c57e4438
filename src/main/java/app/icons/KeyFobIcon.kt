/*
 * Builds a 24 by 24 dp key fob glyph as a Compose ImageVector from two even-odd paths, cached
 * after the first read by the top-level lazy delegate. The first path is a ring. The second is the
 * body outline with two side buttons, plus a cut-out strip along its bottom lip. Every hole
 * depends on even-odd filling, since each inner contour is nested inside its outer one.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import iconset.IconSet

public val IconSet.KeyFob24: ImageVector by lazy {
    Builder(
        name = "KeyFob24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Ring hole
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer circle of radius 3 about (12, 8), starting at its leftmost point.
            moveTo(9f, 8f)
            curveToRelative(0f, -1.657f, 1.343f, -3f, 3f, -3f)
            reflectiveCurveToRelative(3f, 1.343f, 3f, 3f)
            reflectiveCurveToRelative(-1.343f, 3f, -3f, 3f)
            reflectiveCurveToRelative(-3f, -1.343f, -3f, -3f)
            // Moves from (9, 8) to (10, 8) and draws a radius-2 circle on the same center, leaving
            // a ring one unit wide.
            moveToRelative(1f, 0f)
            curveToRelative(0f, -1.105f, 0.895f, -2f, 2f, -2f)
            reflectiveCurveToRelative(2f, 0.895f, 2f, 2f)
            reflectiveCurveToRelative(-0.895f, 2f, -2f, 2f)
            reflectiveCurveToRelative(-2f, -0.895f, -2f, -2f)
        }
        // Fob body with side buttons
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer body: from (19.5, 19) the bottom bulges down to about y 23. The sides rise to
            // rounded top corners at y 1, and the right edge steps out to x 20 twice.
            moveTo(19.5f, 19f)
            curveToRelative(0f, 0.932f, -0.637f, 1.715f, -1.5f, 1.937f)
            verticalLineToRelative(0.038f)
            curveToRelative(0f, 0.481f, -0.241f, 1.003f, -0.771f, 1.226f)
            curveToRelative(-0.887f, 0.371f, -2.605f, 0.799f, -5.228f, 0.799f)
            curveToRelative(-2.602f, 0f, -4.187f, -0.421f, -5.114f, -0.783f)
            curveToRelative(-0.549f, -0.215f, -0.863f, -0.739f, -0.885f, -1.279f)
            curveTo(5.138f, 20.716f, 4.5f, 19.932f, 4.5f, 19f)
            lineTo(4.5f, 3f)
            curveToRelative(0f, -1.105f, 0.895f, -2f, 2f, -2f)
            horizontalLineToRelative(11f)
            curveToRelative(1.105f, 0f, 2f, 0.895f, 2f, 2f)
            verticalLineToRelative(1.5f)
            // First side button: its edge runs at x 20 from y 5 to 10.5, with radius-0.5 corners.
            arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, 0.5f)
            verticalLineToRelative(5.5f)
            arcToRelative(0.5f, 0.5f, 0f, false, true, -0.5f, 0.5f)
            verticalLineToRelative(1.5f)
            // Second button: x 20 from y 13 to 18, after which close returns to (19.5, 19).
            arcToRelative(0.5f, 0.5f, 0f, false, true, 0.5f, 0.5f)
            verticalLineToRelative(5f)
            arcToRelative(0.5f, 0.5f, 0f, false, true, -0.5f, 0.5f)
            close()
            // Inner rounded rectangle from x 5.5 to 18.5 and y 2 to 20, leaving walls one unit
            // thick at the top and sides.
            moveTo(5.5f, 19f)
            curveToRelative(0f, 0.552f, 0.448f, 1f, 1f, 1f)
            horizontalLineToRelative(11f)
            curveToRelative(0.552f, 0f, 1f, -0.448f, 1f, -1f)
            lineTo(18.5f, 3f)
            curveToRelative(0f, -0.552f, -0.448f, -1f, -1f, -1f)
            horizontalLineToRelative(-11f)
            curveToRelative(-0.552f, 0f, -1f, 0.448f, -1f, 1f)
            close()
            // Strip from about y 21 to 22 inside the solid lip below the inner rectangle. Even-odd
            // filling makes it a second hole, leaving thin bands above and below it.
            moveTo(7.25f, 21.285f)
            curveToRelative(-0.11f, -0.043f, -0.202f, -0.146f, -0.236f, -0.285f)
            horizontalLineToRelative(9.985f)
            curveToRelative(-0.007f, 0.161f, -0.085f, 0.249f, -0.157f, 0.279f)
            curveTo(16.105f, 21.587f, 14.524f, 22f, 12f, 22f)
            curveToRelative(-2.49f, 0f, -3.95f, -0.401f, -4.75f, -0.715f)
        }
    }.build()
}
