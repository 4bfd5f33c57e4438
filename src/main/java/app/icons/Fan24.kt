/*
 * Builds a four-lobed outline icon as a Compose ImageVector and exposes it as an extension
 * property on IconSet. The getter reads a file-private lazy value, so buildIcon runs once, on
 * first access, and every later read returns that same ImageVector whichever IconSet receiver is
 * used. buildIcon traces two contours into one PathBuilder, an inner one and an outer one, and
 * hands all its nodes to a single addPath call. That call uses even-odd fill, which leaves only
 * the band between the two contours painted.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp
import iconset.IconSet

/**
 * lazy with no mode argument is synchronized, so even concurrent first reads build the vector only
 * once. Being private, lazyIcon and buildIcon are visible only in this file, so the other icon
 * files in the package can reuse the same names without clashing.
 */
private val lazyIcon = lazy { buildIcon() }

/**
 * Silences the naming inspection that a capitalized property name triggers. The IconSet receiver
 * is never read; it only decides where the icon can be referenced from.
 */
@Suppress("ObjectPropertyName")
public val IconSet.Fan24: ImageVector
    get() = lazyIcon.value

// Black-filled path on a 24x24 viewport.
private fun buildIcon(): ImageVector {
    val name = "Fan24"
    // Default size is 24 by 24 dp and the viewport is 24 by 24 units, so at default size one path
    // unit is one dp. Drawn at any other size, the whole vector scales by the same factor.
    val builder = ImageVector.Builder(name, Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
    val fill = SolidColor(Color(4278190080L))
    val path = PathBuilder()
    // Inner contour, kept within about 3 to 21 on both axes. It is never closed, but a fill treats
    // it as closed, and its last curve ends back at (13.654, 3.974), the point where it began.
    path.moveTo(13.654f, 3.974f)
    path.curveToRelative(-0.722f, 0.823f, -1.365f, 2.378f, -1.579f, 5.303f)
    path.curveToRelative(-0.033f, 0.451f, -0.268f, 0.866f, -0.615f, 1.105f)
    path.curveToRelative(-0.37f, 0.255f, -0.888f, 0.308f, -1.324f, -0.05f)
    path.curveTo(9.149f, 9.519f, 8.737f, 7.91f, 9.0f, 4.983f)
    path.curveToRelative(-0.003f, -0.416f, -0.095f, -0.711f, -0.225f, -0.917f)
    path.curveToRelative(-0.129f, -0.207f, -0.314f, -0.354f, -0.552f, -0.447f)
    path.curveToRelative(-0.494f, -0.194f, -1.229f, -0.155f, -2.041f, 0.164f)
    path.curveTo(4.556f, 4.421f, 3.0f, 6.025f, 3.0f, 8.004f)
    path.curveToRelative(0.0f, 0.815f, 0.178f, 1.647f, 0.973f, 2.345f)
    path.curveToRelative(0.822f, 0.722f, 2.376f, 1.365f, 5.299f, 1.579f)
    path.curveToRelative(0.451f, 0.033f, 0.866f, 0.269f, 1.105f, 0.615f)
    path.curveToRelative(0.255f, 0.37f, 0.308f, 0.888f, -0.05f, 1.324f)
    path.curveToRelative(-0.812f, 0.987f, -2.421f, 1.4f, -5.349f, 1.137f)
    path.curveToRelative(-0.416f, 0.003f, -0.711f, 0.095f, -0.917f, 0.224f)
    path.curveToRelative(-0.207f, 0.13f, -0.354f, 0.314f, -0.447f, 0.552f)
    path.curveToRelative(-0.194f, 0.494f, -0.155f, 1.229f, 0.164f, 2.041f)
    path.curveToRelative(0.639f, 1.627f, 2.243f, 3.183f, 4.222f, 3.183f)
    path.curveToRelative(0.815f, 0.0f, 1.648f, -0.178f, 2.346f, -0.974f)
    path.curveToRelative(0.722f, -0.823f, 1.365f, -2.378f, 1.579f, -5.303f)
    path.curveToRelative(0.033f, -0.451f, 0.268f, -0.866f, 0.615f, -1.105f)
    path.curveToRelative(0.37f, -0.255f, 0.888f, -0.308f, 1.324f, 0.05f)
    path.curveToRelative(0.987f, 0.812f, 1.399f, 2.421f, 1.136f, 5.348f)
    path.curveToRelative(0.003f, 0.416f, 0.095f, 0.711f, 0.225f, 0.917f)
    path.curveToRelative(0.129f, 0.207f, 0.314f, 0.354f, 0.552f, 0.447f)
    path.curveToRelative(0.494f, 0.194f, 1.229f, 0.155f, 2.041f, -0.164f)
    path.curveTo(19.444f, 19.583f, 21.0f, 17.98f, 21.0f, 16.0f)
    path.curveToRelative(0.0f, -0.815f, -0.178f, -1.647f, -0.973f, -2.345f)
    path.curveToRelative(-0.822f, -0.722f, -2.376f, -1.365f, -5.299f, -1.579f)
    path.curveToRelative(-0.451f, -0.033f, -0.866f, -0.269f, -1.105f, -0.615f)
    path.curveToRelative(-0.255f, -0.37f, -0.308f, -0.888f, 0.05f, -1.324f)
    path.curveToRelative(0.812f, -0.987f, 2.421f, -1.4f, 5.349f, -1.137f)
    path.curveToRelative(0.416f, -0.003f, 0.711f, -0.095f, 0.917f, -0.225f)
    path.curveToRelative(0.207f, -0.129f, 0.354f, -0.314f, 0.447f, -0.552f)
    path.curveToRelative(0.194f, -0.494f, 0.155f, -1.229f, -0.164f, -2.041f)
    path.curveTo(19.583f, 4.556f, 17.98f, 3.0f, 16.0f, 3.0f)
    path.curveToRelative(-0.815f, 0.0f, -1.648f, 0.178f, -2.346f, 0.974f)
    // Taken relative to the point the inner contour ended on, (13.654, 3.974): offsets -0.752 and
    // -0.66 start the outer contour at (12.902, 3.314). Because the move is relative, changing
    // where the inner contour ends would also shift this start.
    path.moveToRelative(-0.752f, -0.66f)
    // Outer contour, reaching 2 and 22 on both axes, one unit beyond the inner contour's 3 and 21.
    // That one unit is the width of the painted band.
    path.curveTo(13.859f, 2.224f, 15.021f, 2.0f, 16.0f, 2.0f)
    path.curveToRelative(2.52f, 0.0f, 4.417f, 1.944f, 5.153f, 3.817f)
    path.curveToRelative(0.369f, 0.939f, 0.486f, 1.954f, 0.164f, 2.772f)
    path.curveToRelative(-0.164f, 0.418f, -0.443f, 0.781f, -0.847f, 1.034f)
    path.curveTo(20.068f, 9.874f, 19.573f, 10.0f, 19.0f, 10.0f)
    // These two short steps take the point from (19, 10) to (18.954, 9.998) before the next curve
    // begins; the same small step pattern recurs at the tip of each lobe.
    path.horizontalLineToRelative(-0.023f)
    path.lineToRelative(-0.023f, -0.002f)
    path.curveToRelative(-2.924f, -0.266f, -4.046f, 0.211f, -4.51f, 0.774f)
    path.curveToRelative(-0.029f, 0.035f, -0.027f, 0.052f, -0.027f, 0.053f)
    path.curveToRelative(-0.0f, 0.006f, 0.002f, 0.03f, 0.029f, 0.069f)
    path.curveToRelative(0.058f, 0.085f, 0.191f, 0.173f, 0.354f, 0.185f)
    path.curveToRelative(3.009f, 0.221f, 4.823f, 0.892f, 5.886f, 1.825f)
    path.curveTo(21.776f, 13.86f, 22.0f, 15.022f, 22.0f, 16.0f)
    path.curveToRelative(0.0f, 2.52f, -1.944f, 4.417f, -3.817f, 5.153f)
    path.curveToRelative(-0.939f, 0.369f, -1.954f, 0.486f, -2.772f, 0.164f)
    path.curveToRelative(-0.418f, -0.164f, -0.781f, -0.443f, -1.034f, -0.847f)
    path.curveTo(14.126f, 20.068f, 14.0f, 19.573f, 14.0f, 19.0f)
    path.verticalLineToRelative(-0.023f)
    path.lineToRelative(0.002f, -0.023f)
    path.curveToRelative(0.266f, -2.923f, -0.211f, -4.046f, -0.774f, -4.51f)
    path.curveToRelative(-0.034f, -0.028f, -0.051f, -0.027f, -0.053f, -0.027f)
    // Zero-length step: the current point does not move, so the filled area is unchanged. The
    // other zero steps below behave the same way.
    path.horizontalLineToRelative(-0.0f)
    path.curveToRelative(-0.007f, 0.0f, -0.03f, 0.002f, -0.069f, 0.029f)
    path.curveToRelative(-0.084f, 0.058f, -0.173f, 0.191f, -0.185f, 0.354f)
    path.curveToRelative(-0.22f, 3.011f, -0.892f, 4.826f, -1.825f, 5.889f)
    path.curveToRelative(-0.957f, 1.09f, -2.119f, 1.314f, -3.097f, 1.314f)
    path.curveToRelative(-2.52f, 0.0f, -4.417f, -1.944f, -5.153f, -3.817f)
    path.curveToRelative(-0.369f, -0.939f, -0.486f, -1.954f, -0.164f, -2.772f)
    path.curveToRelative(0.164f, -0.419f, 0.443f, -0.781f, 0.847f, -1.034f)
    path.curveToRelative(0.401f, -0.251f, 0.897f, -0.377f, 1.469f, -0.377f)
    path.horizontalLineToRelative(0.023f)
    path.lineToRelative(0.023f, 0.002f)
    path.curveToRelative(2.924f, 0.266f, 4.046f, -0.211f, 4.51f, -0.774f)
    path.curveToRelative(0.028f, -0.034f, 0.027f, -0.051f, 0.027f, -0.053f)
    path.verticalLineToRelative(-0.0f)
    path.curveToRelative(0.0f, -0.006f, -0.002f, -0.03f, -0.029f, -0.069f)
    path.curveToRelative(-0.058f, -0.085f, -0.191f, -0.173f, -0.354f, -0.185f)
    path.curveToRelative(-3.009f, -0.221f, -4.823f, -0.892f, -5.886f, -1.825f)
    path.curveTo(2.224f, 10.144f, 2.0f, 8.983f, 2.0f, 8.004f)
    path.curveTo(2.0f, 5.484f, 3.944f, 3.587f, 5.817f, 2.851f)
    path.curveToRelative(0.939f, -0.369f, 1.954f, -0.486f, 2.772f, -0.164f)
    path.curveToRelative(0.418f, 0.164f, 0.781f, 0.443f, 1.034f, 0.847f)
    path.curveToRelative(0.251f, 0.401f, 0.377f, 0.897f, 0.377f, 1.469f)
    path.verticalLineToRelative(0.023f)
    path.lineToRelative(-0.002f, 0.023f)
    path.curveToRelative(-0.266f, 2.923f, 0.211f, 4.046f, 0.774f, 4.51f)
    path.curveToRelative(0.034f, 0.028f, 0.051f, 0.027f, 0.053f, 0.027f)
    path.horizontalLineToRelative(0.0f)
    path.curveToRelative(0.007f, 0.0f, 0.03f, -0.002f, 0.069f, -0.029f)
    path.curveToRelative(0.084f, -0.058f, 0.173f, -0.191f, 0.185f, -0.354f)
    path.curveToRelative(0.22f, -3.011f, 0.892f, -4.826f, 1.825f, -5.889f)
    // With EvenOdd, a point inside both contours is crossed twice and stays empty, whichever
    // direction each contour runs, so only the one-unit band is painted. Stroke is null and its
    // width is 0, so nothing is outlined, and the miter limit of 4 has no effect without a stroke.
    builder.addPath(path.nodes, PathFillType.EvenOdd, "", fill, 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
    // This finished vector is the value that lazyIcon caches.
    return builder.build()
}
