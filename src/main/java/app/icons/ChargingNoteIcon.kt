/*
 * Builds a 24 by 24 dp vector icon from two filled paths the first time the IconSet extension
 * property is read, and returns that same ImageVector on later reads. The first path outlines a
 * zigzag shape. The second outlines a sheet with rounded top corners and a scalloped lower edge.
 * Each path is an outer contour with an inner contour cut out of it.
 */
package app.icons

import iconset.IconSet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * lazy defaults to synchronized mode, so this builder runs at most once. The 24-unit viewport
 * matches the 24 dp default size, so one path unit is one dp at that size.
 */
private val ChargingNoteIcon24: Lazy<ImageVector> = lazy {
    ImageVector.Builder(name = "ChargingNote24", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
        // No fill type is given, so the nonzero rule applies. The inner contour from moveTo(11,
        // 16) cuts a hole only because it runs the opposite way round to the outer one; reversing
        // either contour would fill the shape solid.
        path(fill = SolidColor(Color(0xFF000000))) {
            moveTo(13.97f, 6.242f)
            arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.834f, -0.746f)
            lineToRelative(-3.5f, 6f)
            arcTo(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 9.5f, 13f)
            horizontalLineToRelative(1.219f)
            // Worked point: from (9.5, 13) the step above reaches (10.719, 13), and this line goes
            // on to (10.03, 15.757).
            lineToRelative(-0.689f, 2.757f)
            arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.834f, 0.746f)
            lineToRelative(3.5f, -6f)
            arcTo(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, 14.5f, 9f)
            horizontalLineToRelative(-1.219f)
            close()
            moveTo(11f, 16f)
            lineToRelative(1f, -4f)
            horizontalLineTo(9.5f)
            lineTo(13f, 6f)
            lineToRelative(-1f, 4f)
            horizontalLineToRelative(2.5f)
            close()
        }
        // Under even-odd fill the inner contour is cut from the outer one. The inner contour spans
        // x 4 to 20 and y 2 to 20.775; the outer spans x 3 to 21 and y 1 to about 22.41. That
        // leaves a one-unit band on the sides and top, whichever way each contour is traced.
        path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
            moveTo(3f, 2f)
            curveToRelative(0f, -0.552f, 0.448f, -1f, 1f, -1f)
            horizontalLineToRelative(16f)
            curveToRelative(0.552f, 0f, 1f, 0.448f, 1f, 1f)
            verticalLineToRelative(18.848f)
            curveToRelative(0f, 0.834f, -0.985f, 1.276f, -1.608f, 0.722f)
            // Along the lower edge, short diagonal lines join arcs whose sweep flag alternates
            // between the low joints near y 21.59 and the high joints near y 22.41.
            arcToRelative(0.966f, 0.966f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.284f, 0f)
            lineToRelative(-0.944f, 0.839f)
            arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.329f, 0f)
            lineToRelative(-0.921f, -0.819f)
            arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.329f, 0f)
            lineToRelative(-0.921f, 0.819f)
            arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.329f, 0f)
            lineToRelative(-0.921f, -0.819f)
            arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.329f, 0f)
            lineToRelative(-0.921f, 0.819f)
            arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.329f, 0f)
            lineToRelative(-0.944f, -0.839f)
            arcToRelative(0.966f, 0.966f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.284f, 0f)
            curveTo(3.985f, 22.124f, 3f, 21.682f, 3f, 20.848f)
            close()
            moveTo(4f, 2f)
            horizontalLineToRelative(16f)
            verticalLineToRelative(18.775f)
            curveToRelative(-0.744f, -0.614f, -1.83f, -0.598f, -2.556f, 0.048f)
            lineToRelative(-0.944f, 0.839f)
            lineToRelative(-0.921f, -0.819f)
            curveToRelative(-0.758f, -0.674f, -1.9f, -0.674f, -2.657f, 0f)
            lineTo(12f, 21.662f)
            lineToRelative(-0.921f, -0.819f)
            curveToRelative(-0.758f, -0.674f, -1.9f, -0.674f, -2.657f, 0f)
            lineTo(7.5f, 21.662f)
            lineToRelative(-0.944f, -0.839f)
            curveToRelative(-0.726f, -0.646f, -1.812f, -0.662f, -2.556f, -0.048f)
            close()
        }
    }.build()
}

public val IconSet.chargingNote24: ImageVector
    get() = ChargingNoteIcon24.value
