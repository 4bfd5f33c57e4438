/*
 * Defines a 24-by-24 icon as an extension property on IconSet that is built once, on first read,
 * and then reused. The getter returns the value of a file-private lazy holder. That holder's block
 * runs the ImageVector builder with two filled black paths: a short rounded bar, and a rounded
 * rectangle drawn under the even-odd rule so that only its frame paints.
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

public val IconSet.Display24: ImageVector
    get() {
        // The IconSet receiver is never read, so every instance gets the same cached ImageVector;
        // lazy's default mode synchronizes that first build across threads.
        return lazyIcon.value
    }

/**
 * Private top-level declarations are file-scoped, so each icon file can declare its own lazyIcon
 * without a clash.
 */
private val lazyIcon: Lazy<ImageVector> = lazy {
    // The viewport matches the default size, so one path unit is one dp when drawn at 24dp.
    ImageVector.Builder(
                 name = "Display24",
        defaultWidth =24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero
        ) {
            // Pill 6 units wide and 1 tall (x 9 to 15, y 20 to 21) whose radius-0.5 arcs round
            // both ends; the fill closes the unclosed end.
            moveTo(9.0f, 20.5f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.5f, -0.5f)
            horizontalLineToRelative(5.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.0f, 1.0f)
            horizontalLineToRelative(-5.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, true, -0.5f, -0.5f)
        }
        // EvenOdd turns the second, inner contour into a hole, leaving a frame 1 unit thick.
        path(
            fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd
        ) {
            // Outer contour spans x 3 to 21 and y 1 to 23 with radius-2 corners; control offsets
            // of 1.105, about 0.55 of the radius, approximate quarter circles.
            moveTo(5.0f, 1.0f)
            curveToRelative(-1.105f, 0.0f, -2.0f, 0.895f, -2.0f, 2.0f)
            verticalLineToRelative(18.0f)
            curveToRelative(0.0f, 1.105f, 0.895f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(14.0f)
            curveToRelative(1.105f, 0.0f, 2.0f, -0.895f, 2.0f, -2.0f)
            lineTo(21.0f, 3.0f)
            curveToRelative(0.0f, -1.105f, -0.895f, -2.0f, -2.0f, -2.0f)
            close()
            // Inner contour is inset by 1 on every side (x 4 to 20, y 2 to 22) with radius-1
            // corners, so the pill at y 20 to 21 sits inside the opening.
            moveTo(19.0f, 2.0f)
            lineTo(5.0f, 2.0f)
            curveToRelative(-0.552f, 0.0f, -1.0f, 0.448f, -1.0f, 1.0f)
            verticalLineToRelative(18.0f)
            curveToRelative(0.0f, 0.552f, 0.448f, 1.0f, 1.0f, 1.0f)
            horizontalLineToRelative(14.0f)
            curveToRelative(0.552f, 0.0f, 1.0f, -0.448f, 1.0f, -1.0f)
            lineTo(20.0f, 3.0f)
            curveToRelative(0.0f, -0.552f, -0.448f, -1.0f, -1.0f, -1.0f)
        }
    }.build()
}
