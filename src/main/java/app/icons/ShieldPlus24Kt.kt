/*
 * Builds a 24 by 24 dp vector image of a shield outline with a plus sign inside, and exposes it as
 * an extension property on IconSet. A lazy delegate builds it once, on first read. The plus is one
 * contour under non-zero fill. The shield is an outer and an inner contour under even-odd fill, so
 * only a band about one unit wide is drawn. The two paths are filled separately, so the plus sits
 * in the shield's open middle instead of cutting into the band.
 */
package app.icons

import iconset.IconSet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import kotlin.Lazy

private val shieldPlus24Lazy: Lazy<ImageVector> = lazy { buildShieldPlus24() }

public val IconSet.ShieldPlus24: ImageVector
    get() = shieldPlus24Lazy.value

private fun buildShieldPlus24(): ImageVector = ImageVector.Builder(
    name = "ShieldPlus24",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).apply {
    path(
        fill = SolidColor(Color(4278190080)),
        stroke = null,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero,
    ) {
        // The plus is traced as one contour around its outline. Each arm is one unit wide and ends
        // in a half-round of radius 0.5. For example, the top arm crosses from (12.5, 7.499) to
        // (11.5, 7.499), then runs down 4 to the center strip at y 11.499. Measured from the
        // center near (12, 12), each rounded tip reaches 5 units out.
        moveTo(12.5f, 7.499f)
        arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1f, 0f)
        verticalLineToRelative(4f)
        horizontalLineToRelative(-4f)
        arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, 1f)
        horizontalLineToRelative(4f)
        verticalLineToRelative(4f)
        arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = true, isPositiveArc = false, 1f, 0f)
        verticalLineToRelative(-4f)
        horizontalLineToRelative(4f)
        arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = true, isPositiveArc = false, 0f, -1f)
        horizontalLineToRelative(-4f)
        close()
    }
    path(
        fill = SolidColor(Color(4278190080)),
        stroke = null,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.EvenOdd,
    ) {
        // Outer shield edge: a radius 1.5 arc rounds the top near y 1.3, and the straight sides
        // slope out to about x 1.96 and 22.04. Paired curves then narrow to a small rounded point
        // at y 22.778, and close returns from (21.283, 5.818) along the right slope.
        moveTo(12.699f, 1.301f)
        arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.397f, 0f)
        lineToRelative(-8.582f, 4.517f)
        curveToRelative(-0.423f, 0.223f, -0.735f, 0.648f, -0.76f, 1.163f)
        curveToRelative(-0.06f, 1.198f, -0.006f, 4.247f, 1.577f, 8.203f)
        curveToRelative(0.893f, 2.231f, 2.532f, 3.968f, 4.095f, 5.219f)
        curveToRelative(1.565f, 1.253f, 3.083f, 2.044f, 3.777f, 2.375f)
        arcToRelative(1.37f, 1.37f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.185f, 0f)
        curveToRelative(0.694f, -0.331f, 2.212f, -1.121f, 3.777f, -2.375f)
        curveToRelative(1.562f, -1.251f, 3.202f, -2.988f, 4.095f, -5.219f)
        curveToRelative(1.582f, -3.956f, 1.637f, -7.005f, 1.577f, -8.203f)
        curveToRelative(-0.026f, -0.515f, -0.337f, -0.94f, -0.76f, -1.163f)
        close()
        // The inner edge uses an absolute move, so it starts at (11.767, 2.187) whatever the outer
        // edge ended on. It repeats the outer shape with smaller arcs, radius 0.5 at the top and
        // 0.371 at the bottom.
        moveTo(11.767f, 2.187f)
        arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.466f, 0f)
        lineToRelative(8.582f, 4.517f)
        curveToRelative(0.145f, 0.076f, 0.221f, 0.202f, 0.227f, 0.328f)
        curveToRelative(0.054f, 1.085f, 0.012f, 3.985f, -1.507f, 7.782f)
        curveToRelative(-0.805f, 2.012f, -2.303f, 3.618f, -3.791f, 4.81f)
        curveToRelative(-1.485f, 1.189f, -2.93f, 1.941f, -3.582f, 2.253f)
        arcToRelative(0.371f, 0.371f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.324f, 0f)
        curveToRelative(-0.653f, -0.311f, -2.097f, -1.063f, -3.582f, -2.253f)
        curveToRelative(-1.488f, -1.192f, -2.986f, -2.798f, -3.791f, -4.81f)
        curveToRelative(-1.519f, -3.797f, -1.561f, -6.697f, -1.507f, -7.782f)
        curveToRelative(0.006f, -0.125f, 0.083f, -0.252f, 0.227f, -0.328f)
        close()
    }
}.build()
