/*
 * Builds a 24 by 24 filled circle with an exclamation mark, created once by the lazy `icon` and
 * shared by every read of `IconSet.ExclamationMarkCircledFilled24`. One even-odd path holds the
 * disc and both parts of the mark, so the mark is cut out of the disc.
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

/** An exclamation mark inside of a circle, filled in. */
public val IconSet.ExclamationMarkCircledFilled24: ImageVector
    get() = icon

private fun create(): ImageVector =
    ImageVector.Builder(
        name = "ExclamationMarkCircledFilled24",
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
            // This is a circle of radius 11 around (12, 12), with 6.075 ≈ 0.5523 × 11. Each
            // `reflectiveCurve` mirrors the previous control point.
            moveTo(12f, 23f)
            curveToRelative(dx1 = 6.075f, dy1 = 0f, dx2 = 11f, dy2 = -4.925f, dx3 = 11f, dy3 = -11f)
            reflectiveCurveTo(18.075f, 1f, 12f, 1f)
            reflectiveCurveTo(1f, 5.925f, 1f, 12f)
            reflectiveCurveToRelative(dx1 = 4.925f, dy1 = 11f, dx2 = 11f, dy2 = 11f)
            // The circle ends back at (12, 23), so the move lands at (11.25, 13.5). The bar is 1.5
            // wide over y 8 to 13.5, and the dot is a 1.5 square over y 14.5 to 16.
            moveToRelative(dx = -0.75f, dy = -9.5f)
            lineTo(11.25f, 8f)
            horizontalLineToRelative(dx = 1.5f)
            verticalLineToRelative(dy = 5.5f)
            close()
            moveTo(11.25f, 16f)
            verticalLineToRelative(dy = -1.5f)
            horizontalLineToRelative(dx = 1.5f)
            lineTo(12.75f, 16f)
            close()
        }
    }.build()
