/*
 * Builds a 16 by 16 vector of two crossing diagonal bars drawn as one even-odd outline, cached on
 * first read in a private lazy holder and exposed as X16 on IconSet.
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
import kotlin.Lazy

@Suppress("ObjectPropertyName")
private val lazyVector: Lazy<ImageVector> = lazy { build() }

private fun build(): ImageVector {
    val size = 16f
    return ImageVector.Builder(
        name = "X16",
        defaultWidth = size.dp,
        defaultHeight = size.dp,
        viewportWidth = size,
        viewportHeight = size,
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Edge pairs sit 0.707 apart along an axis at 45 degrees, so each bar is about 1 unit
            // wide (0.707 times the square root of 2). Radius-0.5 arcs over a 0.707 chord are
            // quarter circles, and over a 1-unit diagonal chord they are half circles, so every
            // bar end is rounded.
            moveTo(2.647f, 2.647f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.707f, 0.0f)
            lineTo(8.0f, 7.293f)
            lineToRelative(4.646f, -4.647f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.707f, 0.707f)
            lineTo(8.707f, 8.0f)
            lineToRelative(4.647f, 4.646f)
            // This end is split into two quarter arcs, like the starting corner, which is formed
            // by the first and last arcs. The other two ends use one half-circle arc each.
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, 0.707f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.707f, 0.0f)
            lineTo(8.0f, 8.707f)
            lineToRelative(-4.646f, 4.647f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.707f, -0.707f)
            lineTo(7.293f, 8.0f)
            lineTo(2.646f, 3.354f)
            // There is no close(), and the outline stops 0.001 from its start. A filled path is
            // closed implicitly.
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, -0.707f)
        }
    }.build()
}

public val IconSet.X16: ImageVector
    get() = lazyVector.value
