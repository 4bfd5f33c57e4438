/*
 * Builds a 24 by 24 upward chevron once, through the lazy `icon`, and returns the same
 * `ImageVector` from every read of `IconSet.ChevronUp24`. A single even-odd path outlines the
 * chevron's band as one closed shape.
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

/** An upward-pointing chevron. */
public val IconSet.ChevronUp24: ImageVector
    get() = icon

private fun create(): ImageVector =
    ImageVector.Builder(
        name = "ChevronUp24",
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
            // The path goes from the right tip along the outer edge to the apex (12, 6.293), then
            // to the left tip, and back along the inner edge through (12, 7.707). The gap 7.707 -
            // 6.293 = 1.414, about √2, makes each 45-degree arm one unit thick. The radius-0.5
            // arcs round the tips.
            moveTo(21.854f, 16.854f)
            arcToRelative(a = 0.5f, b = 0.5f, theta = 0f, isMoreThanHalf = false, isPositiveArc = false, dx1 = 0f, dy1 = -0.707f)
            lineTo(12f, 6.293f)
            lineToRelative(dx = -9.854f, dy = 9.854f)
            arcToRelative(a = 0.5f, b = 0.5f, theta = 0f, isMoreThanHalf = true, isPositiveArc = false, dx1 = 0.707f, dy1 = 0.707f)
            lineTo(12f, 7.707f)
            lineToRelative(dx = 9.146f, dy = 9.146f)
            arcToRelative(a = 0.5f, b = 0.5f, theta = 0f, isMoreThanHalf = false, isPositiveArc = false, dx1 = 0.707f, dy1 = 0f)
        }
    }.build()
