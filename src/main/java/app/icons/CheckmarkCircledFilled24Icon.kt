/*
 * Builds a 24-by-24 filled circle with a checkmark cut out of it, as a lazily built ImageVector on
 * IconSet made of one EvenOdd path with two contours.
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

public val IconSet.CheckmarkCircledFilled24: ImageVector by lazy {
  ImageVector.Builder(
      name = "CheckmarkCircledFilled24",
      defaultWidth = Dp(24.0f),
      defaultHeight = Dp(24.0f),
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      addPath(
        pathData = PathBuilder().apply {
          // Four cubic segments trace a circle of radius 11 around (12,12); the reflective ones
          // mirror the previous control point so the joins stay smooth.
          moveTo(12.0f, 23.0f)
          curveToRelative(6.075f, 0.0f, 11.0f, -4.925f, 11.0f, -11.0f)
          reflectiveCurveTo(18.075f, 1.0f, 12.0f, 1.0f)
          reflectiveCurveTo(1.0f, 5.925f, 1.0f, 12.0f)
          reflectiveCurveToRelative(4.925f, 11.0f, 11.0f, 11.0f)
          // Relative to (12,23) this lands at (15.97,8.97); EvenOdd turns this second contour into
          // a hole, a check with its vertex at (10.5,16.561) and 0.75-radius rounded ends.
          moveToRelative(3.97f, -14.03f)
          arcToRelative(0.75f, 0.75f, 0.0f, true, true, 1.061f, 1.061f)
          lineTo(10.5f, 16.561f)
          lineToRelative(-3.03f, -3.03f)
          arcToRelative(0.75f, 0.75f, 0.0f, false, true, 1.061f, -1.061f)
          lineTo(10.5f, 14.439f)
          close()
        }.nodes,
        fill = SolidColor(Color(4278190080)),
        fillAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd,
      )
    }
      .build()
}
