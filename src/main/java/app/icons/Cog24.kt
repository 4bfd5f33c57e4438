/*
 * Builds a 24 by 24 gear icon on the first read of the IconSet extension property and returns that
 * cached ImageVector afterwards. A single even-odd path holds four subpaths, all centred on (12,
 * 12): an eight-toothed outline spanning 2 to 22, a circle of radius 5, a larger outline spanning
 * 1 to 23 with rounded tooth corners, and a circle of radius 4. Because even-odd fill alternates
 * at each nested boundary, what remains is a 1-unit gear rim and a ring between radius 4 and 5,
 * with an open centre. Subpath direction and order do not affect the result.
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

/**
 * The default lazy is synchronized, so createCog24 runs once even under concurrent first access.
 */
private val iconLazy: Lazy<ImageVector> = lazy { createCog24() }

val IconSet.Cog24: ImageVector
  get() = iconLazy.value

/**
 * Viewport and default size match, so one path unit is one dp at 24 dp.
 */
private fun createCog24(): ImageVector = ImageVector.Builder("Cog24", defaultWidth =
    24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
  // Even-odd fill turns the nested outlines into rings.
  path(fill = SolidColor(Color(0xFF000000)),
      stroke = null,
      strokeLineWidth = 0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4f,
      pathFillType = PathFillType.EvenOdd) {
    // Inner edge of the gear rim. It ends within a thousandth of its start and is never closed
    // explicitly; the next moveTo starts a new subpath, and filling joins the ends.
    moveTo(9.237f, 4.312f)
    // Radius-8.1 arcs form the gear body between teeth. The outer outline uses radius-9.1 arcs for
    // the same stretches, one unit further out.
    arcToRelative(8.1f, 8.1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = -0.718f, dy1 = 0.297f)
    curveToRelative(-0.492f, 0.232f, -1.087f, 0.283f, -1.643f, 0.062f)
    // Each tooth face is a straight segment between two curved flanks. This one is the top-left
    // diagonal tooth, from (5.668, 4.19) to (4.193, 5.665).
    lineTo(5.668f, 4.19f)
    lineTo(4.193f, 5.665f)
    lineTo(4.673f, 6.88f)
    curveToRelative(0.219f, 0.555f, 0.168f, 1.148f, -0.064f, 1.639f)
    arcToRelative(8.1f, 8.1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = -0.298f, dy1 = 0.718f)
    curveToRelative(-0.184f, 0.512f, -0.569f, 0.968f, -1.118f, 1.205f)
    // The left tooth face lies exactly on x = 2 and is 2.085 units tall. The right, bottom and top
    // faces sit on x = 22, y = 22 and y = 2.
    lineTo(2f, 10.955f)
    verticalLineToRelative(2.085f)
    lineToRelative(1.198f, 0.52f)
    curveToRelative(0.547f, 0.237f, 0.93f, 0.693f, 1.113f, 1.203f)
    // A quadratic segment covers this short body stretch in place of an arc.
    quadToRelative(0.132f, 0.366f, 0.297f, 0.716f)
    curveToRelative(0.232f, 0.492f, 0.283f, 1.087f, 0.062f, 1.643f)
    lineToRelative(-0.481f, 1.21f)
    lineToRelative(1.475f, 1.475f)
    lineToRelative(1.217f, -0.481f)
    curveToRelative(0.555f, -0.219f, 1.148f, -0.168f, 1.639f, 0.064f)
    quadToRelative(0.35f, 0.165f, 0.716f, 0.297f)
    curveToRelative(0.512f, 0.184f, 0.968f, 0.569f, 1.205f, 1.118f)
    lineTo(10.954f, 22f)
    horizontalLineToRelative(2.085f)
    lineToRelative(0.52f, -1.199f)
    curveToRelative(0.237f, -0.547f, 0.693f, -0.93f, 1.203f, -1.113f)
    arcToRelative(8.1f, 8.1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = 0.716f, dy1 = -0.297f)
    curveToRelative(0.492f, -0.232f, 1.088f, -0.283f, 1.644f, -0.062f)
    lineToRelative(1.21f, 0.481f)
    lineToRelative(1.475f, -1.475f)
    lineToRelative(-0.481f, -1.218f)
    curveToRelative(-0.219f, -0.554f, -0.168f, -1.148f, 0.064f, -1.638f)
    arcToRelative(8.1f, 8.1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = 0.296f, dy1 = -0.714f)
    curveToRelative(0.184f, -0.512f, 0.569f, -0.968f, 1.118f, -1.205f)
    lineTo(22f, 13.045f)
    verticalLineToRelative(-2.085f)
    lineToRelative(-1.201f, -0.521f)
    curveToRelative(-0.547f, -0.237f, -0.93f, -0.693f, -1.113f, -1.203f)
    arcToRelative(8.1f, 8.1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = -0.295f, dy1 = -0.712f)
    curveToRelative(-0.232f, -0.492f, -0.282f, -1.087f, -0.061f, -1.643f)
    lineToRelative(0.483f, -1.213f)
    lineToRelative(-1.474f, -1.475f)
    lineToRelative(-1.219f, 0.481f)
    curveToRelative(-0.555f, 0.219f, -1.148f, 0.168f, -1.639f, -0.064f)
    arcToRelative(8.1f, 8.1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = -0.715f, dy1 = -0.296f)
    curveToRelative(-0.511f, -0.184f, -0.968f, -0.569f, -1.204f, -1.118f)
    lineTo(13.046f, 2f)
    horizontalLineToRelative(-2.085f)
    lineToRelative(-0.52f, 1.198f)
    curveToRelative(-0.237f, 0.547f, -0.693f, 0.93f, -1.203f, 1.113f)
    // Circle of radius 5. The 2.761 offset is 5 × 0.552, the usual cubic quarter-circle ratio.
    // Each reflective call mirrors the previous control point, so one curve plus three reflections
    // makes four quarters ending back at (17, 12).
    moveTo(17f, 12f)
    curveToRelative(0f, 2.761f, -2.239f, 5f, -5f, 5f)
    reflectiveCurveToRelative(-5f, -2.239f, -5f, -5f)
    reflectiveCurveToRelative(2.239f, -5f, 5f, -5f)
    reflectiveCurveToRelative(5f, 2.239f, 5f, 5f)
    // Outer edge of the rim, one unit outside the first outline: its faces lie on 1 and 23, and
    // radius-1 arcs round each tooth corner where the inner outline has sharp corners.
    moveTo(8.093f, 3.705f)
    curveToRelative(-0.267f, 0.126f, -0.573f, 0.146f, -0.847f, 0.037f)
    lineTo(6.037f, 3.261f)
    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = -1.077f, dy1 = 0.222f)
    lineTo(3.486f, 4.958f)
    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = -0.223f, dy1 = 1.074f)
    lineToRelative(0.48f, 1.215f)
    curveToRelative(0.108f, 0.273f, 0.087f, 0.579f, -0.038f, 0.845f)
    arcToRelative(9.1f, 9.1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = -0.334f, dy1 = 0.806f)
    curveToRelative(-0.1f, 0.277f, -0.302f, 0.508f, -0.573f, 0.625f)
    lineToRelative(-1.193f, 0.514f)
    // An absolute arcTo pins this corner at exactly x = 1, so the relative steps before it cannot
    // shift the left face.
    arcTo(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, x1 =
        1f, y1 = 10.955f)
    verticalLineToRelative(2.085f)
    curveToRelative(0f, 0.398f, 0.236f, 0.759f, 0.602f, 0.917f)
    lineToRelative(1.198f, 0.52f)
    curveToRelative(0.269f, 0.117f, 0.471f, 0.347f, 0.57f, 0.624f)
    quadToRelative(0.148f, 0.412f, 0.333f, 0.804f)
    curveToRelative(0.126f, 0.267f, 0.146f, 0.573f, 0.037f, 0.847f)
    lineToRelative(-0.481f, 1.21f)
    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = 0.222f, dy1 = 1.077f)
    lineToRelative(1.475f, 1.475f)
    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = 1.074f, dy1 = 0.223f)
    lineToRelative(1.217f, -0.481f)
    curveToRelative(0.273f, -0.108f, 0.579f, -0.087f, 0.845f, 0.038f)
    curveToRelative(0.262f, 0.123f, 0.53f, 0.235f, 0.804f, 0.334f)
    curveToRelative(0.277f, 0.1f, 0.508f, 0.302f, 0.625f, 0.573f)
    lineToRelative(0.515f, 1.195f)
    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = 0.918f, dy1 = 0.604f)
    horizontalLineToRelative(2.085f)
    curveToRelative(0.398f, 0f, 0.759f, -0.236f, 0.917f, -0.602f)
    lineToRelative(0.52f, -1.199f)
    curveToRelative(0.117f, -0.269f, 0.347f, -0.471f, 0.624f, -0.57f)
    arcToRelative(9.1f, 9.1f, 0f, isMoreThanHalf = false, isPositiveArc =
        false, dx1 = 0.805f, dy1 = -0.334f)
    curveToRelative(0.267f, -0.126f, 0.573f, -0.146f, 0.847f, -0.037f)
    lineToRelative(1.21f, 0.481f)
    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = 1.077f, dy1 = -0.222f)
    lineToRelative(1.475f, -1.475f)
    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = 0.223f, dy1 = -1.074f)
    lineToRelative(-0.481f, -1.218f)
    curveToRelative(-0.108f, -0.273f, -0.087f, -0.579f, 0.038f, -0.844f)
    arcToRelative(9.1f, 9.1f, 0f, isMoreThanHalf = false, isPositiveArc =
        false, dx1 = 0.333f, dy1 = -0.802f)
    curveToRelative(0.1f, -0.277f, 0.302f, -0.508f, 0.573f, -0.625f)
    lineToRelative(1.196f, -0.515f)
    // Absolute end point places the right face exactly on x = 23.
    arcTo(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, x1 =
        23f, y1 = 13.045f)
    verticalLineToRelative(-2.085f)
    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = -0.602f, dy1 = -0.917f)
    lineToRelative(-1.201f, -0.521f)
    curveToRelative(-0.269f, -0.117f, -0.471f, -0.347f, -0.57f, -0.624f)
    arcToRelative(9.1f, 9.1f, 0f, isMoreThanHalf = false, isPositiveArc = false, dx1 =
        -0.332f, dy1 = -0.8f)
    curveToRelative(-0.125f, -0.266f, -0.146f, -0.573f, -0.037f, -0.847f)
    lineToRelative(0.483f, -1.213f)
    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = -0.222f, dy1 = -1.077f)
    lineTo(19.045f, 3.486f)
    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, dx1 =
        -1.074f, dy1 = -0.223f)
    lineToRelative(-1.219f, 0.481f)
    curveToRelative(-0.273f, 0.108f, -0.579f, 0.087f, -0.845f, -0.038f)
    arcToRelative(9.1f, 9.1f, 0f, isMoreThanHalf = false, isPositiveArc =
        false, dx1 = -0.803f, dy1 = -0.333f)
    curveToRelative(-0.277f, -0.1f, -0.508f, -0.302f, -0.625f, -0.573f)
    lineToRelative(-0.515f, -1.196f)
    // Absolute end point places the top face exactly on y = 1, matching the 1 and 23 bounds of the
    // other faces.
    arcTo(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false, x1 =
        13.046f, y1 = 1f)
    horizontalLineToRelative(-2.085f)
    arcToRelative(1f, 1f, 0f, isMoreThanHalf = false, isPositiveArc = false,
        dx1 = -0.917f, dy1 = 0.602f)
    lineToRelative(-0.52f, 1.198f)
    curveToRelative(-0.117f, 0.269f, -0.347f, 0.471f, -0.624f, 0.57f)
    arcToRelative(9.1f, 9.1f, 0f, isMoreThanHalf = false, isPositiveArc =
        false, dx1 = -0.806f, dy1 = 0.334f)
    // Innermost circle, radius 4. Under even-odd fill, (12, 1.5) is inside only the outer gear,
    // count 1, so it is filled. (12, 6) is inside both gears but outside radius 5, count 2, so it
    // is empty. (12, 7.5) also lies inside the radius-5 circle, count 3, so it is filled. The
    // centre is inside all four, count 4, so it is empty.
    moveTo(16f, 12f)
    curveToRelative(0f, 2.209f, -1.791f, 4f, -4f, 4f)
    reflectiveCurveToRelative(-4f, -1.791f, -4f, -4f)
    reflectiveCurveToRelative(1.791f, -4f, 4f, -4f)
    reflectiveCurveToRelative(4f, 1.791f, 4f, 4f)
  }
}.build()
