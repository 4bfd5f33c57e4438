/*
 * Builds a 24 by 24 black filled icon once and exposes it as an extension property on IconSet. One
 * stroke-less path holds four kinds of subpath: an outline symmetric about x = 12, two inner
 * shapes that the even-odd rule cuts out as holes, and two small shapes outside the outline that
 * fill as separate islands.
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

/**
 * The lazy delegate belongs to the top-level property, not to a receiver, so one ImageVector is
 * built on the first read and shared by every IconSet; the getter never reads its receiver.
 */
val IconSet.CarFilled24: ImageVector by lazy { carFilled24() }

/**
 * Viewport and default size are both 24, so one path unit is one dp at default size. With
 * autoMirror false, the icon is not flipped in right-to-left layouts.
 */
internal fun carFilled24(): ImageVector = ImageVector.Builder(
    name = "CarFilled24",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
    autoMirror = false,
).apply {
    // With stroke null, the cap, join, miter and width values have no visible effect. EvenOdd is
    // what turns the subpaths starting at (3, 11) and (21, 11) into holes, because each lies
    // inside the outline.
    path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.EvenOdd,
    ) {
        // The outline starts on the bottom edge and runs right to (18, 17.86). It drops to a
        // rounded foot ending at (23, 19.5), rises to (23, 11) and crosses the top through (12,
        // 3). It then comes down the left side as a mirror image about x = 12; for example, 16.757
        // pairs with 7.243.
        moveTo(16.757f, 17.5f)
        arcToRelative(
            1f,
            1f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            0.316f,
            0.051f
        )
        lineToRelative(0.927f, 0.309f)
        lineTo(18f, 19.5f)
        curveToRelative(0f, 0.828f, 0.672f, 1.5f, 1.5f, 1.5f)
        horizontalLineToRelative(2f)
        curveToRelative(0.828f, 0f, 1.5f, -0.672f, 1.5f, -1.5f)
        lineTo(23f, 11f)
        curveToRelative(0f, -0.141f, -0.04f, -0.28f, -0.086f, -0.398f)
        curveToRelative(-0.049f, -0.126f, -0.119f, -0.265f, -0.21f, -0.413f)
        curveToRelative(-0.182f, -0.296f, -0.458f, -0.65f, -0.851f, -1.043f)
        // A radius of 84 over a chord of about 1.38 units (0.969 by 0.986) bends this step only
        // slightly. The mirrored step on the left side uses a cubic instead.
        arcToRelative(
            84f,
            84f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.969f,
            -0.986f
        )
        curveToRelative(-0.112f, -0.116f, -0.212f, -0.22f, -0.293f, -0.304f)
        lineToRelative(-0.001f, -0.001f)
        lineToRelative(-0.001f, -0.001f)
        lineToRelative(-0.002f, -0.002f)
        curveToRelative(-0.06f, -0.063f, -0.11f, -0.114f, -0.147f, -0.153f)
        lineToRelative(-1.652f, -3.252f)
        arcToRelative(
            1.925f,
            1.925f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            -1.474f,
            -1.036f
        )
        curveTo(16.094f, 3.257f, 14.008f, 3f, 12f, 3f)
        reflectiveCurveToRelative(-4.094f, 0.257f, -5.314f, 0.412f)
        arcToRelative(
            1.925f,
            1.925f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            -1.474f,
            1.036f
        )
        lineTo(3.559f, 7.699f)
        curveToRelative(-0.037f, 0.038f, -0.087f, 0.09f, -0.147f, 0.153f)
        lineToRelative(-0.002f, 0.002f)
        lineToRelative(-0.001f, 0.001f)
        lineToRelative(-0.001f, 0.001f)
        curveToRelative(-0.081f, 0.084f, -0.181f, 0.188f, -0.293f, 0.304f)
        curveToRelative(-0.261f, 0.27f, -0.601f, 0.618f, -0.969f, 0.986f)
        curveToRelative(-0.393f, 0.393f, -0.669f, 0.747f, -0.851f, 1.043f)
        curveToRelative(-0.091f, 0.148f, -0.161f, 0.286f, -0.21f, 0.413f)
        curveTo(1.04f, 10.72f, 1f, 10.859f, 1f, 11f)
        verticalLineToRelative(8.5f)
        curveToRelative(0f, 0.828f, 0.672f, 1.5f, 1.5f, 1.5f)
        horizontalLineToRelative(2f)
        curveToRelative(0.828f, 0f, 1.5f, -0.672f, 1.5f, -1.5f)
        verticalLineToRelative(-1.64f)
        lineToRelative(0.927f, -0.309f)
        arcToRelative(
            1f,
            1f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            0.316f,
            -0.051f
        )
        close()
        // The left hole is a 1 by 2 block at x 3 to 4, y 11 to 13. It joins a bar along y 11.5 to
        // 12.5 that ends in a radius-0.5 half circle reaching x 7.5.
        moveTo(3f, 11f)
        horizontalLineToRelative(1f)
        verticalLineToRelative(0.5f)
        horizontalLineToRelative(3f)
        arcToRelative(
            0.5f,
            0.5f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            0f,
            1f
        )
        lineTo(4f, 12.5f)
        verticalLineToRelative(0.5f)
        lineTo(3f, 13f)
        close()
        // This is the left hole mirrored about x = 12, so 3 becomes 21 and 7 becomes 17.
        // isPositiveArc flips to false so the half circle still bulges toward the centre.
        moveTo(21f, 11f)
        horizontalLineToRelative(-1f)
        verticalLineToRelative(0.5f)
        horizontalLineToRelative(-3f)
        arcToRelative(
            0.5f,
            0.5f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = false,
            0f,
            1f
        )
        horizontalLineToRelative(3f)
        verticalLineToRelative(0.5f)
        horizontalLineToRelative(1f)
        close()
        // The left island spans about x 1.5 to 3.353 and y 6.47 to 7.84. It stays left of the
        // outline edge from (5.212, 4.448) to (3.559, 7.699), so even-odd fills it instead of
        // cutting it out.
        moveTo(3.353f, 6.8f)
        verticalLineToRelative(0.69f)
        arcToRelative(
            0.35f,
            0.35f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.35f,
            0.35f
        )
        horizontalLineToRelative(-0.978f)
        arcToRelative(
            0.525f,
            0.525f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.525f,
            -0.525f
        )
        verticalLineToRelative(-0.102f)
        curveToRelative(0f, -0.093f, 0.036f, -0.183f, 0.109f, -0.239f)
        curveToRelative(0.242f, -0.186f, 0.724f, -0.438f, 1.394f, -0.506f)
        curveToRelative(0.192f, -0.02f, 0.349f, 0.139f, 0.349f, 0.332f)
        // The left island ends open at its start point, and filling closes it implicitly. This
        // relative move lands on (20.647, 7.49), the mirror of (3.353, 7.49), and the right island
        // retraces the left one in reverse.
        moveToRelative(17.294f, 0.69f)
        lineTo(20.647f, 6.8f)
        curveToRelative(0f, -0.193f, 0.157f, -0.352f, 0.349f, -0.332f)
        curveToRelative(0.67f, 0.068f, 1.152f, 0.32f, 1.394f, 0.506f)
        curveToRelative(0.074f, 0.056f, 0.109f, 0.147f, 0.109f, 0.239f)
        verticalLineToRelative(0.102f)
        arcToRelative(
            0.525f,
            0.525f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.525f,
            0.525f
        )
        horizontalLineToRelative(-0.978f)
        arcToRelative(
            0.35f,
            0.35f,
            0f,
            isMoreThanHalf = false,
            isPositiveArc = true,
            -0.35f,
            -0.35f
        )
    }
}.build()
