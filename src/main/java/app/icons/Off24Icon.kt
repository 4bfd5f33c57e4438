/*
 * Builds a 24 by 24 vector from two black filled paths and exposes it through the off24 extension
 * on IconSet, cached lazily by the private object. The first path is a band one unit wide between
 * radii 10 and 11 around (12, 12), open at the top. The second path is a rounded vertical bar
 * standing in that gap.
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

/** Cached vectors (accessed via [IconSet.off24]). */
private object Off24Icon {
    /**
     * Built once on the first read and returned unchanged on every later read.
     */
    val icon: ImageVector by lazy { buildOff24() }
}


val IconSet.off24: ImageVector get() = Off24Icon.icon

private fun buildOff24(): ImageVector =
    ImageVector.Builder(
        name = "Off24",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // The outer edge runs around to (15.863, 1.698), and the line steps in to radius 10. The
        // inner edge returns to (8.488, 2.634), and close rejoins the start, leaving the top open.
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(8.137f, 1.698f)
            curveTo(3.967f, 3.262f, 1.0f, 7.284f, 1.0f, 12.0f)
            curveToRelative(0.0f, 6.075f, 4.925f, 11.0f, 11.0f, 11.0f)
            reflectiveCurveToRelative(11.0f, -4.925f, 11.0f, -11.0f)
            curveToRelative(0.0f, -4.716f, -2.967f, -8.738f, -7.137f, -10.302f)
            lineToRelative(-0.351f, 0.937f)
            curveTo(19.302f, 4.056f, 22.0f, 7.713f, 22.0f, 12.0f)
            curveToRelative(0.0f, 5.523f, -4.477f, 10.0f, -10.0f, 10.0f)
            reflectiveCurveTo(2.0f, 17.523f, 2.0f, 12.0f)
            curveToRelative(0.0f, -4.287f, 2.697f, -7.944f, 6.488f, -9.366f)
            close()
        }
        // A single outline that does not cross itself, so even-odd and non-zero fill give the same
        // area.
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // A bar from x 11.5 to 12.5, with half-circle ends reaching y = 1 and y = 11. The
            // final arcTo returns to (12, 1).
            moveTo(12.0f, 1.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.5f, 0.5f)
            verticalLineToRelative(9.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, true, -1.0f, 0.0f)
            verticalLineToRelative(-9.0f)
            arcTo(0.5f, 0.5f, 0.0f, false, true, 12.0f, 1.0f)
        }
    }.build()
