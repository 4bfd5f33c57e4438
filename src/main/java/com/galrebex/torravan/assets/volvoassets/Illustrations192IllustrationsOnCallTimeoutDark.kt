/*
 * Defines a 192 by 192 vector illustration that is built once, on first use, and then served from
 * a cache. The lazy value runs an ImageVector.Builder with two paths: a translucent white layer
 * holding a rounded frame and several glyph-like shapes, drawn first, then an opaque red-orange
 * triangle mark drawn over the frame's lower-right corner. The extension property reads the lazy
 * value, and the preview composable reads that property, so every caller shares one ImageVector
 * instance.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Kotlin's lazy runs the builder block only on the first read of value, synchronized by default,
 * and returns the same built ImageVector on every later read.
 */
val illustrationOnCallTimeoutDarkVector: Lazy<ImageVector> =
  lazy {
    // Viewport and default size are both 192, so one path unit maps to one dp at default size;
    // every coordinate below lies within 0 to 192.
    ImageVector.Builder(
        name = "Illustrations192IllustrationsOnCallTimeoutDark",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192f,
        viewportHeight = 192f,
      )
      .apply {
        // White (ARGB 0xFFFFFFFF) with fillAlpha 0.64 lets the background show through; stroke is
        // null, so the stroke settings have no visible effect and only the fill draws.
        path(
          fill = SolidColor(Color(0xFFFFFFFF)),
          fillAlpha = 0.64f,
          stroke = null,
          strokeAlpha = 1f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Companion.Miter,
          strokeLineMiter = 4f,
          pathFillType = PathFillType.NonZero,
        ) {
          // The frame is one closed contour: it traces the inner edge at 49 and 143 in one
          // direction, steps out, then returns along the outer edge at 47 and 145, so the filled
          // area is a band 2 units wide with rounded corners.
          moveTo(114.6f, 49f)
          horizontalLineTo(77.4f)
          curveTo(72.05f, 49f, 68.15f, 49f, 65.08f, 49.25f)
          curveTo(62.04f, 49.5f, 59.99f, 49.99f, 58.28f, 50.85f)
          curveTo(55.08f, 52.48f, 52.48f, 55.08f, 50.85f, 58.28f)
          curveTo(49.99f, 59.99f, 49.5f, 62.04f, 49.25f, 65.08f)
          curveTo(49f, 68.15f, 49f, 72.05f, 49f, 77.4f)
          verticalLineTo(114.6f)
          curveTo(49f, 119.95f, 49f, 123.85f, 49.25f, 126.92f)
          curveTo(49.5f, 129.96f, 49.99f, 132.01f, 50.85f, 133.72f)
          curveTo(52.48f, 136.92f, 55.08f, 139.52f, 58.28f, 141.15f)
          curveTo(59.99f, 142.01f, 62.04f, 142.5f, 65.08f, 142.75f)
          curveTo(68.15f, 143f, 72.05f, 143f, 77.4f, 143f)
          horizontalLineTo(114.6f)
          curveTo(119.95f, 143f, 123.85f, 143f, 126.92f, 142.75f)
          // Instead of finishing the bottom-right corner, the inner edge stops near x 127 and
          // jumps to the outer edge, leaving the frame open where the triangle is drawn.
          curveTo(126.98f, 142.74f, 127.04f, 142.74f, 127.1f, 142.73f)
          lineTo(125.98f, 144.82f)
          curveTo(123f, 145f, 119.32f, 145f, 114.6f, 145f)
          horizontalLineTo(77.4f)
          curveTo(66.76f, 145f, 61.44f, 145f, 57.37f, 142.93f)
          curveTo(53.8f, 141.11f, 50.89f, 138.2f, 49.07f, 134.63f)
          curveTo(47f, 130.56f, 47f, 125.24f, 47f, 114.6f)
          verticalLineTo(77.4f)
          curveTo(47f, 66.76f, 47f, 61.44f, 49.07f, 57.37f)
          curveTo(50.89f, 53.8f, 53.8f, 50.89f, 57.37f, 49.07f)
          curveTo(61.44f, 47f, 66.76f, 47f, 77.4f, 47f)
          horizontalLineTo(114.6f)
          curveTo(125.24f, 47f, 130.56f, 47f, 134.63f, 49.07f)
          curveTo(138.2f, 50.89f, 141.11f, 53.8f, 142.93f, 57.37f)
          curveTo(145f, 61.44f, 145f, 66.76f, 145f, 77.4f)
          // The outer right edge stops at y 114 and bends to the inner edge at x 143, closing the
          // band just above the triangle's apex at y about 115.4.
          verticalLineTo(114f)
          curveTo(144.31f, 113.98f, 143.62f, 114.14f, 143f, 114.47f)
          verticalLineTo(77.4f)
          curveTo(143f, 72.05f, 143f, 68.15f, 142.75f, 65.08f)
          curveTo(142.5f, 62.04f, 142.01f, 59.99f, 141.15f, 58.28f)
          curveTo(139.52f, 55.08f, 136.92f, 52.48f, 133.72f, 50.85f)
          curveTo(132.01f, 49.99f, 129.96f, 49.5f, 126.92f, 49.25f)
          curveTo(123.85f, 49f, 119.95f, 49f, 114.6f, 49f)
          close()
          // This inner loop runs clockwise on screen while the loop at the next moveTo runs
          // counterclockwise, so under NonZero their winding numbers cancel and the inner area is
          // left as a hole, making a ring about 2.8 units thick.
          moveTo(84.19f, 85.14f)
          curveTo(83.49f, 84.31f, 83.17f, 82.01f, 83.17f, 78.29f)
          curveTo(83.17f, 74.71f, 83.49f, 72.41f, 84.19f, 71.45f)
          curveTo(84.9f, 70.55f, 86.18f, 70.1f, 88.1f, 70.04f)
          curveTo(89.95f, 70.04f, 91.23f, 70.55f, 92f, 71.45f)
          curveTo(92.64f, 72.41f, 93.03f, 74.71f, 93.03f, 78.29f)
          curveTo(93.03f, 82.01f, 92.64f, 84.31f, 92f, 85.14f)
          curveTo(91.3f, 86.17f, 90.02f, 86.61f, 88.1f, 86.61f)
          curveTo(86.18f, 86.61f, 84.9f, 86.17f, 84.19f, 85.14f)
          close()
          // Outer loop of the ring, spanning x 80.29 to 95.84 and y 67.22 to 89.43.
          moveTo(82.08f, 87.06f)
          curveTo(83.23f, 88.66f, 85.28f, 89.43f, 88.1f, 89.43f)
          curveTo(90.85f, 89.43f, 92.83f, 88.66f, 94.11f, 87.06f)
          curveTo(95.27f, 85.59f, 95.84f, 82.65f, 95.84f, 78.29f)
          curveTo(95.84f, 74.01f, 95.27f, 71.13f, 94.11f, 69.59f)
          curveTo(92.83f, 68.05f, 90.85f, 67.22f, 88.1f, 67.22f)
          curveTo(85.28f, 67.22f, 83.23f, 68.05f, 82.08f, 69.59f)
          curveTo(80.87f, 71.25f, 80.29f, 74.13f, 80.29f, 78.29f)
          curveTo(80.29f, 82.52f, 80.87f, 85.46f, 82.08f, 87.06f)
          close()
          // Two vertical stems, x about 99.3 to 102.2 and 111.8 to 114.5, joined by a diagonal
          // from the top of the left stem to the bottom of the right one, all drawn as one closed
          // contour.
          moveTo(111.19f, 86.36f)
          lineTo(104.86f, 67.99f)
          curveTo(104.6f, 67.48f, 104.22f, 67.22f, 103.71f, 67.22f)
          horizontalLineTo(101.98f)
          horizontalLineTo(100.38f)
          curveTo(99.61f, 67.22f, 99.29f, 67.61f, 99.29f, 68.25f)
          verticalLineTo(78.36f)
          verticalLineTo(88.34f)
          curveTo(99.29f, 89.05f, 99.61f, 89.37f, 100.38f, 89.37f)
          horizontalLineTo(100.76f)
          horizontalLineTo(101.15f)
          curveTo(101.79f, 89.37f, 102.17f, 89.05f, 102.17f, 88.34f)
          verticalLineTo(70.36f)
          curveTo(102.04f, 70.1f, 102.11f, 69.97f, 102.36f, 69.91f)
          curveTo(102.49f, 69.91f, 102.55f, 70.04f, 102.68f, 70.29f)
          lineTo(109.02f, 88.53f)
          curveTo(109.15f, 89.17f, 109.53f, 89.43f, 110.17f, 89.37f)
          horizontalLineTo(111.77f)
          horizontalLineTo(113.5f)
          curveTo(114.14f, 89.37f, 114.46f, 89.05f, 114.52f, 88.34f)
          verticalLineTo(78.36f)
          verticalLineTo(68.25f)
          curveTo(114.52f, 67.61f, 114.14f, 67.29f, 113.5f, 67.22f)
          horizontalLineTo(113.11f)
          horizontalLineTo(112.79f)
          curveTo(112.09f, 67.22f, 111.77f, 67.61f, 111.77f, 68.25f)
          verticalLineTo(86.29f)
          curveTo(111.64f, 86.55f, 111.58f, 86.61f, 111.51f, 86.61f)
          curveTo(111.39f, 86.61f, 111.26f, 86.55f, 111.19f, 86.36f)
          close()
          // A single contour opening to the right: it runs along the top from x 75.85, curves
          // round the left side near x 61.13, and returns along the bottom, so no separate hole is
          // needed.
          moveTo(65.1f, 105.45f)
          curveTo(65.74f, 104.55f, 67.15f, 104.1f, 69.33f, 104.04f)
          curveTo(69.85f, 104.04f, 70.35f, 104.05f, 70.85f, 104.07f)
          lineTo(70.85f, 104.07f)
          curveTo(71.33f, 104.09f, 71.8f, 104.1f, 72.27f, 104.1f)
          horizontalLineTo(74.83f)
          curveTo(75.47f, 104.17f, 75.79f, 103.78f, 75.85f, 103.08f)
          verticalLineTo(102.69f)
          verticalLineTo(102.25f)
          curveTo(75.85f, 101.67f, 75.47f, 101.35f, 74.83f, 101.22f)
          horizontalLineTo(72.08f)
          horizontalLineTo(68.62f)
          curveTo(66f, 101.22f, 64.08f, 102.05f, 62.93f, 103.59f)
          curveTo(61.71f, 105.13f, 61.13f, 108.07f, 61.13f, 112.36f)
          curveTo(61.13f, 116.71f, 61.71f, 119.59f, 62.93f, 121.13f)
          curveTo(64.08f, 122.66f, 66f, 123.43f, 68.62f, 123.43f)
          horizontalLineTo(72.08f)
          horizontalLineTo(74.83f)
          curveTo(75.47f, 123.43f, 75.79f, 123.11f, 75.85f, 122.34f)
          verticalLineTo(122.02f)
          verticalLineTo(121.64f)
          curveTo(75.85f, 120.93f, 75.47f, 120.55f, 74.83f, 120.55f)
          horizontalLineTo(72.27f)
          horizontalLineTo(69.33f)
          curveTo(67.15f, 120.68f, 65.74f, 120.23f, 65.1f, 119.21f)
          curveTo(64.33f, 118.25f, 64.01f, 115.94f, 64.01f, 112.36f)
          curveTo(64.01f, 108.77f, 64.33f, 106.47f, 65.1f, 105.45f)
          close()
          // Outer outline of a shape with two slanted legs and a crossbar at y 117.41; the contour
          // at the next moveTo cuts out its enclosed counter.
          moveTo(89.69f, 101.22f)
          horizontalLineTo(86.68f)
          curveTo(86.04f, 101.35f, 85.6f, 101.67f, 85.47f, 102.25f)
          lineTo(79.32f, 122.34f)
          curveTo(79.13f, 123.05f, 79.39f, 123.43f, 80.09f, 123.43f)
          horizontalLineTo(81.18f)
          curveTo(81.69f, 123.43f, 82.08f, 123.11f, 82.33f, 122.47f)
          lineTo(83.87f, 117.41f)
          horizontalLineTo(92.51f)
          lineTo(94.04f, 122.47f)
          curveTo(94.17f, 123.11f, 94.56f, 123.43f, 95.26f, 123.43f)
          horizontalLineTo(96.28f)
          curveTo(96.92f, 123.43f, 97.18f, 123.05f, 97.05f, 122.34f)
          lineTo(90.91f, 102.25f)
          curveTo(90.65f, 101.67f, 90.2f, 101.35f, 89.69f, 101.22f)
          close()
          // This loop winds opposite to the previous contour, so NonZero subtracts it and the
          // small triangle between y 104 and 114.53 stays empty.
          moveTo(91.61f, 114.53f)
          horizontalLineTo(84.7f)
          lineTo(87.71f, 104.49f)
          curveTo(87.64f, 104.42f, 87.77f, 104.29f, 87.9f, 104.17f)
          lineTo(88.16f, 103.97f)
          lineTo(88.35f, 104.1f)
          curveTo(88.41f, 104.23f, 88.54f, 104.36f, 88.67f, 104.49f)
          lineTo(91.61f, 114.53f)
          close()
          // An L shape: a stem at x about 100.8 to 103.6 from y 101.22 down, with a foot running
          // right to x 114.52 near y 120.5 to 123.3.
          moveTo(114.52f, 123.3f)
          curveTo(115.16f, 123.3f, 115.48f, 122.98f, 115.54f, 122.28f)
          verticalLineTo(121.89f)
          verticalLineTo(121.45f)
          curveTo(115.54f, 120.81f, 115.16f, 120.49f, 114.52f, 120.49f)
          lineTo(114.3f, 120.5f)
          lineTo(114.3f, 120.5f)
          curveTo(113.23f, 120.56f, 112.22f, 120.61f, 111.38f, 120.61f)
          horizontalLineTo(109.08f)
          curveTo(107.73f, 120.61f, 106.77f, 120.49f, 106.13f, 120.23f)
          curveTo(105.3f, 119.97f, 104.73f, 119.59f, 104.34f, 118.95f)
          curveTo(103.83f, 118.44f, 103.64f, 117.35f, 103.64f, 115.69f)
          verticalLineTo(111.21f)
          verticalLineTo(102.25f)
          curveTo(103.64f, 101.61f, 103.25f, 101.29f, 102.61f, 101.22f)
          horizontalLineTo(102.23f)
          horizontalLineTo(101.91f)
          curveTo(101.14f, 101.22f, 100.82f, 101.61f, 100.82f, 102.25f)
          verticalLineTo(111.53f)
          verticalLineTo(116.33f)
          curveTo(100.82f, 118.18f, 101.21f, 119.65f, 101.97f, 120.68f)
          curveTo(102.61f, 121.83f, 103.57f, 122.53f, 104.73f, 122.79f)
          curveTo(105.24f, 123.05f, 105.88f, 123.17f, 106.52f, 123.24f)
          curveTo(107.16f, 123.37f, 107.93f, 123.37f, 108.76f, 123.37f)
          horizontalLineTo(111.32f)
          curveTo(112.28f, 123.37f, 113.37f, 123.37f, 114.52f, 123.3f)
          close()
          // Same L shape as the previous contour shifted right by about 18.1 units (118.95 minus
          // 100.82), with matching y values.
          moveTo(132.64f, 123.3f)
          curveTo(133.28f, 123.3f, 133.6f, 122.98f, 133.67f, 122.28f)
          verticalLineTo(121.89f)
          verticalLineTo(121.45f)
          curveTo(133.67f, 120.81f, 133.28f, 120.49f, 132.64f, 120.49f)
          lineTo(132.43f, 120.5f)
          lineTo(132.43f, 120.5f)
          curveTo(131.35f, 120.56f, 130.35f, 120.61f, 129.51f, 120.61f)
          horizontalLineTo(127.2f)
          curveTo(125.86f, 120.61f, 124.9f, 120.49f, 124.26f, 120.23f)
          curveTo(123.43f, 119.97f, 122.85f, 119.59f, 122.47f, 118.95f)
          curveTo(121.96f, 118.44f, 121.76f, 117.35f, 121.76f, 115.69f)
          verticalLineTo(111.21f)
          verticalLineTo(102.25f)
          curveTo(121.76f, 101.61f, 121.38f, 101.29f, 120.74f, 101.22f)
          horizontalLineTo(120.36f)
          horizontalLineTo(120.04f)
          curveTo(119.27f, 101.22f, 118.95f, 101.61f, 118.95f, 102.25f)
          verticalLineTo(111.53f)
          verticalLineTo(116.33f)
          curveTo(118.95f, 118.18f, 119.33f, 119.65f, 120.1f, 120.68f)
          curveTo(120.74f, 121.83f, 121.7f, 122.53f, 122.85f, 122.79f)
          curveTo(123.36f, 123.05f, 124f, 123.17f, 124.64f, 123.24f)
          curveTo(125.28f, 123.37f, 126.05f, 123.37f, 126.88f, 123.37f)
          horizontalLineTo(129.44f)
          curveTo(130.4f, 123.37f, 131.49f, 123.37f, 132.64f, 123.3f)
          close()
        }
        // Opaque red-orange fill, 0xFF alpha with fillAlpha 1. EvenOdd decides inside and outside
        // for the nested triangles and the bar below. Because this path is built after the white
        // one, it is painted on top of it.
        path(
          fill = SolidColor(Color(0xFFFF3320)),
          fillAlpha = 1f,
          stroke = null,
          strokeAlpha = 1f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Companion.Miter,
          strokeLineMiter = 4f,
          pathFillType = PathFillType.EvenOdd,
        ) {
          // Inner triangle with apex at 144.9, 117.77 and base at y 153; nested inside the next
          // contour, its area becomes a hole under EvenOdd.
          moveTo(144.9f, 117.77f)
          lineTo(163.79f, 153f)
          horizontalLineTo(126f)
          lineTo(144.9f, 117.77f)
          close()
          // Outer triangle with rounded corners, reaching from x 124 to 166 and down to y 155.
          // Together with the inner triangle it leaves a border about 2 units wide.
          moveTo(143.13f, 116.83f)
          curveTo(143.89f, 115.42f, 145.9f, 115.42f, 146.66f, 116.83f)
          lineTo(165.55f, 152.05f)
          curveTo(166.27f, 153.39f, 165.3f, 155f, 163.79f, 155f)
          horizontalLineTo(126f)
          curveTo(124.49f, 155f, 123.53f, 153.39f, 124.24f, 152.05f)
          lineTo(143.13f, 116.83f)
          close()
          // Small square, x 143.55 to 146.05 and y 145.53 to 148.85. It lies inside both
          // triangles, so a point there crosses three edges, an odd count, and is filled.
          moveTo(146.05f, 145.53f)
          verticalLineTo(148.85f)
          horizontalLineTo(143.55f)
          verticalLineTo(145.53f)
          horizontalLineTo(146.05f)
          close()
          // Vertical bar narrowing from 2.55 units wide at y 131.1 to 1.98 at y 143.6. Like the
          // square it lies inside both triangles and is filled. It ends about 1.9 units above the
          // square.
          moveTo(146.07f, 131.1f)
          lineTo(145.8f, 143.6f)
          horizontalLineTo(143.82f)
          lineTo(143.52f, 131.1f)
          horizontalLineTo(146.07f)
          close()
        }
      }
      .build()
  }

/**
 * Getter reads the cached lazy value, so the first access pays for the build and later accesses
 * return the same object. The receiver itself is not used.
 */
val VolvoAssets.Illustrations192IllustrationsOnCallTimeoutDark: ImageVector
  get() = illustrationOnCallTimeoutDarkVector.value

/**
 * Composable that shows the illustration alone, top-left aligned in a Column.
 */
@Composable
fun Illustrations192IllustrationsOnCallTimeoutDarkPreview() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The 128 dp size overrides the 192 dp default, scaling each viewport unit to about 0.67 dp.
    // The content description repeats the property name.
    Image(
      imageVector = VolvoAssets.Illustrations192IllustrationsOnCallTimeoutDark,
      contentDescription = "Illustrations192IllustrationsOnCallTimeoutDark",
      modifier = Modifier.size(128.dp),
    )
  }
}
