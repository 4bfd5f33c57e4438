/*
 * Builds an icon of two rounded horizontal bars with a gap between them and four curved corner
 * pieces around them. It is exposed on IconSet through a cached, lazily built ImageVector.
 * buildIcon draws all six closed pieces into one PathBuilder and adds them as a single path with
 * non-zero fill; the pieces do not overlap, so the fill rule does not change what is painted.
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

private val lazyIcon = lazy { buildIcon() }

@Suppress("ObjectPropertyName")
public val IconSet.LinkedBroken24: ImageVector
    get() = lazyIcon.value

// Black-filled path on a 24x24 viewport.
private fun buildIcon(): ImageVector {
    val name = "LinkedBroken24"
    val builder = ImageVector.Builder(name, Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
    val fill = SolidColor(Color(4278190080L))
    val path = PathBuilder()
    // Lower-left piece: the steps from (9.833, 18) to (9.5, 19) give it a slanted end, and a curve
    // then sweeps to (3.021, 13.5). Moving 1.004 across to (4.025, 13.5) sets its one-unit
    // thickness before the inner curve returns to (9, 18).
    path.moveTo(9.833f, 18.0f)
    path.lineTo(9.5f, 19.0f)
    path.horizontalLineTo(9.0f)
    path.curveToRelative(-3.145f, 0.0f, -5.725f, -2.42f, -5.979f, -5.5f)
    path.horizontalLineToRelative(1.004f)
    path.curveTo(4.276f, 16.027f, 6.407f, 18.0f, 9.0f, 18.0f)
    path.close()
    // The other three pieces mirror it. The right-hand ones end at x = 20.979, which is 15 + 4.975
    // + 1.004.
    path.moveTo(14.485f, 19.0f)
    path.lineToRelative(-0.337f, -1.0f)
    path.horizontalLineTo(15.0f)
    path.curveToRelative(2.593f, 0.0f, 4.724f, -1.973f, 4.975f, -4.5f)
    path.horizontalLineToRelative(1.004f)
    path.curveTo(20.725f, 16.58f, 18.145f, 19.0f, 15.0f, 19.0f)
    path.close()
    path.moveTo(14.485f, 5.0f)
    path.lineToRelative(-0.337f, 1.0f)
    path.horizontalLineTo(15.0f)
    path.curveToRelative(2.593f, 0.0f, 4.724f, 1.973f, 4.975f, 4.5f)
    path.horizontalLineToRelative(1.004f)
    path.curveTo(20.725f, 7.42f, 18.145f, 5.0f, 15.0f, 5.0f)
    path.close()
    path.moveTo(9.485f, 5.0f)
    path.lineToRelative(0.33f, 1.0f)
    path.horizontalLineTo(9.0f)
    path.curveToRelative(-2.593f, 0.0f, -4.724f, 1.973f, -4.975f, 4.5f)
    path.horizontalLineTo(3.021f)
    path.curveTo(3.275f, 7.42f, 5.855f, 5.0f, 9.0f, 5.0f)
    path.close()
    // Left bar: a half-circle of radius 0.5 from (0.5, 11.5) to (0.5, 12.5), a line to (8, 12.5),
    // a second half-circle back up, then close. The result spans x 0 to 8.5 and y 11.5 to 12.5.
    path.moveTo(0.5f, 11.5f)
    path.arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.0f, 1.0f)
    path.horizontalLineTo(8.0f)
    path.arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.0f, -1.0f)
    path.close()
    // The right bar's straight edge runs from 16 to 23.5, so with its rounded ends it spans 15.5
    // to 24. That leaves the gap from 8.5 to 15.5 between the two bars.
    path.moveTo(16.0f, 11.5f)
    path.arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.0f, 1.0f)
    path.horizontalLineToRelative(7.5f)
    path.arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.0f, -1.0f)
    path.close()
    builder.addPath(path.nodes, PathFillType.NonZero, "", fill, 1.0f, null, 1.0f, 0.0f, StrokeCap.Butt, StrokeJoin.Miter, 4.0f)
    return builder.build()
}
