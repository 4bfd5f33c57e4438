/*
 * Builds one 32-by-32 vector icon from seven filled black paths, and a composable that previews
 * it. The image is made on the first read of the lazy extension property, and every later caller,
 * including the preview, gets that same ImageVector. All paths sit in one group with no
 * transforms, so their coordinates are raw viewport units. They form a C-shaped ring around (16,
 * 16), a corner piece in the ring's top-right gap, and a row of five small shapes in the band from
 * y 14.628 to 17.08.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate belongs to the property, not to the receiver, so a single ImageVector is built
 * and shared whatever receiver it is read through.
 */
public val VolvoIcons.Icon32ListIconsVolvoIronmark: ImageVector by lazy {
  // The default size equals the viewport, so one path unit is one dp at 32 dp. At the preview's
  // 128 dp each unit becomes 4 dp, so the ring's outer radius of 13.333 draws at about 53.3 dp.
  ImageVector.Builder(
      name = "Icon32ListIconsVolvoIronmark",
      defaultWidth = 32.0.dp,
      defaultHeight = 32.0.dp,
      viewportWidth = 32.0f,
      viewportHeight = 32.0f
      )
      .apply {
    // The group sets no rotation, scale or translation and only bundles the paths. Every path is
    // the same opaque black, so their drawing order does not change the result.
    group {
      // The rightmost item of the row is an oval outline spanning x 22.714 to 26.035 and y 14.628
      // to 17.08.
      path(
          fill = SolidColor(Color(0xFF000000)),
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          pathFillType = PathFillType.NonZero,
      ) {
        moveTo(22.714f, 15.847f)
        curveTo(22.714f, 16.534f, 23.268f, 17.08f, 24.378f,
            17.08f)
        curveTo(25.487f, 17.08f, 26.035f, 16.534f, 26.035f,
            15.847f)
        curveTo(26.035f, 15.169f, 25.454f, 14.628f, 24.372f,
            14.628f)
        curveTo(23.289f, 14.628f, 22.714f, 15.169f, 22.714f,
            15.847f)
        close()
        // The inner contour runs top, right, bottom, left, which is opposite to the outer one
        // (left, bottom, right, top). Under NonZero the two windings cancel inside, so this oval
        // is left as a hole. Reversing either contour would fill it solid.
        moveTo(24.392f, 14.996f)
        curveTo(24.761f, 15.003f, 24.957f, 15.403f, 24.949f,
            15.852f)
        curveTo(24.941f, 16.276f, 24.766f, 16.718f, 24.36f,
            16.711f)
        curveTo(23.964f, 16.704f, 23.791f, 16.267f, 23.798f,
            15.832f)
        curveTo(23.805f, 15.382f, 24.021f, 14.99f, 24.392f,
            14.996f)
        close()
      }
      // A closed outline of straight segments only, spanning x 17.918 to 22.405. The fifth path
      // repeats it shifted 11.953 units left, e.g. (19.54, 17.012) here matches (7.587, 17.012)
      // there.
      path(
          fill = SolidColor(Color(0xFF000000)),
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          pathFillType = PathFillType.NonZero,
      ) {
        moveTo(19.54f, 17.012f)
        lineTo(20.8f, 17.013f)
        lineTo(21.869f, 15.035f)
        lineTo(22.405f, 15.036f)
        verticalLineTo(14.677f)
        horizontalLineTo(20.793f)
        verticalLineTo(15.035f)
        horizontalLineTo(21.258f)
        lineTo(20.48f, 16.475f)
        lineTo(19.691f, 15.036f)
        lineTo(20.257f, 15.035f)
        lineTo(20.256f, 14.677f)
        horizontalLineTo(17.918f)
        verticalLineTo(15.036f)
        horizontalLineTo(18.453f)
        lineTo(19.54f, 17.012f)
        close()
      }
      path(
          fill = SolidColor(Color(0xFF000000)),
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          pathFillType = PathFillType.NonZero,
      ) {
        // The middle item of the row is an outline from x 14.747 to 17.983, built from horizontal
        // and vertical steps.
        moveTo(14.747f, 17.009f)
        horizontalLineTo(17.983f)
        verticalLineTo(15.929f)
        horizontalLineTo(17.628f)
        // This is its only curve, rounding the corner from (17.628, 15.929) down to (16.864,
        // 16.647).
        curveTo(17.628f, 16.342f, 17.326f, 16.647f, 16.864f,
            16.647f)
        horizontalLineTo(16.366f)
        verticalLineTo(15.034f)
        horizontalLineTo(16.903f)
        verticalLineTo(14.676f)
        horizontalLineTo(14.747f)
        verticalLineTo(15.034f)
        horizontalLineTo(15.29f)
        lineTo(15.291f, 16.647f)
        horizontalLineTo(14.747f)
        verticalLineTo(17.009f)
        close()
      }
      // Same oval-with-hole construction as the first path, about 11.95 units further left (22.714
      // there, 10.765 here), spanning x 10.765 to 14.086.
      path(
          fill = SolidColor(Color(0xFF000000)),
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          pathFillType = PathFillType.NonZero,
      ) {
        moveTo(10.765f, 15.847f)
        curveTo(10.765f, 16.534f, 11.318f, 17.08f, 12.428f,
            17.08f)
        curveTo(13.538f, 17.08f, 14.086f, 16.534f, 14.086f,
            15.847f)
        curveTo(14.086f, 15.169f, 13.505f, 14.628f, 12.421f,
            14.628f)
        curveTo(11.34f, 14.628f, 10.765f, 15.169f, 10.765f,
            15.847f)
        close()
        // Here the inner contour starts at its right point and runs bottom, left, top. That is
        // still opposite to the outer contour, so NonZero again leaves it empty.
        moveTo(13.0f, 15.852f)
        curveTo(12.993f, 16.276f, 12.817f, 16.718f, 12.411f,
            16.711f)
        curveTo(12.015f, 16.704f, 11.842f, 16.267f, 11.849f,
            15.832f)
        curveTo(11.857f, 15.382f, 12.072f, 14.99f, 12.443f,
            14.996f)
        curveTo(12.812f, 15.003f, 13.008f, 15.403f, 13.0f,
            15.852f)
        close()
      }
      path(
          fill = SolidColor(Color(0xFF000000)),
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          pathFillType = PathFillType.NonZero,
      ) {
        // Starts at a different vertex than the second path but traces the same outline, shifted
        // 11.953 units left. Its leftmost x of 5.965 lies 10.035 from the centre, which is inside
        // the ring's inner radius of 11.454.
        moveTo(8.304f, 14.677f)
        horizontalLineTo(5.965f)
        verticalLineTo(15.036f)
        horizontalLineTo(6.5f)
        lineTo(7.587f, 17.012f)
        lineTo(8.847f, 17.013f)
        lineTo(9.916f, 15.035f)
        lineTo(10.452f, 15.036f)
        verticalLineTo(14.677f)
        horizontalLineTo(8.84f)
        verticalLineTo(15.035f)
        horizontalLineTo(9.305f)
        lineTo(8.527f, 16.475f)
        lineTo(7.738f, 15.036f)
        lineTo(8.304f, 15.035f)
        verticalLineTo(14.677f)
        close()
      }
      path(
          fill = SolidColor(Color(0xFF000000)),
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          pathFillType = PathFillType.NonZero,
      ) {
        // The ring is one contour, not two circles. It follows the inner circle (radius 11.454
        // around (16, 16)), crosses the band, and returns along the outer circle (radius 13.333).
        // The band is therefore about 1.88 units wide and needs no hole from the fill rule.
        moveTo(26.972f, 8.424f)
        lineTo(25.618f, 9.779f)
        curveTo(26.78f, 11.57f, 27.454f, 13.706f, 27.454f,
            16.0f)
        curveTo(27.454f, 22.326f, 22.326f, 27.454f, 16.0f,
            27.454f)
        curveTo(9.675f, 27.454f, 4.547f, 22.326f, 4.547f,
            16.0f)
        curveTo(4.547f, 9.675f, 9.675f, 4.547f, 16.0f, 4.547f)
        curveTo(18.299f, 4.547f, 20.44f, 5.224f, 22.235f,
            6.391f)
        // This segment and the opening one are the two straight cuts across the band, each with
        // slope -1 on screen. Between them the ring is open, from (22.235, 6.391) to (25.618,
        // 9.779) on the inner side.
        lineTo(23.589f, 5.037f)
        curveTo(21.435f, 3.543f, 18.82f, 2.667f, 16.0f, 2.667f)
        curveTo(8.637f, 2.667f, 2.667f, 8.637f, 2.667f,
            16.0f)
        curveTo(2.667f, 23.363f, 8.637f, 29.333f, 16.0f,
            29.333f)
        curveTo(23.364f, 29.333f, 29.334f, 23.363f, 29.334f,
            16.0f)
        curveTo(29.334f, 13.186f, 28.461f, 10.576f, 26.972f,
            8.424f)
        close()
      }
      path(
          fill = SolidColor(Color(0xFF000000)),
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          pathFillType = PathFillType.NonZero,
      ) {
        // Fills the box from (22.707, 3.191) to (28.808, 9.293), except where its lower-left edge
        // steps inward. Its two diagonals (x + y of 30.082 and 33.934) lie between the ring's cut
        // edges (28.626 and 35.396) and run parallel to them.
        moveTo(22.707f, 3.191f)
        verticalLineTo(3.565f)
        curveTo(23.516f, 4.003f, 24.276f, 4.52f, 24.981f,
            5.101f)
        lineTo(23.081f, 7.001f)
        curveTo(23.798f, 7.563f, 24.445f, 8.21f, 25.008f,
            8.926f)
        lineTo(26.906f, 7.028f)
        curveTo(27.488f, 7.735f, 28.005f, 8.496f, 28.443f,
            9.293f)
        horizontalLineTo(28.808f)
        verticalLineTo(3.191f)
        horizontalLineTo(22.707f)
        close()
      }
    }
  }
    .build()
}

/**
 * Draws the shared icon at 128 dp, four times its default size, inside a Column.
 */
@Composable
public fun Icon32ListIconsVolvoIronmarkPreview() {
  Column {
    // Material Icon tints by default with the current content colour, so the black fill set in the
    // paths is not what shows.
    Icon(
        imageVector = VolvoIcons.Icon32ListIconsVolvoIronmark,
        contentDescription = "Icon32ListIconsVolvoIronmark",
        modifier = Modifier.size(128.dp),
    )
  }
}
