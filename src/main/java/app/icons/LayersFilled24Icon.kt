/*
 * Builds a 24-by-24 stack-of-layers icon as a lazily built ImageVector on IconSet from two filled
 * paths: a full rhombus for the upper layer and a V-shaped band under it for the lower one.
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

public val IconSet.LayersFilled24: ImageVector by lazy {
  ImageVector.Builder(
      name = "LayersFilled24",
      defaultWidth = Dp(24.0f),
      defaultHeight = Dp(24.0f),
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      // Straight edges meet a 1-radius arc at the top and bottom points and a cubic bulge at each
      // side tip; the shape spans y 4.165 to 14.835.
      addPath(
        pathData = PathBuilder().apply {
          moveTo(1.177f, 8.579f)
          lineTo(11.61f, 4.165f)
          arcToRelative(1.0f, 1.0f, 0.0f, false, true, 0.779f, 0.0f)
          lineToRelative(10.434f, 4.414f)
          curveToRelative(0.814f, 0.344f, 0.814f, 1.498f, 0.0f, 1.842f)
          lineToRelative(-10.434f, 4.414f)
          arcToRelative(1.0f, 1.0f, 0.0f, false, true, -0.779f, 0.0f)
          lineTo(1.177f, 10.421f)
          curveToRelative(-0.814f, -0.344f, -0.814f, -1.498f, 0.0f, -1.842f)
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
          // A new builder starts at the origin, so this is the absolute point (1.177,13.58). The
          // upper edge steps out to notches at (2.815,12.887) and (21.186,12.887), then dips to
          // (12,18.372), parallel to the rhombus's lower edges (9.15/3.871 and 10.434/4.414 both
          // give a slope near 2.36), leaving a gap below it.
          moveToRelative(1.177f, 13.58f)
          lineToRelative(1.638f, -0.693f)
          lineToRelative(1.902f, 0.824f)
          lineToRelative(-1.866f, 0.79f)
          lineTo(12.0f, 18.372f)
          lineToRelative(9.15f, -3.871f)
          lineToRelative(-1.866f, -0.79f)
          lineToRelative(1.902f, -0.824f)
          lineToRelative(1.638f, 0.693f)
          curveToRelative(0.814f, 0.344f, 0.814f, 1.498f, 0.0f, 1.842f)
          lineToRelative(-10.434f, 4.414f)
          arcToRelative(1.0f, 1.0f, 0.0f, false, true, -0.779f, 0.0f)
          lineTo(1.177f, 15.421f)
          curveToRelative(-0.814f, -0.344f, -0.814f, -1.498f, 0.0f, -1.842f)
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
