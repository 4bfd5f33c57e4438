/*
 * Builds a 24-by-24 battery icon as an ImageVector extension on IconSet from three filled paths: a
 * narrow bar, a rounded-rectangle body outline and a small nub on the right. The builder is
 * configured first, each addPath then appends one path in drawing order, and build() produces the
 * finished vector.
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

/**
 * The lazy delegate belongs to this top-level extension property, so one ImageVector is built on
 * first access and shared by every IconSet receiver.
 */
public val IconSet.Battery1024: ImageVector by lazy {
  ImageVector.Builder(
      name = "Battery1024",
      defaultWidth = Dp(24.0f),
      defaultHeight = Dp(24.0f),
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      // A 1.5-unit-wide, 8-unit-tall bar with 0.5-radius corners, from x 3 to 4.5 and y 8 to 16,
      // just inside the body's left wall.
      addPath(
        pathData = PathBuilder().apply {
          moveTo(3.5f, 8.0f)
          arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.5f, 0.5f)
          verticalLineToRelative(7.0f)
          arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.5f, 0.5f)
          horizontalLineTo(4.0f)
          arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.5f, -0.5f)
          verticalLineToRelative(-7.0f)
          arcTo(0.5f, 0.5f, 0.0f, false, false, 4.0f, 8.0f)
          close()
        }.nodes,
        fill = SolidColor(Color(4278190080)),
        fillAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero,
      )
      // Outer rounded rectangle (x 1–21, y 6–18) plus an inner one inset by 1 unit. Both contours
      // run the same way round, so EvenOdd, not NonZero, is what makes the inner one a hole and
      // leaves a 1-unit wall.
      addPath(
        pathData = PathBuilder().apply {
          moveTo(21.0f, 8.0f)
          curveToRelative(0.0f, -1.105f, -0.896f, -2.0f, -2.0f, -2.0f)
          horizontalLineToRelative(-16.0f)
          curveToRelative(-1.105f, 0.0f, -2.0f, 0.895f, -2.0f, 2.0f)
          verticalLineToRelative(8.0f)
          curveToRelative(0.0f, 1.105f, 0.895f, 2.0f, 2.0f, 2.0f)
          horizontalLineToRelative(16.0f)
          curveToRelative(1.105f, 0.0f, 2.0f, -0.895f, 2.0f, -2.0f)
          close()
          moveTo(20.0f, 16.0f)
          lineTo(20.0f, 8.0f)
          curveToRelative(0.0f, -0.552f, -0.448f, -1.0f, -1.0f, -1.0f)
          horizontalLineToRelative(-16.0f)
          curveToRelative(-0.552f, 0.0f, -1.0f, 0.448f, -1.0f, 1.0f)
          verticalLineToRelative(8.0f)
          curveToRelative(0.0f, 0.552f, 0.448f, 1.0f, 1.0f, 1.0f)
          horizontalLineToRelative(16.0f)
          curveToRelative(0.552f, 0.0f, 1.0f, -0.448f, 1.0f, -1.0f)
        }.nodes,
        fill = SolidColor(Color(4278190080)),
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        pathFillType = PathFillType.EvenOdd,
      )
      // Nub at x 22–23, y 9–15, rounded on its right corners and 1 unit clear of the body's right
      // edge at x 21.
      addPath(
        pathData = PathBuilder().apply {
          moveTo(23.0f, 14.0f)
          curveToRelative(0.0f, 0.552f, -0.448f, 1.0f, -1.0f, 1.0f)
          verticalLineTo(9.0f)
          curveToRelative(0.552f, 0.0f, 1.0f, 0.448f, 1.0f, 1.0f)
          close()
        }.nodes,
        fill = SolidColor(Color(4278190080)),
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        pathFillType = PathFillType.NonZero,
      )
    }
      .build()
}
