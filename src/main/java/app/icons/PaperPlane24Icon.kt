/*
 * Builds a 24-by-24 paper-plane outline as a lazily built ImageVector on IconSet with one EvenOdd
 * path: an outer arrowhead shape with a rounded nose, and an inner contour that becomes the hole.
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

public val IconSet.PaperPlane24: ImageVector by lazy {
  ImageVector.Builder(
      name = "PaperPlane24",
      defaultWidth = Dp(24.0f),
      defaultHeight = Dp(24.0f),
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      addPath(
        pathData = PathBuilder().apply {
          moveTo(3.868f, 3.041f)
          curveToRelative(-0.836f, -0.358f, -1.677f, 0.495f, -1.308f, 1.325f)
          lineToRelative(3.392f, 7.632f)
          lineToRelative(-3.392f, 7.632f)
          curveToRelative(-0.369f, 0.831f, 0.472f, 1.684f, 1.308f, 1.325f)
          lineToRelative(18.756f, -8.038f)
          curveToRelative(0.808f, -0.346f, 0.808f, -1.492f, 0.0f, -1.838f)
          close()
          // The inner contour runs along y 12.5 to x 14, round a 0.5-radius end and back along y
          // 11.5, so that 1-unit strip lies outside the hole and stays filled as a bar joined to
          // the tail notch near x 6.
          moveTo(3.474f, 3.96f)
          lineTo(22.231f, 11.998f)
          lineTo(3.475f, 20.037f)
          lineTo(6.825f, 12.499f)
          lineTo(14.0f, 12.499f)
          arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.0f, -1.0f)
          lineTo(6.825f, 11.499f)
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
