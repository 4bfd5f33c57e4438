/*
 * Builds a scanner icon, four rounded corner brackets around squares, frames and bars, exposed on
 * IconSet through a lazily built ImageVector. buildIcon adds six paths in order, each from its own
 * PathBuilder with its own brush and cap and join values, though these match across all six paths.
 * Some paths use even-odd fill so that nested squares become frames with holes; the rest use
 * non-zero fill. All six use the same colour constant, so their drawing order does not change the
 * result.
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
 * Built on the first read of the property and reused afterwards.
 */
private val lazyIcon = lazy { buildIcon() }

@Suppress("ObjectPropertyName")
public val IconSet.QrCodeScanner24: ImageVector
    get() = lazyIcon.value

// Six black-filled paths on a 24x24 viewport.
private fun buildIcon(): ImageVector {
    val name = "QrCodeScanner24"
    val builder = ImageVector.Builder(name, Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
    val fill = SolidColor(Color(4278190080L))
    val strokeCap = StrokeCap.Butt
    val strokeJoin = StrokeJoin.Miter
    val path = PathBuilder()
    // Top-left bracket from (4, 2): a 4-unit top arm, a radius-1 inner corner and a 4-unit left
    // arm, each one unit thick. It is left open, but it ends back at (4, 2), so the closing edge a
    // fill implies has zero length.
    path.moveTo(4.0f, 2.0f)
    path.horizontalLineToRelative(4.0f)
    path.verticalLineToRelative(1.0f)
    path.horizontalLineTo(4.0f)
    path.curveToRelative(-0.552f, 0.0f, -1.0f, 0.448f, -1.0f, 1.0f)
    path.verticalLineToRelative(4.0f)
    path.horizontalLineTo(2.0f)
    path.verticalLineTo(4.0f)
    path.curveToRelative(0.0f, -1.105f, 0.895f, -2.0f, 2.0f, -2.0f)
    // This moveTo is absolute, so the bracket does not depend on where the previous one ended. The
    // other three brackets repeat the shape at the remaining corners and reach 22 at the far
    // edges.
    path.moveTo(16.0f, 2.0f)
    path.verticalLineToRelative(1.0f)
    path.horizontalLineToRelative(4.0f)
    path.curveToRelative(0.552f, 0.0f, 1.0f, 0.448f, 1.0f, 1.0f)
    path.verticalLineToRelative(4.0f)
    path.horizontalLineToRelative(1.0f)
    path.verticalLineTo(4.0f)
    path.curveToRelative(0.0f, -1.105f, -0.895f, -2.0f, -2.0f, -2.0f)
    path.close()
    path.moveTo(16.0f, 21.0f)
    path.verticalLineToRelative(1.0f)
    path.horizontalLineToRelative(4.0f)
    path.curveToRelative(1.105f, 0.0f, 2.0f, -0.895f, 2.0f, -2.0f)
    path.verticalLineToRelative(-4.0f)
    path.horizontalLineToRelative(-1.0f)
    path.verticalLineToRelative(4.0f)
    path.curveToRelative(0.0f, 0.552f, -0.448f, 1.0f, -1.0f, 1.0f)
    path.close()
    path.moveTo(3.0f, 20.0f)
    path.verticalLineToRelative(-4.0f)
    path.horizontalLineTo(2.0f)
    path.verticalLineToRelative(4.0f)
    path.curveToRelative(0.0f, 1.105f, 0.895f, 2.0f, 2.0f, 2.0f)
    path.horizontalLineToRelative(4.0f)
    path.verticalLineToRelative(-1.0f)
    path.horizontalLineTo(4.0f)
    path.curveToRelative(-0.552f, 0.0f, -1.0f, -0.448f, -1.0f, -1.0f)
    // A 1 by 1 square at x 8 to 9, y 15 to 16. It sits at the centre of the hole that path2 cuts
    // into its frame.
    path.moveTo(9.0f, 15.0f)
    path.horizontalLineTo(8.0f)
    path.verticalLineToRelative(1.0f)
    path.horizontalLineToRelative(1.0f)
    path.close()
    // Non-zero fill: the subpaths here do not overlap, so each is filled exactly as drawn. Stroke
    // is null with width 0, so nothing is outlined.
    builder.addPath(path.nodes, PathFillType.NonZero, "", fill, 1.0f, null, 1.0f, 0.0f, strokeCap, strokeJoin, 4.0f)
    // fill2 and the matching cap and join values equal the first set; each later path gets its own
    // copies in the same way.
    val fill2 = SolidColor(Color(4278190080L))
    val strokeCap2 = StrokeCap.Butt
    val strokeJoin2 = StrokeJoin.Miter
    val path2 = PathBuilder()
    // An outer square from 6 to 11 by 13 to 18 and an inner square from 7 to 10 by 14 to 17. With
    // EvenOdd the inner square becomes a hole, leaving a frame one unit wide.
    path2.moveTo(6.0f, 18.0f)
    path2.verticalLineToRelative(-5.0f)
    path2.horizontalLineToRelative(5.0f)
    path2.verticalLineToRelative(5.0f)
    path2.close()
    path2.moveTo(7.0f, 14.0f)
    path2.horizontalLineToRelative(3.0f)
    path2.verticalLineToRelative(3.0f)
    path2.lineTo(7.0f, 17.0f)
    path2.close()
    builder.addPath(path2.nodes, PathFillType.EvenOdd, "", fill2, 1.0f, null, 1.0f, 0.0f, strokeCap2, strokeJoin2, 4.0f)
    val fill3 = SolidColor(Color(4278190080L))
    val strokeCap3 = StrokeCap.Butt
    val strokeJoin3 = StrokeJoin.Miter
    val path3 = PathBuilder()
    // A 1 by 1 square at 15 to 16 by 8 to 9, at the centre of the hole in path4's frame (14 to 17
    // by 7 to 10).
    path3.moveTo(15.0f, 8.0f)
    path3.horizontalLineToRelative(1.0f)
    path3.verticalLineToRelative(1.0f)
    path3.horizontalLineToRelative(-1.0f)
    path3.close()
    builder.addPath(path3.nodes, PathFillType.NonZero, "", fill3, 1.0f, null, 1.0f, 0.0f, strokeCap3, strokeJoin3, 4.0f)
    val fill4 = SolidColor(Color(4278190080L))
    val strokeCap4 = StrokeCap.Butt
    val strokeJoin4 = StrokeJoin.Miter
    val path4 = PathBuilder()
    // Upper-right frame: the square from 13 to 18 by 6 to 11 with a hole from 14 to 17 by 7 to 10,
    // built the same way as path2.
    path4.moveTo(13.0f, 6.0f)
    path4.verticalLineToRelative(5.0f)
    path4.horizontalLineToRelative(5.0f)
    path4.lineTo(18.0f, 6.0f)
    path4.close()
    path4.moveTo(17.0f, 7.0f)
    path4.horizontalLineToRelative(-3.0f)
    path4.verticalLineToRelative(3.0f)
    path4.horizontalLineToRelative(3.0f)
    path4.close()
    // The polygon (10,6), (6,6), (6,9), (9,9), (9,7), (10,7) forms a 3 by 3 block with a 1 by 1
    // tab on its right. The next square, 7 to 8 by 7 to 8, lies inside that block, and EvenOdd
    // turns it into a hole.
    path4.moveTo(10.0f, 6.0f)
    path4.lineTo(6.0f, 6.0f)
    path4.verticalLineToRelative(3.0f)
    path4.horizontalLineToRelative(3.0f)
    path4.lineTo(9.0f, 7.0f)
    path4.horizontalLineToRelative(1.0f)
    path4.close()
    path4.moveTo(7.0f, 7.0f)
    path4.horizontalLineToRelative(1.0f)
    path4.verticalLineToRelative(1.0f)
    path4.lineTo(7.0f, 8.0f)
    path4.close()
    builder.addPath(path4.nodes, PathFillType.EvenOdd, "", fill4, 1.0f, null, 1.0f, 0.0f, strokeCap4, strokeJoin4, 4.0f)
    val fill5 = SolidColor(Color(4278190080L))
    val strokeCap5 = StrokeCap.Butt
    val strokeJoin5 = StrokeJoin.Miter
    val path5 = PathBuilder()
    // Separate closed shapes with only horizontal and vertical edges; the first traces (10,12),
    // (9,12), (9,10), (11,10), (11,6), (12,6), (12,12), (11,12), (11,11), (10,11). They do not
    // overlap, so non-zero fill paints each of them whole.
    path5.moveTo(10.0f, 12.0f)
    path5.horizontalLineTo(9.0f)
    path5.verticalLineToRelative(-2.0f)
    path5.horizontalLineToRelative(2.0f)
    path5.verticalLineTo(6.0f)
    path5.horizontalLineToRelative(1.0f)
    path5.verticalLineToRelative(6.0f)
    path5.horizontalLineToRelative(-1.0f)
    path5.verticalLineToRelative(-1.0f)
    path5.horizontalLineToRelative(-1.0f)
    path5.close()
    path5.moveTo(6.0f, 10.0f)
    path5.verticalLineToRelative(2.0f)
    path5.horizontalLineToRelative(1.0f)
    path5.verticalLineToRelative(-1.0f)
    path5.horizontalLineToRelative(1.0f)
    path5.verticalLineToRelative(-1.0f)
    path5.close()
    path5.moveTo(12.0f, 14.0f)
    path5.horizontalLineToRelative(1.0f)
    path5.verticalLineToRelative(3.0f)
    path5.horizontalLineToRelative(3.0f)
    path5.verticalLineToRelative(1.0f)
    path5.horizontalLineToRelative(-4.0f)
    path5.close()
    builder.addPath(path5.nodes, PathFillType.NonZero, "", fill5, 1.0f, null, 1.0f, 0.0f, strokeCap5, strokeJoin5, 4.0f)
    val fill6 = SolidColor(Color(4278190080L))
    val strokeCap6 = StrokeCap.Butt
    val strokeJoin6 = StrokeJoin.Miter
    val path6 = PathBuilder()
    // A 2 by 2 block from 14 to 16 by 14 to 16, missing its lower-left cell; after it come a 1 by
    // 1 square and two bars one unit wide.
    path6.moveTo(15.0f, 15.0f)
    path6.horizontalLineToRelative(-1.0f)
    path6.verticalLineToRelative(-1.0f)
    path6.horizontalLineToRelative(2.0f)
    path6.verticalLineToRelative(2.0f)
    path6.horizontalLineToRelative(-1.0f)
    path6.close()
    path6.moveTo(18.0f, 18.0f)
    path6.horizontalLineToRelative(-1.0f)
    path6.verticalLineToRelative(-1.0f)
    path6.horizontalLineToRelative(1.0f)
    path6.close()
    path6.moveTo(16.0f, 12.0f)
    path6.horizontalLineToRelative(-3.0f)
    path6.verticalLineToRelative(1.0f)
    path6.horizontalLineToRelative(3.0f)
    path6.close()
    path6.moveTo(18.0f, 16.0f)
    path6.verticalLineToRelative(-4.0f)
    path6.horizontalLineToRelative(-1.0f)
    path6.verticalLineToRelative(4.0f)
    path6.close()
    builder.addPath(path6.nodes, PathFillType.NonZero, "", fill6, 1.0f, null, 1.0f, 0.0f, strokeCap6, strokeJoin6, 4.0f)
    // Returns the vector holding all six paths, drawn in the order they were added.
    return builder.build()
}
