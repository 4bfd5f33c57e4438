/*
 * Builds a 40 by 40 vector image from twelve black filled paths, and adds a composable that
 * previews it. The image is held in a lazy extension property on VolvoIcons, so the builder runs
 * only on first read and every later read returns the same ImageVector. Every path is made of
 * straight lines and cubic Bézier quarter arcs. Their control points sit about 0.5523 times the
 * radius from the arc ends, the usual cubic approximation of a circle. Two paths use the even-odd
 * rule to cut 1-unit outlines, and the rest use non-zero winding. The preview only reads the
 * property and draws it through the material Icon.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Takes no parameters and keeps no state; it composes the icon once, centred horizontally at the
 * top of a Column.
 */
@Composable
public fun Icon40ChargingSocketIconsEuDcPreview(): Unit {
  Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
      content = {
        Icon(
            imageVector = VolvoIcons.Icon40ChargingSocketIconsEuDc,
            contentDescription = "Icon40ChargingSocketIconsEuDc",
            modifier = Modifier.size(128.dp),
        )
      },
  )
}

/**
 * The lazy delegate belongs to the file, not to a receiver instance, so every VolvoIcons receiver
 * shares one ImageVector. The default lazy mode synchronizes the first build across threads.
 */
public val VolvoIcons.Icon40ChargingSocketIconsEuDc: ImageVector by lazy {
    // Viewport and default size are both 40, so path coordinates map one to one onto dp at default
    // size; the point (20, 12), for example, lands 20 dp from the left and 12 dp from the top.
    ImageVector.Builder(
        name = "Icon40ChargingSocketIconsEuDc",
        defaultWidth = 40.dp,
        defaultHeight = 40.dp,
        viewportWidth = 40f,
        viewportHeight = 40f,
    ).apply {
          // Two concentric circles about (14, 31), radius 3 then radius 2, under the non-zero
          // rule. A stroke width of 0 with no stroke brush means only the fill is drawn, here and
          // in every path below.
          path(
              fill = SolidColor(Color(0xFF000000)),
              fillAlpha = 1f,
              strokeAlpha = 1f,
              strokeLineWidth = 0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4f,
              pathFillType = PathFillType.NonZero,
          ) {
            // Each quarter arc puts its control points 1.657 from its ends, which is 3 × 0.5523,
            // so the four arcs close into a near-exact circle of radius 3.
            moveTo(14f, 34f)
            curveTo(15.657f, 34f, 17f, 32.657f, 17f, 31f)
            curveTo(17f, 29.343f, 15.657f, 28f, 14f, 28f)
            curveTo(12.343f, 28f, 11f, 29.343f, 11f, 31f)
            curveTo(11f, 32.657f, 12.343f, 34f, 14f, 34f)
            close()
            // Inner circle of radius 2 with control offsets of 1.105, that is 2 × 0.5523; it
            // starts at the bottom point like the outer one.
            moveTo(14f, 33f)
            curveTo(15.105f, 33f, 16f, 32.105f, 16f, 31f)
            curveTo(16f, 29.895f, 15.105f, 29f, 14f, 29f)
            curveTo(12.895f, 29f, 12f, 29.895f, 12f, 31f)
            curveTo(12f, 32.105f, 12.895f, 33f, 14f, 33f)
            close()
          }
          // Mirror of the previous path about x = 20: circles of radius 3 and 2 about (26, 31),
          // started at the rightmost point (29, 31) instead of the bottom.
          path(
              fill = SolidColor(Color(0xFF000000)),
              fillAlpha = 1f,
              strokeAlpha = 1f,
              strokeLineWidth = 0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4f,
              pathFillType = PathFillType.NonZero,
          ) {
            moveTo(29f, 31f)
            curveTo(29f, 32.657f, 27.657f, 34f, 26f, 34f)
            curveTo(24.343f, 34f, 23f, 32.657f, 23f, 31f)
            curveTo(23f, 29.343f, 24.343f, 28f, 26f, 28f)
            curveTo(27.657f, 28f, 29f, 29.343f, 29f, 31f)
            close()
            moveTo(28f, 31f)
            curveTo(28f, 32.105f, 27.105f, 33f, 26f, 33f)
            curveTo(24.895f, 33f, 24f, 32.105f, 24f, 31f)
            curveTo(24f, 29.895f, 24.895f, 29f, 26f, 29f)
            curveTo(27.105f, 29f, 28f, 29.895f, 28f, 31f)
            close()
          }
          // Even-odd fill removes the inner contour whatever its direction, leaving a band 1 unit
          // wide between two stadium shapes that surrounds both circle pairs above.
          path(
              fill = SolidColor(Color(0xFF000000)),
              fillAlpha = 1f,
              strokeAlpha = 1f,
              strokeLineWidth = 0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4f,
              pathFillType = PathFillType.EvenOdd,
          ) {
            // The outer stadium spans x 8 to 32 and y 26 to 36. Its height of 10 gives an end
            // radius of 5, so the arc controls sit 2.761 (5 × 0.5523) from the arc ends, as in
            // 28.239 = 31 − 2.761.
            moveTo(8f, 31f)
            curveTo(8f, 28.239f, 10.239f, 26f, 13f, 26f)
            horizontalLineTo(27f)
            curveTo(29.761f, 26f, 32f, 28.239f, 32f, 31f)
            curveTo(32f, 33.761f, 29.761f, 36f, 27f, 36f)
            horizontalLineTo(13f)
            curveTo(10.239f, 36f, 8f, 33.761f, 8f, 31f)
            close()
            // The inner stadium spans x 9 to 31 and y 27 to 35 with end radius 4 (controls 2.209
            // in, as in 29.209 = 27 + 2.209). This keeps the band exactly 1 unit wide on every
            // side.
            moveTo(13f, 27f)
            horizontalLineTo(27f)
            curveTo(29.209f, 27f, 31f, 28.791f, 31f, 31f)
            curveTo(31f, 33.209f, 29.209f, 35f, 27f, 35f)
            horizontalLineTo(13f)
            curveTo(10.791f, 35f, 9f, 33.209f, 9f, 31f)
            curveTo(9f, 28.791f, 10.791f, 27f, 13f, 27f)
            close()
          }
          // Circles of radius 1.5 and 0.5 about (17.5, 7.5); the control offsets 0.828 and 0.276
          // follow the same 0.5523 ratio.
          path(
              fill = SolidColor(Color(0xFF000000)),
              fillAlpha = 1f,
              strokeAlpha = 1f,
              strokeLineWidth = 0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4f,
              pathFillType = PathFillType.NonZero,
          ) {
            moveTo(19f, 7.5f)
            curveTo(19f, 8.328f, 18.328f, 9f, 17.5f, 9f)
            curveTo(16.672f, 9f, 16f, 8.328f, 16f, 7.5f)
            curveTo(16f, 6.672f, 16.672f, 6f, 17.5f, 6f)
            curveTo(18.328f, 6f, 19f, 6.672f, 19f, 7.5f)
            close()
            moveTo(18f, 7.5f)
            curveTo(18f, 7.776f, 17.776f, 8f, 17.5f, 8f)
            curveTo(17.224f, 8f, 17f, 7.776f, 17f, 7.5f)
            curveTo(17f, 7.224f, 17.224f, 7f, 17.5f, 7f)
            curveTo(17.776f, 7f, 18f, 7.224f, 18f, 7.5f)
            close()
          }
          // Circles of radius 2 and 1 about (14, 12), with control offsets 1.105 and 0.552.
          path(
              fill = SolidColor(Color(0xFF000000)),
              fillAlpha = 1f,
              strokeAlpha = 1f,
              strokeLineWidth = 0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4f,
              pathFillType = PathFillType.NonZero,
          ) {
            moveTo(16f, 12f)
            curveTo(16f, 13.105f, 15.105f, 14f, 14f, 14f)
            curveTo(12.895f, 14f, 12f, 13.105f, 12f, 12f)
            curveTo(12f, 10.895f, 12.895f, 10f, 14f, 10f)
            curveTo(15.105f, 10f, 16f, 10.895f, 16f, 12f)
            close()
            moveTo(15f, 12f)
            curveTo(15f, 12.552f, 14.552f, 13f, 14f, 13f)
            curveTo(13.448f, 13f, 13f, 12.552f, 13f, 12f)
            curveTo(13f, 11.448f, 13.448f, 11f, 14f, 11f)
            curveTo(14.552f, 11f, 15f, 11.448f, 15f, 12f)
            close()
          }
          // Same shape as the previous path, moved 6 units right to centre (20, 12).
          path(
              fill = SolidColor(Color(0xFF000000)),
              fillAlpha = 1f,
              strokeAlpha = 1f,
              strokeLineWidth = 0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4f,
              pathFillType = PathFillType.NonZero,
          ) {
            moveTo(22f, 12f)
            curveTo(22f, 13.105f, 21.105f, 14f, 20f, 14f)
            curveTo(18.895f, 14f, 18f, 13.105f, 18f, 12f)
            curveTo(18f, 10.895f, 18.895f, 10f, 20f, 10f)
            curveTo(21.105f, 10f, 22f, 10.895f, 22f, 12f)
            close()
            moveTo(21f, 12f)
            curveTo(21f, 12.552f, 20.552f, 13f, 20f, 13f)
            curveTo(19.448f, 13f, 19f, 12.552f, 19f, 12f)
            curveTo(19f, 11.448f, 19.448f, 11f, 20f, 11f)
            curveTo(20.552f, 11f, 21f, 11.448f, 21f, 12f)
            close()
          }
          // Circles of radius 2 and 1 about (16.944, 17.361), with control offsets of 1.105 and
          // about 0.552 after rounding.
          path(
              fill = SolidColor(Color(0xFF000000)),
              fillAlpha = 1f,
              strokeAlpha = 1f,
              strokeLineWidth = 0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4f,
              pathFillType = PathFillType.NonZero,
          ) {
            moveTo(16.944f, 19.361f)
            curveTo(18.049f, 19.361f, 18.944f, 18.466f, 18.944f, 17.361f)
            curveTo(18.944f, 16.257f, 18.049f, 15.361f, 16.944f, 15.361f)
            curveTo(15.84f, 15.361f, 14.944f, 16.257f, 14.944f, 17.361f)
            curveTo(14.944f, 18.466f, 15.84f, 19.361f, 16.944f, 19.361f)
            close()
            moveTo(16.944f, 18.361f)
            curveTo(17.497f, 18.361f, 17.944f, 17.914f, 17.944f, 17.361f)
            curveTo(17.944f, 16.809f, 17.497f, 16.361f, 16.944f, 16.361f)
            curveTo(16.392f, 16.361f, 15.944f, 16.809f, 15.944f, 17.361f)
            curveTo(15.944f, 17.914f, 16.392f, 18.361f, 16.944f, 18.361f)
            close()
          }
          // Same radii about (23, 17.361), on the same row as the previous pair and about 6.06
          // units to its right.
          path(
              fill = SolidColor(Color(0xFF000000)),
              fillAlpha = 1f,
              strokeAlpha = 1f,
              strokeLineWidth = 0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4f,
              pathFillType = PathFillType.NonZero,
          ) {
            moveTo(23f, 19.361f)
            curveTo(24.105f, 19.361f, 25f, 18.466f, 25f, 17.361f)
            curveTo(25f, 16.257f, 24.105f, 15.361f, 23f, 15.361f)
            curveTo(21.895f, 15.361f, 21f, 16.257f, 21f, 17.361f)
            curveTo(21f, 18.466f, 21.895f, 19.361f, 23f, 19.361f)
            close()
            moveTo(23f, 18.361f)
            curveTo(23.552f, 18.361f, 24f, 17.914f, 24f, 17.361f)
            curveTo(24f, 16.809f, 23.552f, 16.361f, 23f, 16.361f)
            curveTo(22.448f, 16.361f, 22f, 16.809f, 22f, 17.361f)
            curveTo(22f, 17.914f, 22.448f, 18.361f, 23f, 18.361f)
            close()
          }
          // Copy of the radius 1.5 and 0.5 circles centred at (22.5, 7.5), 5 units right of the
          // first such pair at (17.5, 7.5).
          path(
              fill = SolidColor(Color(0xFF000000)),
              fillAlpha = 1f,
              strokeAlpha = 1f,
              strokeLineWidth = 0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4f,
              pathFillType = PathFillType.NonZero,
          ) {
            moveTo(24f, 7.5f)
            curveTo(24f, 8.328f, 23.328f, 9f, 22.5f, 9f)
            curveTo(21.672f, 9f, 21f, 8.328f, 21f, 7.5f)
            curveTo(21f, 6.672f, 21.672f, 6f, 22.5f, 6f)
            curveTo(23.328f, 6f, 24f, 6.672f, 24f, 7.5f)
            close()
            moveTo(23f, 7.5f)
            curveTo(23f, 7.776f, 22.776f, 8f, 22.5f, 8f)
            curveTo(22.224f, 8f, 22f, 7.776f, 22f, 7.5f)
            curveTo(22f, 7.224f, 22.224f, 7f, 22.5f, 7f)
            curveTo(22.776f, 7f, 23f, 7.224f, 23f, 7.5f)
            close()
          }
          // Radius 2 and 1 circles about (26, 12), so the row y = 12 holds three equal circle
          // pairs 6 units apart, at x 14, 20 and 26.
          path(
              fill = SolidColor(Color(0xFF000000)),
              fillAlpha = 1f,
              strokeAlpha = 1f,
              strokeLineWidth = 0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4f,
              pathFillType = PathFillType.NonZero,
          ) {
            moveTo(26f, 14f)
            curveTo(27.105f, 14f, 28f, 13.105f, 28f, 12f)
            curveTo(28f, 10.895f, 27.105f, 10f, 26f, 10f)
            curveTo(24.895f, 10f, 24f, 10.895f, 24f, 12f)
            curveTo(24f, 13.105f, 24.895f, 14f, 26f, 14f)
            close()
            moveTo(26f, 13f)
            curveTo(26.552f, 13f, 27f, 12.552f, 27f, 12f)
            curveTo(27f, 11.448f, 26.552f, 11f, 26f, 11f)
            curveTo(25.448f, 11f, 25f, 11.448f, 25f, 12f)
            curveTo(25f, 12.552f, 25.448f, 13f, 26f, 13f)
            close()
          }
          // The outer and inner contours run in opposite directions, so under non-zero winding
          // their counts cancel inside the inner one. Only a band 1 unit wide between them is
          // filled.
          path(
              fill = SolidColor(Color(0xFF000000)),
              fillAlpha = 1f,
              strokeAlpha = 1f,
              strokeLineWidth = 0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4f,
              pathFillType = PathFillType.NonZero,
          ) {
            // From the top-left corner, the outer contour runs down the left side and around a
            // bottom arc of radius 11 about (20, 12), reaching x 9, y 23 and x 31. Its controls
            // sit 6.075 (11 × 0.5523) from the arc ends; it then climbs the right side and returns
            // along the top edge at y 4.
            moveTo(13.245f, 4f)
            curveTo(12.734f, 4f, 12.237f, 4.19f, 11.892f, 4.566f)
            curveTo(10.096f, 6.524f, 9f, 9.134f, 9f, 12f)
            curveTo(9f, 18.075f, 13.925f, 23f, 20f, 23f)
            curveTo(26.075f, 23f, 31f, 18.075f, 31f, 12f)
            curveTo(31f, 9.134f, 29.904f, 6.524f, 28.108f, 4.566f)
            curveTo(27.763f, 4.19f, 27.265f, 4f, 26.755f, 4f)
            horizontalLineTo(13.245f)
            close()
            // The inner contour runs the opposite way, with a bottom arc of radius 10 (control
            // offset 5.523) and its top edge at y 5, 1 unit inside the outer contour everywhere.
            moveTo(10f, 12f)
            curveTo(10f, 9.394f, 10.996f, 7.023f, 12.629f, 5.242f)
            curveTo(12.76f, 5.1f, 12.975f, 5f, 13.245f, 5f)
            horizontalLineTo(26.755f)
            curveTo(27.025f, 5f, 27.24f, 5.1f, 27.371f, 5.242f)
            curveTo(29.004f, 7.023f, 30f, 9.394f, 30f, 12f)
            curveTo(30f, 17.523f, 25.523f, 22f, 20f, 22f)
            curveTo(14.477f, 22f, 10f, 17.523f, 10f, 12f)
            close()
          }
          // Even-odd outline of one joined silhouette: a rounded head spanning x 7 to 33, a neck,
          // and a stadium below spanning x 6 to 34 and y 24 to 38. It is drawn as a 1-unit band
          // that encloses every shape above.
          path(
              fill = SolidColor(Color(0xFF000000)),
              fillAlpha = 1f,
              strokeAlpha = 1f,
              strokeLineWidth = 0f,
              strokeLineCap = StrokeCap.Butt,
              strokeLineJoin = StrokeJoin.Miter,
              strokeLineMiter = 4f,
              pathFillType = PathFillType.EvenOdd,
          ) {
            // Starts at (27, 22.956), where the right side of the head meets the neck. The outer
            // stadium has radius 7 (controls 3.866 = 7 × 0.5523), and the neck walls stand at x 13
            // and x 27 between y 22.956 and y 24.
            moveTo(27f, 22.956f)
            curveTo(30.608f, 20.646f, 33f, 16.602f, 33f, 12f)
            curveTo(33f, 8.239f, 31.403f, 4.851f, 28.85f, 2.477f)
            curveTo(28.508f, 2.159f, 28.051f, 2f, 27.584f, 2f)
            horizontalLineTo(12.416f)
            curveTo(11.949f, 2f, 11.492f, 2.159f, 11.15f, 2.477f)
            curveTo(8.597f, 4.851f, 7f, 8.239f, 7f, 12f)
            curveTo(7f, 16.602f, 9.392f, 20.646f, 13f, 22.956f)
            // This vertical neck edge at x 13 joins head and stadium, so the whole silhouette is a
            // single closed contour.
            verticalLineTo(24f)
            curveTo(9.134f, 24f, 6f, 27.134f, 6f, 31f)
            curveTo(6f, 34.866f, 9.134f, 38f, 13f, 38f)
            horizontalLineTo(27f)
            curveTo(30.866f, 38f, 34f, 34.866f, 34f, 31f)
            curveTo(34f, 27.134f, 30.866f, 24f, 27f, 24f)
            verticalLineTo(22.956f)
            close()
            // On the inner contour, the neck walls at x 14 and x 26 run from y 22.409 down to 25.
            // The inner stadium has radius 6 (controls 3.314) and sits 1 unit inside the outer
            // one.
            moveTo(14f, 22.409f)
            verticalLineTo(25f)
            horizontalLineTo(13f)
            curveTo(9.686f, 25f, 7f, 27.686f, 7f, 31f)
            curveTo(7f, 34.314f, 9.686f, 37f, 13f, 37f)
            horizontalLineTo(27f)
            curveTo(30.314f, 37f, 33f, 34.314f, 33f, 31f)
            curveTo(33f, 27.686f, 30.314f, 25f, 27f, 25f)
            horizontalLineTo(26f)
            verticalLineTo(22.409f)
            // Short straight joins from each neck wall to the head arc, at (26.461, 22.114) and
            // (13.539, 22.114), close the inner contour without a gap.
            lineTo(26.461f, 22.114f)
            curveTo(29.794f, 19.98f, 32f, 16.247f, 32f, 12f)
            curveTo(32f, 8.528f, 30.527f, 5.402f, 28.169f, 3.21f)
            curveTo(28.033f, 3.083f, 27.829f, 3f, 27.584f, 3f)
            horizontalLineTo(12.416f)
            curveTo(12.171f, 3f, 11.967f, 3.083f, 11.831f, 3.21f)
            curveTo(9.473f, 5.402f, 8f, 8.528f, 8f, 12f)
            curveTo(8f, 16.247f, 10.206f, 19.98f, 13.539f, 22.114f)
            lineTo(14f, 22.409f)
            close()
          }
        }.build()
}
