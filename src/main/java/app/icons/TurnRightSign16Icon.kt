/*
 * Builds a 16-by-16 turn-right sign as a lazily built ImageVector on IconSet: a bent arrow path,
 * then a rounded-diamond frame path. Both use the same fill; the frame needs EvenOdd for its hole,
 * and the arrow sits wholly inside that hole, so the two shapes never overlap.
 */
package app.icons

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import iconset.IconSet

public val IconSet.TurnRightSign16: ImageVector by lazy {
  ImageVector.Builder(
      name = "TurnRightSign16",
      defaultWidth = Dp(16.0f),
      defaultHeight = Dp(16.0f),
      viewportWidth = 16.0f,
      viewportHeight = 16.0f,
    ).apply {
      // A bent arrow with a 1-unit stroke: a stem from y 9.5 (x 5–6) up to a rounded corner, a
      // shaft along y 7–8, and a head with its tip at (11.707,7.5). The contour is left open and
      // ends next to its start.
      addPath(
        pathData = PathBuilder().apply {
          moveTo(9.354f, 5.146f)
          lineTo(11.707f, 7.5f)
          lineTo(9.354f, 9.854f)
          arcToRelative(0.5f, 0.5f, 0.0f, true, true, -0.707f, -0.707f)
          lineTo(9.793f, 8.0f)
          horizontalLineTo(6.5f)
          arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.5f, 0.5f)
          verticalLineToRelative(1.0f)
          arcToRelative(0.5f, 0.5f, 0.0f, false, true, -1.0f, 0.0f)
          verticalLineToRelative(-1.0f)
          curveTo(5.0f, 7.672f, 5.672f, 7.0f, 6.5f, 7.0f)
          horizontalLineToRelative(3.293f)
          lineTo(8.646f, 5.853f)
          arcToRelative(0.5f, 0.5f, 0.0f, true, true, 0.707f, -0.707f)
        }.nodes,
        fill = SolidColor(Color(4278190080)),
        fillAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero,
      )
      addPath(
        pathData = PathBuilder().apply {
          // Outer diamond with rounded corners; its last curve ends at (6.94,1.56), beside the
          // start, and the following moveTo begins a new contour.
          moveTo(6.939f, 1.56f)
          lineTo(1.561f, 6.939f)
          curveToRelative(-0.586f, 0.586f, -0.586f, 1.536f, 0.0f, 2.121f)
          lineToRelative(5.379f, 5.379f)
          curveToRelative(0.586f, 0.586f, 1.536f, 0.586f, 2.121f, 0.0f)
          lineToRelative(5.379f, -5.379f)
          curveToRelative(0.586f, -0.586f, 0.586f, -1.536f, 0.0f, -2.121f)
          lineTo(9.061f, 1.56f)
          curveToRelative(-0.586f, -0.586f, -1.536f, -0.586f, -2.121f, 0.0f)
          // Inner diamond, each side 1 unit in: the outer upper-left edge lies on x+y=8.5 and the
          // inner one on x+y≈9.914, a perpendicular gap of 1.414/√2 = 1.
          moveTo(2.268f, 7.646f)
          lineToRelative(5.379f, -5.379f)
          arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.707f, 0.0f)
          lineToRelative(5.379f, 5.379f)
          arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.0f, 0.707f)
          lineTo(8.354f, 13.732f)
          arcToRelative(0.5f, 0.5f, 0.0f, false, true, -0.707f, 0.0f)
          lineTo(2.268f, 8.353f)
          arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.0f, -0.707f)
        }.nodes,
        fill = SolidColor(Color(4278190080)),
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        pathFillType = PathFillType.EvenOdd,
      )
    }
      .build()
}
