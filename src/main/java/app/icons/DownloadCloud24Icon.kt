/*
 * Builds a 24-by-24 download icon as a lazily built ImageVector on IconSet: a cloud outline open
 * at its bottom, then a downward arrow added after it and drawn through that opening. Both paths
 * fill with NonZero, which works here because each is a single contour that does not cross itself.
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

public val IconSet.DownloadCloud24: ImageVector by lazy {
  ImageVector.Builder(
      name = "DownloadCloud24",
      defaultWidth = Dp(24.0f),
      defaultHeight = Dp(24.0f),
      viewportWidth = 24.0f,
      viewportHeight = 24.0f,
    ).apply {
      // The cloud is one contour tracing a 1-unit band: the inner edge of the right lobe, out
      // along the outer edge over the top and left, then back along the inner edge. It is left
      // unclosed; the last curve ends at (15.748,7.644), next to the start.
      addPath(
        pathData = PathBuilder().apply {
          // A new PathBuilder starts at the origin, so this relative move reaches the absolute
          // point (15.748,7.645).
          moveToRelative(15.748f, 7.645f)
          lineToRelative(0.313f, 1.097f)
          lineToRelative(1.047f, -0.454f)
          arcTo(3.48f, 3.48f, 0.0f, false, true, 18.5f, 8.0f)
          curveToRelative(1.933f, 0.0f, 3.5f, 1.567f, 3.5f, 3.5f)
          reflectiveCurveTo(20.433f, 15.0f, 18.5f, 15.0f)
          // The band ends at x 17 here and at x 7 on the left, each end spanning y 15 to 16,
          // leaving a 10-unit gap in the bottom for the arrow.
          horizontalLineTo(17.0f)
          verticalLineToRelative(1.0f)
          horizontalLineToRelative(1.5f)
          curveToRelative(2.485f, 0.0f, 4.5f, -2.015f, 4.5f, -4.5f)
          reflectiveCurveTo(20.985f, 7.0f, 18.5f, 7.0f)
          curveToRelative(-0.285f, 0.0f, -0.564f, 0.026f, -0.834f, 0.077f)
          arcToRelative(4.47f, 4.47f, 0.0f, false, false, -0.956f, 0.293f)
          arcToRelative(6.86f, 6.86f, 0.0f, false, false, -0.343f, -0.941f)
          curveToRelative(-0.334f, -0.739f, -0.787f, -1.376f, -1.332f, -1.871f)
          curveTo(13.968f, 3.59f, 12.553f, 3.0f, 11.0f, 3.0f)
          curveTo(8.384f, 3.0f, 6.471f, 4.674f, 5.781f, 7.009f)
          arcTo(4.6f, 4.6f, 0.0f, false, false, 5.5f, 7.0f)
          curveTo(3.015f, 7.0f, 1.0f, 9.015f, 1.0f, 11.5f)
          reflectiveCurveTo(3.015f, 16.0f, 5.5f, 16.0f)
          horizontalLineTo(7.0f)
          verticalLineToRelative(-1.0f)
          horizontalLineTo(5.5f)
          curveTo(3.567f, 15.0f, 2.0f, 13.433f, 2.0f, 11.5f)
          reflectiveCurveTo(3.567f, 8.0f, 5.5f, 8.0f)
          quadToRelative(0.111f, 0.0f, 0.22f, 0.007f)
          lineToRelative(0.795f, 0.049f)
          lineToRelative(0.226f, -0.764f)
          curveTo(7.319f, 5.332f, 8.878f, 4.0f, 11.0f, 4.0f)
          curveToRelative(1.295f, 0.0f, 2.473f, 0.491f, 3.361f, 1.298f)
          curveToRelative(0.61f, 0.554f, 1.105f, 1.359f, 1.387f, 2.346f)
        }.nodes,
        fill = SolidColor(Color(4278190080)),
        fillAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero,
      )
      // A shaft from x 11.5 to 12.5 with a rounded top at y 12.5, and a head whose tip is at
      // (12,22.207), below the cloud's lowest edge at y 16.
      addPath(
        pathData = PathBuilder().apply {
          moveTo(11.5f, 20.293f)
          verticalLineTo(12.5f)
          arcToRelative(0.5f, 0.5f, 0.0f, false, true, 1.0f, 0.0f)
          verticalLineToRelative(7.793f)
          lineToRelative(1.975f, -1.975f)
          arcToRelative(0.5f, 0.5f, 0.0f, false, true, 0.707f, 0.707f)
          lineTo(12.0f, 22.207f)
          lineToRelative(-3.182f, -3.182f)
          arcToRelative(0.5f, 0.5f, 0.0f, true, true, 0.707f, -0.707f)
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
