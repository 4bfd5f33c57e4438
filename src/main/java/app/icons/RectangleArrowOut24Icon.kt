/*
 * Builds a 24 by 24 vector image and exposes it as the RectangleArrowOut24 extension property on
 * IconSet, built lazily on first read and then reused. One black path draws a frame with an
 * opening on its right side. A second path draws a right-pointing arrow whose shaft passes through
 * that opening.
 */
package app.icons

import iconset.IconSet

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path

private val icon: Lazy<ImageVector> = lazy { createRectangleArrowOut24() }

public val IconSet.RectangleArrowOut24: ImageVector
    get() = icon.value

private fun createRectangleArrowOut24(): ImageVector {
    val m = ImageVector.Builder(name = "RectangleArrowOut24", defaultWidth = Dp(24f), defaultHeight = Dp(24f), viewportWidth = 24f, viewportHeight = 24f).path(fill = SolidColor(Color(0xFF000000))) {
        // A single contour traces both the outer and inner edges of a frame 1 unit wide. It turns
        // back at (16, 5) and (16, 19), which leaves the right side open from y 5 to y 19.
        moveTo(4.0f, 3.0f)
        horizontalLineToRelative(11.0f)
        curveToRelative(0.552f, 0.0f, 1.0f, 0.448f, 1.0f, 1.0f)
        verticalLineToRelative(1.0f)
        horizontalLineToRelative(1.0f)
        verticalLineTo(4.0f)
        curveToRelative(0.0f, -1.105f, -0.895f, -2.0f, -2.0f, -2.0f)
        horizontalLineTo(4.0f)
        curveToRelative(-1.105f, 0.0f, -2.0f, 0.895f, -2.0f, 2.0f)
        verticalLineToRelative(16.0f)
        curveToRelative(0.0f, 1.105f, 0.895f, 2.0f, 2.0f, 2.0f)
        horizontalLineToRelative(11.0f)
        curveToRelative(1.105f, 0.0f, 2.0f, -0.895f, 2.0f, -2.0f)
        verticalLineToRelative(-1.0f)
        horizontalLineToRelative(-1.0f)
        verticalLineToRelative(1.0f)
        curveToRelative(0.0f, 0.552f, -0.448f, 1.0f, -1.0f, 1.0f)
        horizontalLineTo(4.0f)
        curveToRelative(-0.552f, 0.0f, -1.0f, -0.448f, -1.0f, -1.0f)
        verticalLineTo(4.0f)
        curveToRelative(0.0f, -0.552f, 0.448f, -1.0f, 1.0f, -1.0f)
    }
    val m2 = m.path(fill = SolidColor(Color(0xFF000000))) {
        moveTo(17.62f, 8.675f)
        arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.705f, -0.054f)
        // This is the arrow tip. The flanks from (18.325, 8.621) and (18.325, 15.38) both meet
        // here.
        lineTo(22.268f, 12.0f)
        lineToRelative(-3.943f, 3.38f)
        arcToRelative(0.5f, 0.5f, 0.0f, true, true, -0.651f, -0.759f)
        lineTo(20.148f, 12.5f)
        // The shaft runs left from x 20.148 to 10.5 along y 12.5, then back along y 11.5. That
        // makes it 1 unit thick, and it lies inside the frame's open span.
        horizontalLineTo(10.5f)
        arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.0f, -1.0f)
        horizontalLineToRelative(9.648f)
        lineToRelative(-2.474f, -2.12f)
        arcToRelative(0.5f, 0.5f, 0.0f, false, true, -0.054f, -0.705f)
    }
    return m2.build()
}
