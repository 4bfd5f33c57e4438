/*
 * Builds a 192 by 192 vector illustration once, on first access, and exposes it as an extension
 * property on VolvoIcons, with a Compose preview that draws it at 128 dp. The image has two
 * black-filled paths. The first draws a rounded frame around two rows of glyph shapes, and the
 * second draws four small eight-armed marks in a row below the frame. The lazy initializer runs
 * the builder a single time, the getter returns that cached instance, and the preview reads it
 * through the getter like any other caller.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrebex.torravan.icons.VolvoIcons

/**
 * Only silences the IDE naming inspection for this property and has no effect at runtime.
 */
@Suppress("ObjectPropertyName")
private val illustrationPinIcon: ImageVector by lazy {
    // The viewport matches the default size, so one path unit equals one dp when drawn at 192 dp.
    // At the preview's 128 dp everything scales by 2/3, so the 2-unit frame below renders about
    // 1.33 dp thick.
    ImageVector.Builder(
    name = "Illustrations192IllustrationsPin",
    defaultWidth = 192.0.dp,
    defaultHeight = 192.0.dp,
    viewportWidth = 192.0f,
    viewportHeight = 192.0f
  )
      .apply {
        // Only the fill matters because stroke is null, which leaves the stroke width, cap, join
        // and miter settings unused. NonZero filling lets a contour traced in the opposite
        // direction inside another one cut a hole, and this path relies on that for the frame and
        // for the glyph counters.
        path(
          fill = SolidColor(Color(0xFF000000)),
          fillAlpha = 1.0f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0.0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4.0f,
          pathFillType = PathFillType.NonZero,
      ) {
        // Inner edge of the frame, a rounded rectangle spanning x 49 to 143 and y 32 to 126. It is
        // traced clockwise on screen, starting at the top edge and moving right.
        moveTo(77.4f, 32.0f)
        horizontalLineTo(114.6f)
        // Each corner is two cubic segments that bend from a straight edge into the 33.85 and
        // 124.15 region. This keeps the straight edges from 60.4 to 97.6 vertically and from 77.4
        // to 114.6 horizontally.
        curveTo(119.95f, 32.0f, 123.85f, 32.0f, 126.92f, 32.25f)
        curveTo(129.96f, 32.5f, 132.01f, 32.99f, 133.72f, 33.85f)
        curveTo(136.92f, 35.48f, 139.52f, 38.08f, 141.15f, 41.28f)
        curveTo(142.01f, 42.99f, 142.5f, 45.04f, 142.75f, 48.08f)
        curveTo(143.0f, 51.15f, 143.0f, 55.05f, 143.0f, 60.4f)
        verticalLineTo(97.6f)
        curveTo(143.0f, 102.95f, 143.0f, 106.85f, 142.75f, 109.92f)
        curveTo(142.5f, 112.96f, 142.01f, 115.01f, 141.15f, 116.72f)
        curveTo(139.52f, 119.92f, 136.92f, 122.52f, 133.72f, 124.15f)
        curveTo(132.01f, 125.01f, 129.96f, 125.5f, 126.92f, 125.75f)
        curveTo(123.85f, 126.0f, 119.95f, 126.0f, 114.6f, 126.0f)
        horizontalLineTo(77.4f)
        curveTo(72.05f, 126.0f, 68.15f, 126.0f, 65.08f, 125.75f)
        curveTo(62.04f, 125.5f, 59.99f, 125.01f, 58.28f, 124.15f)
        curveTo(55.08f, 122.52f, 52.48f, 119.92f, 50.85f, 116.72f)
        curveTo(49.99f, 115.01f, 49.5f, 112.96f, 49.25f, 109.92f)
        curveTo(49.0f, 106.85f, 49.0f, 102.95f, 49.0f, 97.6f)
        verticalLineTo(60.4f)
        curveTo(49.0f, 55.05f, 49.0f, 51.15f, 49.25f, 48.08f)
        curveTo(49.5f, 45.04f, 49.99f, 42.99f, 50.85f, 41.28f)
        curveTo(52.48f, 38.08f, 55.08f, 35.48f, 58.28f, 33.85f)
        curveTo(59.99f, 32.99f, 62.04f, 32.5f, 65.08f, 32.25f)
        curveTo(68.15f, 32.0f, 72.05f, 32.0f, 77.4f, 32.0f)
        close()
        // Outer edge of the frame, spanning x 47 to 145 and y 30 to 128. It is traced
        // counterclockwise, down the left side first, which is opposite to the inner edge. Under
        // NonZero the area between the two is filled and the inside stays empty, so the result is
        // a 2-unit border. If the traversal direction were reversed, the whole rectangle would
        // fill solid.
        moveTo(47.0f, 60.4f)
        verticalLineTo(97.6f)
        curveTo(47.0f, 108.24f, 47.0f, 113.56f, 49.07f, 117.63f)
        curveTo(50.89f, 121.2f, 53.8f, 124.11f, 57.37f, 125.93f)
        curveTo(61.44f, 128.0f, 66.76f, 128.0f, 77.4f, 128.0f)
        horizontalLineTo(114.6f)
        curveTo(125.24f, 128.0f, 130.56f, 128.0f, 134.63f, 125.93f)
        curveTo(138.2f, 124.11f, 141.11f, 121.2f, 142.93f, 117.63f)
        curveTo(145.0f, 113.56f, 145.0f, 108.24f, 145.0f, 97.6f)
        verticalLineTo(60.4f)
        curveTo(145.0f, 49.76f, 145.0f, 44.44f, 142.93f, 40.37f)
        curveTo(141.11f, 36.8f, 138.2f, 33.89f, 134.63f, 32.07f)
        curveTo(130.56f, 30.0f, 125.24f, 30.0f, 114.6f, 30.0f)
        horizontalLineTo(77.4f)
        curveTo(66.76f, 30.0f, 61.44f, 30.0f, 57.37f, 32.07f)
        curveTo(53.8f, 33.89f, 50.89f, 36.8f, 49.07f, 40.37f)
        curveTo(47.0f, 44.44f, 47.0f, 49.76f, 47.0f, 60.4f)
        close()
        // Inner counter of the first glyph in the upper row, spanning x 83.17 to 93.03 and y 53.04
        // to 69.61. It must run opposite to the outer contour that follows, or the counter would
        // fill in.
        moveTo(83.17f, 61.29f)
        curveTo(83.17f, 65.01f, 83.49f, 67.31f, 84.19f, 68.14f)
        curveTo(84.9f, 69.17f, 86.18f, 69.61f, 88.1f, 69.61f)
        curveTo(90.02f, 69.61f, 91.3f, 69.17f, 92.0f, 68.14f)
        curveTo(92.64f, 67.31f, 93.03f, 65.01f, 93.03f, 61.29f)
        curveTo(93.03f, 57.71f, 92.64f, 55.41f, 92.0f, 54.45f)
        curveTo(91.23f, 53.55f, 89.95f, 53.04f, 88.1f, 53.04f)
        curveTo(86.18f, 53.1f, 84.9f, 53.55f, 84.19f, 54.45f)
        curveTo(83.49f, 55.41f, 83.17f, 57.71f, 83.17f, 61.29f)
        close()
        // Outer contour of the same glyph, spanning x 80.29 to 95.84 and y 50.22 to 72.43. The
        // wall is therefore about 2.9 units thick on each side, for example 83.17 minus 80.29 is
        // 2.88.
        moveTo(88.1f, 72.43f)
        curveTo(85.28f, 72.43f, 83.23f, 71.66f, 82.08f, 70.06f)
        curveTo(80.87f, 68.46f, 80.29f, 65.52f, 80.29f, 61.29f)
        curveTo(80.29f, 57.13f, 80.87f, 54.25f, 82.08f, 52.59f)
        curveTo(83.23f, 51.05f, 85.28f, 50.22f, 88.1f, 50.22f)
        curveTo(90.85f, 50.22f, 92.83f, 51.05f, 94.11f, 52.59f)
        curveTo(95.27f, 54.13f, 95.84f, 57.01f, 95.84f, 61.29f)
        curveTo(95.84f, 65.65f, 95.27f, 68.59f, 94.11f, 70.06f)
        curveTo(92.83f, 71.66f, 90.85f, 72.43f, 88.1f, 72.43f)
        close()
        // A single closed outline made of two vertical bars, one at x 99.29 to 102.17 and one at x
        // 111.77 to 114.52, joined by a slanted band. It needs no hole contour.
        moveTo(104.86f, 50.99f)
        lineTo(111.19f, 69.36f)
        curveTo(111.26f, 69.55f, 111.39f, 69.61f, 111.51f, 69.61f)
        curveTo(111.58f, 69.61f, 111.64f, 69.55f, 111.77f, 69.29f)
        verticalLineTo(51.25f)
        curveTo(111.77f, 50.61f, 112.09f, 50.22f, 112.79f, 50.22f)
        horizontalLineTo(113.11f)
        horizontalLineTo(113.5f)
        curveTo(114.14f, 50.29f, 114.52f, 50.61f, 114.52f, 51.25f)
        verticalLineTo(61.36f)
        verticalLineTo(71.34f)
        curveTo(114.46f, 72.05f, 114.14f, 72.37f, 113.5f, 72.37f)
        horizontalLineTo(111.77f)
        horizontalLineTo(110.17f)
        curveTo(109.53f, 72.43f, 109.15f, 72.17f, 109.02f, 71.53f)
        // Return leg of the slanted band, running parallel to the diagonal drawn from 104.86 to
        // 111.19 and offset from it by about 2.2 units in x.
        lineTo(102.68f, 53.29f)
        curveTo(102.55f, 53.04f, 102.49f, 52.91f, 102.36f, 52.91f)
        curveTo(102.11f, 52.97f, 102.04f, 53.1f, 102.17f, 53.36f)
        verticalLineTo(71.34f)
        curveTo(102.17f, 72.05f, 101.79f, 72.37f, 101.15f, 72.37f)
        horizontalLineTo(100.76f)
        horizontalLineTo(100.38f)
        curveTo(99.61f, 72.37f, 99.29f, 72.05f, 99.29f, 71.34f)
        verticalLineTo(61.36f)
        verticalLineTo(51.25f)
        curveTo(99.29f, 50.61f, 99.61f, 50.22f, 100.38f, 50.22f)
        horizontalLineTo(101.98f)
        horizontalLineTo(103.71f)
        curveTo(104.22f, 50.22f, 104.6f, 50.48f, 104.86f, 50.99f)
        close()
        // Start of the lower row, which sits at y 84.22 to 106.43. This glyph is one outline whose
        // curved left wall closes on its right side at x 75.85, so it needs no counter contour.
        moveTo(69.33f, 87.04f)
        curveTo(67.15f, 87.1f, 65.74f, 87.55f, 65.1f, 88.45f)
        curveTo(64.33f, 89.47f, 64.01f, 91.77f, 64.01f, 95.36f)
        curveTo(64.01f, 98.94f, 64.33f, 101.25f, 65.1f, 102.21f)
        curveTo(65.74f, 103.23f, 67.15f, 103.68f, 69.33f, 103.55f)
        horizontalLineTo(72.27f)
        horizontalLineTo(74.83f)
        curveTo(75.47f, 103.55f, 75.85f, 103.93f, 75.85f, 104.64f)
        verticalLineTo(105.02f)
        verticalLineTo(105.34f)
        curveTo(75.79f, 106.11f, 75.47f, 106.43f, 74.83f, 106.43f)
        horizontalLineTo(72.08f)
        horizontalLineTo(68.62f)
        curveTo(66.0f, 106.43f, 64.08f, 105.66f, 62.93f, 104.13f)
        curveTo(61.71f, 102.59f, 61.13f, 99.71f, 61.13f, 95.36f)
        curveTo(61.13f, 91.07f, 61.71f, 88.13f, 62.93f, 86.59f)
        curveTo(64.08f, 85.05f, 66.0f, 84.22f, 68.62f, 84.22f)
        horizontalLineTo(72.08f)
        horizontalLineTo(74.83f)
        curveTo(75.47f, 84.35f, 75.85f, 84.67f, 75.85f, 85.25f)
        verticalLineTo(85.69f)
        verticalLineTo(86.08f)
        curveTo(75.79f, 86.78f, 75.47f, 87.17f, 74.83f, 87.1f)
        horizontalLineTo(72.27f)
        curveTo(71.8f, 87.1f, 71.33f, 87.09f, 70.85f, 87.07f)
        curveTo(70.35f, 87.05f, 69.85f, 87.04f, 69.33f, 87.04f)
        close()
        // Outer outline of the second lower glyph, whose two slanted legs meet at the top near x
        // 86.68 to 89.69.
        moveTo(86.68f, 84.22f)
        horizontalLineTo(89.69f)
        curveTo(90.2f, 84.35f, 90.65f, 84.67f, 90.91f, 85.25f)
        lineTo(97.05f, 105.34f)
        curveTo(97.18f, 106.05f, 96.92f, 106.43f, 96.28f, 106.43f)
        horizontalLineTo(95.26f)
        curveTo(94.56f, 106.43f, 94.17f, 106.11f, 94.04f, 105.47f)
        // The horizontal step at y 100.41 runs from x 92.51 to 83.87. It separates the two legs
        // below it from the solid band above.
        lineTo(92.51f, 100.41f)
        horizontalLineTo(83.87f)
        lineTo(82.33f, 105.47f)
        curveTo(82.08f, 106.11f, 81.69f, 106.43f, 81.18f, 106.43f)
        horizontalLineTo(80.09f)
        curveTo(79.39f, 106.43f, 79.13f, 106.05f, 79.32f, 105.34f)
        lineTo(85.47f, 85.25f)
        curveTo(85.6f, 84.67f, 86.04f, 84.35f, 86.68f, 84.22f)
        close()
        // A triangular hole spanning y 86.97 to 97.53, traced opposite to the outline above it.
        // The band left between 97.53 and 100.41 is about 2.9 units thick, which matches the other
        // glyph walls.
        moveTo(84.7f, 97.53f)
        horizontalLineTo(91.61f)
        lineTo(88.67f, 87.49f)
        curveTo(88.54f, 87.36f, 88.41f, 87.23f, 88.35f, 87.1f)
        lineTo(88.16f, 86.97f)
        lineTo(87.9f, 87.17f)
        curveTo(87.77f, 87.29f, 87.64f, 87.42f, 87.71f, 87.49f)
        lineTo(84.7f, 97.53f)
        close()
        // A vertical bar from x 100.82 to 103.64, with a foot curving right along the bottom to x
        // 115.54, roughly between y 103.5 and 106.4.
        moveTo(115.54f, 105.28f)
        curveTo(115.48f, 105.98f, 115.16f, 106.3f, 114.52f, 106.3f)
        curveTo(113.37f, 106.37f, 112.28f, 106.37f, 111.32f, 106.37f)
        horizontalLineTo(108.76f)
        curveTo(107.93f, 106.37f, 107.16f, 106.37f, 106.52f, 106.24f)
        curveTo(105.88f, 106.17f, 105.24f, 106.05f, 104.73f, 105.79f)
        curveTo(103.57f, 105.53f, 102.61f, 104.83f, 101.97f, 103.68f)
        curveTo(101.21f, 102.65f, 100.82f, 101.18f, 100.82f, 99.33f)
        verticalLineTo(94.53f)
        verticalLineTo(85.25f)
        curveTo(100.82f, 84.61f, 101.14f, 84.22f, 101.91f, 84.22f)
        horizontalLineTo(102.23f)
        horizontalLineTo(102.61f)
        curveTo(103.25f, 84.29f, 103.64f, 84.61f, 103.64f, 85.25f)
        verticalLineTo(94.21f)
        verticalLineTo(98.69f)
        curveTo(103.64f, 100.35f, 103.83f, 101.44f, 104.34f, 101.95f)
        curveTo(104.73f, 102.59f, 105.3f, 102.97f, 106.13f, 103.23f)
        curveTo(106.77f, 103.49f, 107.73f, 103.61f, 109.08f, 103.61f)
        horizontalLineTo(111.38f)
        curveTo(112.22f, 103.61f, 113.23f, 103.56f, 114.3f, 103.5f)
        curveTo(114.37f, 103.49f, 114.44f, 103.49f, 114.52f, 103.49f)
        curveTo(115.16f, 103.49f, 115.54f, 103.81f, 115.54f, 104.45f)
        verticalLineTo(104.89f)
        verticalLineTo(105.28f)
        close()
        // The same shape as the previous contour, shifted right by 18.13 units. For example, x
        // 100.82 becomes 118.95 and x 115.54 becomes 133.67.
        moveTo(133.67f, 105.28f)
        curveTo(133.6f, 105.98f, 133.28f, 106.3f, 132.64f, 106.3f)
        curveTo(131.49f, 106.37f, 130.4f, 106.37f, 129.44f, 106.37f)
        horizontalLineTo(126.88f)
        curveTo(126.05f, 106.37f, 125.28f, 106.37f, 124.64f, 106.24f)
        curveTo(124.0f, 106.17f, 123.36f, 106.05f, 122.85f, 105.79f)
        curveTo(121.7f, 105.53f, 120.74f, 104.83f, 120.1f, 103.68f)
        curveTo(119.33f, 102.65f, 118.95f, 101.18f, 118.95f, 99.33f)
        verticalLineTo(94.53f)
        verticalLineTo(85.25f)
        curveTo(118.95f, 84.61f, 119.27f, 84.22f, 120.04f, 84.22f)
        horizontalLineTo(120.36f)
        horizontalLineTo(120.74f)
        curveTo(121.38f, 84.29f, 121.76f, 84.61f, 121.76f, 85.25f)
        verticalLineTo(94.21f)
        verticalLineTo(98.69f)
        curveTo(121.76f, 100.35f, 121.96f, 101.44f, 122.47f, 101.95f)
        curveTo(122.85f, 102.59f, 123.43f, 102.97f, 124.26f, 103.23f)
        curveTo(124.9f, 103.49f, 125.86f, 103.61f, 127.2f, 103.61f)
        horizontalLineTo(129.51f)
        curveTo(130.35f, 103.61f, 131.35f, 103.56f, 132.43f, 103.5f)
        lineTo(132.64f, 103.49f)
        curveTo(133.28f, 103.49f, 133.67f, 103.81f, 133.67f, 104.45f)
        verticalLineTo(104.89f)
        verticalLineTo(105.28f)
        close()
      }
        // A second path with the same fill settings. It is kept separate from the frame and
        // glyphs, and all of its contours lie in y 144 to 162, below the frame's outer edge at
        // 128.
        path(
          fill = SolidColor(Color(0xFF000000)),
          fillAlpha = 1.0f,
          stroke = null,
          strokeAlpha = 1.0f,
          strokeLineWidth = 0.0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4.0f,
          pathFillType = PathFillType.NonZero,
      ) {
        // An eight-armed mark centred at x 57.5 and y 153.5. The vertical and horizontal arms are
        // 1 unit wide, and the horizontal arm spans 49 to 66, which is 8.5 units either side of
        // centre.
        moveTo(57.0f, 144.0f)
        horizontalLineTo(58.0f)
        verticalLineTo(152.16f)
        // Diagonal arms are offset by about 0.71 units across their direction. Since 0.71 is close
        // to 1 divided by the square root of 2, these arms are also about 1 unit wide.
        lineTo(63.52f, 146.64f)
        lineTo(64.23f, 147.34f)
        lineTo(58.57f, 153.0f)
        horizontalLineTo(66.0f)
        verticalLineTo(154.0f)
        horizontalLineTo(58.57f)
        lineTo(63.94f, 159.36f)
        lineTo(63.23f, 160.07f)
        lineTo(58.0f, 154.84f)
        verticalLineTo(162.0f)
        horizontalLineTo(57.0f)
        verticalLineTo(154.57f)
        lineTo(51.5f, 160.07f)
        lineTo(50.79f, 159.36f)
        lineTo(56.16f, 154.0f)
        horizontalLineTo(49.0f)
        verticalLineTo(153.0f)
        horizontalLineTo(56.16f)
        lineTo(50.5f, 147.34f)
        lineTo(51.21f, 146.64f)
        lineTo(57.0f, 152.43f)
        verticalLineTo(144.0f)
        close()
        moveTo(109.0f, 144.0f)
        horizontalLineTo(110.0f)
        verticalLineTo(152.16f)
        lineTo(115.52f, 146.64f)
        lineTo(116.23f, 147.34f)
        lineTo(110.57f, 153.0f)
        horizontalLineTo(118.0f)
        verticalLineTo(154.0f)
        horizontalLineTo(110.57f)
        lineTo(115.93f, 159.36f)
        lineTo(115.23f, 160.07f)
        lineTo(110.0f, 154.84f)
        verticalLineTo(162.0f)
        horizontalLineTo(109.0f)
        verticalLineTo(154.57f)
        lineTo(103.5f, 160.07f)
        lineTo(102.79f, 159.36f)
        lineTo(108.16f, 154.0f)
        horizontalLineTo(101.0f)
        verticalLineTo(153.0f)
        horizontalLineTo(108.16f)
        lineTo(102.5f, 147.34f)
        lineTo(103.21f, 146.64f)
        lineTo(109.0f, 152.43f)
        verticalLineTo(144.0f)
        close()
        // This mark is traced mirrored, starting at x 136 and stepping left to 135, so its winding
        // is reversed. Its x range of 127 to 144 does not overlap any other mark, so the fill
        // result is unchanged.
        moveTo(136.0f, 144.0f)
        horizontalLineTo(135.0f)
        verticalLineTo(152.43f)
        lineTo(129.21f, 146.64f)
        lineTo(128.5f, 147.34f)
        lineTo(134.16f, 153.0f)
        horizontalLineTo(127.0f)
        verticalLineTo(154.0f)
        horizontalLineTo(134.16f)
        lineTo(128.79f, 159.36f)
        lineTo(129.5f, 160.07f)
        lineTo(135.0f, 154.57f)
        verticalLineTo(162.0f)
        horizontalLineTo(136.0f)
        verticalLineTo(154.84f)
        lineTo(141.23f, 160.07f)
        lineTo(141.93f, 159.36f)
        lineTo(136.57f, 154.0f)
        horizontalLineTo(144.0f)
        verticalLineTo(153.0f)
        horizontalLineTo(136.57f)
        lineTo(142.23f, 147.34f)
        lineTo(141.52f, 146.64f)
        lineTo(136.0f, 152.16f)
        verticalLineTo(144.0f)
        close()
        // The fourth mark is drawn last but sits second from the left, at x 75 to 92. The four x
        // ranges do not overlap (49 to 66, 75 to 92, 101 to 118 and 127 to 144), so drawing order
        // has no visible effect.
        moveTo(83.0f, 144.0f)
        horizontalLineTo(84.0f)
        verticalLineTo(152.16f)
        lineTo(89.52f, 146.64f)
        lineTo(90.23f, 147.34f)
        lineTo(84.57f, 153.0f)
        horizontalLineTo(92.0f)
        verticalLineTo(154.0f)
        horizontalLineTo(84.57f)
        lineTo(89.93f, 159.36f)
        lineTo(89.23f, 160.07f)
        lineTo(84.0f, 154.84f)
        verticalLineTo(162.0f)
        horizontalLineTo(83.0f)
        verticalLineTo(154.57f)
        lineTo(77.5f, 160.07f)
        lineTo(76.79f, 159.36f)
        lineTo(82.16f, 154.0f)
        horizontalLineTo(75.0f)
        verticalLineTo(153.0f)
        horizontalLineTo(82.16f)
        lineTo(76.5f, 147.34f)
        lineTo(77.21f, 146.64f)
        lineTo(83.0f, 152.43f)
        verticalLineTo(144.0f)
        close()
      }
    }.build()
  }

/**
 * 192x192px - Illustrations/pin
 *
 * Auto Mirror: false
 */
val VolvoIcons.Illustrations192IllustrationsPin: ImageVector
  get() = illustrationPinIcon

/**
 * Used only by IDE preview tooling. It is private, and nothing else in the file calls it.
 */
@Preview(name = "Illustrations192IllustrationsPin")
@Composable
private fun Illustrations192IllustrationsPinPreview() {
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Material Icon tints the vector with its default tint from the local content color. This
    // means the black fills above appear in that color unless a caller passes Color.Unspecified as
    // the tint. The preview reads the icon through the public getter and so shares the cached lazy
    // instance.
    Icon(
        imageVector = VolvoIcons.Illustrations192IllustrationsPin,
        contentDescription = "Illustrations192IllustrationsPin",
        modifier = Modifier.size(128.dp),
    )
  }
}
