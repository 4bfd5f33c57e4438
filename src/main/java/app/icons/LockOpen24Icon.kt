/*
 * Builds a 24 by 24 vector from two black paths, built on first read by the private lazy holder
 * and exposed as LockOpen24 on IconSet. The first path is one closed band that arcs over the top.
 * The second is a rounded frame whose inner outline EvenOdd turns into a hole.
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
    val size = 24f
    return ImageVector.Builder(
        name = "LockOpen24",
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
            pathFillType = PathFillType.NonZero,
        ) {
            // The band's outer edge runs from (9.626, 1.783) to about (18.36, 10), then steps back
            // 1.395 and returns along the inner edge.
            moveTo(9.626f, 1.783f)
            curveToRelative(2.237f, -2.237f, 6.12f, -1.861f, 8.233f, 0.252f)
            curveToRelative(2.031f, 2.031f, 2.457f, 5.697f, 0.502f, 7.964f)
            horizontalLineToRelative(-1.395f)
            lineToRelative(0.439f, -0.439f)
            curveToRelative(1.78f, -1.78f, 1.539f, -5.027f, -0.253f, -6.819f)
            reflectiveCurveTo(12.113f, 0.71f, 10.333f, 2.49f)
            // From (10.333, 2.49) the edge runs down-left to (7.252, 4.157). The (-0.707, -0.707)
            // step is 1 unit long, so the 45-degree left end is one unit across before close()
            // returns to the start.
            lineToRelative(-2.374f, 2.374f)
            lineToRelative(-0.707f, -0.707f)
            close()
        }

        // Lock body.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The outer outline spans x 3 to 21 and y 11 to 23, with 1-unit top corners and 3-unit
            // bottom corners, about 1 unit below the band's right end.
            moveTo(3.0f, 12.0f)
            curveToRelative(0.0f, -0.552f, 0.448f, -1.0f, 1.0f, -1.0f)
            horizontalLineToRelative(16.0f)
            curveToRelative(0.552f, 0.0f, 1.0f, 0.448f, 1.0f, 1.0f)
            verticalLineToRelative(8.0f)
            curveToRelative(0.0f, 1.657f, -1.343f, 3.0f, -3.0f, 3.0f)
            lineTo(6.0f, 23.0f)
            curveToRelative(-1.657f, 0.0f, -3.0f, -1.343f, -3.0f, -3.0f)
            close()
            // The inner outline, x 4 to 20 and y 12 to 22, leaves a 1-unit wall. It needs no
            // close() because its last curve ends back at (4, 20).
            moveTo(4.0f, 20.0f)
            verticalLineToRelative(-8.0f)
            horizontalLineToRelative(16.0f)
            verticalLineToRelative(8.0f)
            curveToRelative(0.0f, 1.105f, -0.895f, 2.0f, -2.0f, 2.0f)
            lineTo(6.0f, 22.0f)
            curveToRelative(-1.105f, 0.0f, -2.0f, -0.895f, -2.0f, -2.0f)
        }
    }.build()
}

public val IconSet.LockOpen24: ImageVector
    get() = lazyVector.value
