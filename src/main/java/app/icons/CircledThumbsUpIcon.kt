/*
 * Builds a 24 by 24 vector image and exposes it as the CircledThumbsUp24 extension property on
 * IconSet, created lazily once and then reused. Two even-odd black paths go onto the same builder
 * in order: a hand outline drawn as outer and inner contours, then a ring. Each pair of contours
 * leaves only the band between them filled.
 */
package app.icons

import iconset.IconSet

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path

private val icon: Lazy<ImageVector> = lazy { createCircledThumbsUp() }

public val IconSet.CircledThumbsUp24: ImageVector
    get() = icon.value

private fun createCircledThumbsUp(): ImageVector {
    val m = ImageVector.Builder(name = "CircledThumbsUp24", defaultWidth = Dp(24f), defaultHeight = Dp(24f), viewportWidth = 24f, viewportHeight = 24f).path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
        // As the first command of the path, a relative move is measured from the origin, so the
        // outline starts at absolute (8.477, 16.213).
        moveToRelative(8.477f, 16.213f)
        lineToRelative(3.262f, 1.223f)
        curveToRelative(0.112f, 0.042f, 0.231f, 0.064f, 0.351f, 0.064f)
        horizontalLineToRelative(2.716f)
        arcToRelative(2.0f, 2.0f, 0.0f, false, false, 1.949f, -1.55f)
        lineToRelative(0.949f, -4.112f)
        curveTo(17.921f, 10.897f, 17.208f, 10.0f, 16.243f, 10.0f)
        horizontalLineToRelative(-1.684f)
        lineToRelative(0.26f, -2.339f)
        curveTo(14.947f, 6.508f, 14.044f, 5.5f, 12.885f, 5.5f)
        curveToRelative(-0.464f, 0.0f, -0.845f, 0.321f, -0.961f, 0.741f)
        curveToRelative(-0.384f, 1.396f, -1.089f, 2.473f, -1.848f, 3.196f)
        curveToRelative(-0.555f, 0.529f, -1.115f, 0.847f, -1.579f, 0.984f)
        curveTo(8.456f, 9.905f, 8.026f, 9.5f, 7.5f, 9.5f)
        horizontalLineTo(7.0f)
        // An arc of radius 0.5 over a vertical chord of 1 is a semicircle, rounding the end of the
        // short stub at x 7.
        arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.0f, 1.0f)
        horizontalLineToRelative(0.5f)
        verticalLineTo(16.0f)
        horizontalLineTo(7.0f)
        arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.0f, 1.0f)
        horizontalLineToRelative(0.5f)
        // Returns to the contour's start: (7.5, 17) plus (0.977, -0.787) is (8.477, 16.213).
        curveToRelative(0.479f, 0.0f, 0.88f, -0.337f, 0.977f, -0.787f)
        // Starts the inner contour at (12.891, 6.5). Under even-odd filling, its interior stays
        // empty, so only the outline between the two contours is painted.
        moveToRelative(4.414f, -9.713f)
        reflectiveCurveToRelative(-0.002f, 0.004f, -0.003f, 0.006f)
        curveToRelative(-0.432f, 1.57f, -1.231f, 2.806f, -2.122f, 3.655f)
        curveToRelative(-0.714f, 0.68f, -1.519f, 1.14f, -2.266f, 1.288f)
        verticalLineToRelative(3.704f)
        lineTo(12.091f, 16.5f)
        horizontalLineToRelative(2.716f)
        arcToRelative(1.0f, 1.0f, 0.0f, false, false, 0.974f, -0.775f)
        lineToRelative(0.949f, -4.113f)
        curveToRelative(0.072f, -0.313f, -0.166f, -0.612f, -0.487f, -0.612f)
        horizontalLineToRelative(-2.802f)
        lineToRelative(0.383f, -3.45f)
        curveToRelative(0.062f, -0.558f, -0.373f, -1.046f, -0.933f, -1.05f)
    }
    // Adds a second path to the same builder. It is stored after the hand, and build() returns
    // both paths in one image.
    val m2 = m.path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
        moveTo(12.0f, 23.0f)
        curveToRelative(6.075f, 0.0f, 11.0f, -4.925f, 11.0f, -11.0f)
        reflectiveCurveTo(18.075f, 1.0f, 12.0f, 1.0f)
        reflectiveCurveTo(1.0f, 5.925f, 1.0f, 12.0f)
        reflectiveCurveToRelative(4.925f, 11.0f, 11.0f, 11.0f)
        // Moving 1 up from (12, 23) to (12, 22) starts a circle of radius 10 about the same center
        // (12, 12). Even-odd filling then leaves a ring 1 unit wide.
        moveToRelative(0.0f, -1.0f)
        curveToRelative(5.523f, 0.0f, 10.0f, -4.477f, 10.0f, -10.0f)
        reflectiveCurveTo(17.523f, 2.0f, 12.0f, 2.0f)
        reflectiveCurveTo(2.0f, 6.477f, 2.0f, 12.0f)
        reflectiveCurveToRelative(4.477f, 10.0f, 10.0f, 10.0f)
    }
    return m2.build()
}
