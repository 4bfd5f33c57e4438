/*
 * Builds one 192 by 192 vector icon that shows a ring with a diagonal bar at its lower right,
 * short glyph rows inside and outside the ring, and a preview that renders it. The icon is an
 * extension property on VolvoIcons, so callers read it like a member of that object. The
 * property's lazy block runs the builder once, on first access, and every later read gets the same
 * ImageVector. The preview only reads that property and hands the result to a material Icon.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate runs the builder once and caches the result, so the path data below is parsed
 * only on first access and never again.
 */
val VolvoIcons.Illustrations192IllustrationsFindNumber: ImageVector by lazy {
  // The viewport matches the default size, so one path unit is one dp at default size. In the 128
  // dp preview each unit becomes 128/192, about 0.67 dp, so the ring's 40-unit radius draws at
  // about 26.7 dp.
  ImageVector.Builder(
    name = "Illustrations192IllustrationsFindNumber",
    defaultWidth = 192.dp,
    defaultHeight = 192.dp,
    viewportWidth = 192f,
    viewportHeight = 192f,
  ).apply {
    // Every path here fills with opaque black and sets strokeLineWidth to 0 with no stroke brush,
    // so the cap, join and miter values do not affect drawing. A material Icon tints with the
    // current content color by default, which replaces this black.
    path(
      fill = SolidColor(Color(0xFF000000)),
      strokeLineWidth = 0.0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4.0f,
      pathFillType = PathFillType.EvenOdd,
    ) {
      // The first contour is a circle of radius 40 centred at (96, 96). Its outline leaves the
      // circle at about the 45 degree point and traces a bar out to (144.21, 142.79) and back. The
      // two parallel edges are offset by about 1.42 on each axis, which makes the bar about 2
      // units wide.
      moveTo(136.0f, 96.0f)
      curveTo(136.0f, 106.69f, 131.81f, 116.39f, 124.98f, 123.57f)
      lineTo(144.21f, 142.79f)
      lineTo(142.79f, 144.21f)
      lineTo(123.57f, 124.98f)
      curveTo(116.39f, 131.81f, 106.69f, 136.0f, 96.0f, 136.0f)
      curveTo(73.91f, 136.0f, 56.0f, 118.09f, 56.0f, 96.0f)
      curveTo(56.0f, 73.91f, 73.91f, 56.0f, 96.0f, 56.0f)
      curveTo(118.09f, 56.0f, 136.0f, 73.91f, 136.0f, 96.0f)
      close()
      // The second contour is a circle of radius 38 with the same centre. Under EvenOdd the area
      // inside both circles is drawn unfilled, so only a 2-unit ring plus the bar are painted.
      moveTo(134.0f, 96.0f)
      curveTo(134.0f, 116.99f, 116.99f, 134.0f, 96.0f, 134.0f)
      curveTo(75.01f, 134.0f, 58.0f, 116.99f, 58.0f, 96.0f)
      curveTo(58.0f, 75.01f, 75.01f, 58.0f, 96.0f, 58.0f)
      curveTo(116.99f, 58.0f, 134.0f, 75.01f, 134.0f, 96.0f)
      close()
    }
    // The glyph outlines that sit inside the ring use EvenOdd, so each enclosed counter contour
    // becomes a hole whatever its winding direction.
    path(
      fill = SolidColor(Color(0xFF000000)),
      strokeLineWidth = 0.0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4.0f,
      pathFillType = PathFillType.EvenOdd,
    ) {
      // This glyph is cut along a circle of radius about 36 around (96, 96). For example, (131.78,
      // 91.97) is 35.78 across and 4.03 down from the centre, giving a distance of about 36.0,
      // which leaves a 2-unit gap to the ring's inner edge at 38. The curves near x 131 follow
      // that cut instead of the glyph's own shape.
      moveTo(131.78f, 91.97f)
      lineTo(131.59f, 92.07f)
      curveTo(130.54f, 89.82f, 129.04f, 88.8f, 126.76f, 88.8f)
      curveTo(122.8f, 88.8f, 121.18f, 92.16f, 121.24f, 99.06f)
      curveTo(122.05f, 96.6f, 124.39f, 95.25f, 127.09f, 95.25f)
      curveTo(129.25f, 95.25f, 130.88f, 95.89f, 131.99f, 96.95f)
      curveTo(131.96f, 98.23f, 131.85f, 99.49f, 131.69f, 100.73f)
      curveTo(131.38f, 98.29f, 129.71f, 96.9f, 127.03f, 96.9f)
      curveTo(123.82f, 96.9f, 122.02f, 98.91f, 122.02f, 101.73f)
      curveTo(122.02f, 104.55f, 123.88f, 106.74f, 126.88f, 106.74f)
      curveTo(128.8f, 106.74f, 130.18f, 105.89f, 130.97f, 104.58f)
      curveTo(130.71f, 105.64f, 130.4f, 106.7f, 130.05f, 107.73f)
      curveTo(129.13f, 108.17f, 128.06f, 108.42f, 126.85f, 108.42f)
      curveTo(122.08f, 108.42f, 119.29f, 104.82f, 119.29f, 98.25f)
      curveTo(119.29f, 91.11f, 122.05f, 87.12f, 126.85f, 87.12f)
      curveTo(128.63f, 87.12f, 130.05f, 87.55f, 131.21f, 88.46f)
      curveTo(131.46f, 89.61f, 131.65f, 90.78f, 131.78f, 91.97f)
      close()
      // This glyph is trimmed the same way on the left side. (61, 87.54) is 35 across and 8.46 up
      // from the centre, and (62.16, 108.31) is 33.84 across and 12.31 down, so both points lie
      // about 36 from it.
      moveTo(61.0f, 87.54f)
      curveTo(61.82f, 87.26f, 62.76f, 87.12f, 63.8f, 87.12f)
      curveTo(67.76f, 87.12f, 70.34f, 89.37f, 70.34f, 92.58f)
      curveTo(70.34f, 95.04f, 68.93f, 96.57f, 66.62f, 97.38f)
      verticalLineTo(97.41f)
      curveTo(69.53f, 97.92f, 70.91f, 99.87f, 70.91f, 102.33f)
      curveTo(70.91f, 105.54f, 68.3f, 108.42f, 63.8f, 108.42f)
      curveTo(63.22f, 108.42f, 62.67f, 108.38f, 62.16f, 108.31f)
      curveTo(61.93f, 107.68f, 61.72f, 107.04f, 61.52f, 106.39f)
      curveTo(62.21f, 106.62f, 62.99f, 106.74f, 63.86f, 106.74f)
      curveTo(67.19f, 106.74f, 68.9f, 104.88f, 68.9f, 102.48f)
      curveTo(68.9f, 99.75f, 66.83f, 98.34f, 63.77f, 98.34f)
      horizontalLineTo(60.62f)
      verticalLineTo(96.75f)
      horizontalLineTo(62.69f)
      curveTo(64.22f, 96.75f, 66.11f, 96.66f, 67.43f, 95.34f)
      curveTo(68.12f, 94.65f, 68.36f, 93.84f, 68.36f, 92.64f)
      curveTo(68.36f, 90.33f, 66.47f, 88.77f, 63.71f, 88.77f)
      curveTo(62.42f, 88.77f, 61.36f, 89.09f, 60.54f, 89.77f)
      curveTo(60.67f, 89.02f, 60.82f, 88.28f, 61.0f, 87.54f)
      close()
      // This contour is the closed counter of the next outline. Because the path uses EvenOdd, it
      // cuts a hole wherever it overlaps that outline.
      moveTo(87.33f, 89.25f)
      lineTo(78.96f, 101.13f)
      curveTo(79.25f, 101.13f, 79.57f, 101.12f, 79.9f, 101.11f)
      horizontalLineTo(79.9f)
      horizontalLineTo(79.9f)
      horizontalLineTo(79.9f)
      curveTo(81.62f, 101.08f, 83.93f, 101.04f, 87.24f, 101.04f)
      verticalLineTo(97.2f)
      curveTo(87.24f, 92.13f, 87.3f, 90.48f, 87.36f, 89.25f)
      horizontalLineTo(87.33f)
      close()
      // This is the outer outline of the glyph whose counter precedes it. It spans y 87.54 to 108,
      // within the roughly 21-unit height of the other glyphs inside the ring.
      moveTo(89.1f, 102.69f)
      verticalLineTo(108.0f)
      horizontalLineTo(87.24f)
      verticalLineTo(102.69f)
      horizontalLineTo(76.98f)
      verticalLineTo(101.13f)
      lineTo(86.55f, 87.54f)
      horizontalLineTo(89.1f)
      verticalLineTo(101.04f)
      horizontalLineTo(92.88f)
      verticalLineTo(102.69f)
      horizontalLineTo(89.1f)
      close()
      // This is the last glyph inside the ring. It spans x 98.26 to 112.93, so it sits well within
      // the 36-unit trim circle and needs no trimming.
      moveTo(111.58f, 87.54f)
      horizontalLineTo(100.45f)
      lineTo(99.58f, 98.73f)
      horizontalLineTo(101.29f)
      curveTo(101.8f, 97.29f, 103.45f, 96.0f, 105.91f, 96.0f)
      curveTo(109.0f, 96.0f, 110.92f, 98.19f, 110.92f, 101.37f)
      curveTo(110.92f, 104.61f, 108.94f, 106.74f, 105.76f, 106.74f)
      curveTo(103.18f, 106.74f, 101.23f, 105.48f, 99.91f, 102.9f)
      lineTo(98.26f, 103.98f)
      curveTo(99.94f, 106.95f, 102.43f, 108.42f, 105.73f, 108.42f)
      curveTo(110.23f, 108.42f, 112.93f, 105.24f, 112.93f, 101.31f)
      curveTo(112.93f, 97.32f, 110.41f, 94.35f, 106.06f, 94.35f)
      curveTo(104.23f, 94.35f, 102.31f, 95.04f, 101.47f, 96.24f)
      horizontalLineTo(101.44f)
      lineTo(101.98f, 89.22f)
      horizontalLineTo(111.58f)
      verticalLineTo(87.54f)
      close()
    }
    // The remaining paths draw smaller glyphs, about 11 units tall (y 91.85 to 103.24), on both
    // sides outside the ring. They use NonZero, so a counter becomes a hole only when it winds
    // opposite to its outer contour.
    path(
      fill = SolidColor(Color(0xFF000000)),
      strokeLineWidth = 0.0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4.0f,
      pathFillType = PathFillType.NonZero,
    ) {
      // This inner contour runs from the right point down to the bottom, then left, up and back,
      // which is clockwise on screen because y grows downward.
      moveTo(30.69f, 97.54f)
      curveTo(30.69f, 100.46f, 29.81f, 102.04f, 27.88f, 102.04f)
      curveTo(25.94f, 102.04f, 25.06f, 100.46f, 25.06f, 97.54f)
      curveTo(25.06f, 94.63f, 25.94f, 93.03f, 27.88f, 93.03f)
      curveTo(29.81f, 93.03f, 30.69f, 94.63f, 30.69f, 97.54f)
      close()
      // This outer contour runs from the right point up to the top, then left and down, which is
      // counterclockwise on screen. The windings cancel inside the inner contour, so under NonZero
      // it renders as a hole.
      moveTo(32.13f, 97.53f)
      curveTo(32.13f, 93.99f, 30.73f, 91.85f, 27.91f, 91.85f)
      curveTo(25.13f, 91.85f, 23.62f, 94.06f, 23.62f, 97.56f)
      curveTo(23.62f, 101.1f, 25.03f, 103.24f, 27.85f, 103.24f)
      curveTo(30.61f, 103.24f, 32.13f, 101.03f, 32.13f, 97.53f)
      close()
    }
    // This path is a single contour with no counter, so its fill rule changes nothing in how it is
    // drawn.
    path(
      fill = SolidColor(Color(0xFF000000)),
      strokeLineWidth = 0.0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4.0f,
      pathFillType = PathFillType.NonZero,
    ) {
      // The stem is 1.41 units wide (x 38.96 to 40.37) and runs from y 92.04 to 103, the shared
      // baseline of the outer glyphs.
      moveTo(38.96f, 103.0f)
      horizontalLineTo(40.37f)
      verticalLineTo(92.04f)
      horizontalLineTo(39.12f)
      curveTo(38.82f, 93.21f, 37.97f, 93.83f, 36.05f, 93.83f)
      verticalLineTo(94.98f)
      curveTo(37.49f, 94.98f, 38.37f, 94.65f, 38.96f, 94.1f)
      verticalLineTo(103.0f)
      close()
    }
    path(
      fill = SolidColor(Color(0xFF000000)),
      strokeLineWidth = 0.0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4.0f,
      pathFillType = PathFillType.NonZero,
    ) {
      // This is one closed contour made of a baseline bar from x 45.18 to 53.13 at y 101.75 to 103
      // and a curved upper stroke.
      moveTo(53.13f, 101.75f)
      horizontalLineTo(50.43f)
      curveTo(49.26f, 101.75f, 48.27f, 101.77f, 47.02f, 101.78f)
      verticalLineTo(101.75f)
      curveTo(51.85f, 98.01f, 52.75f, 97.11f, 52.75f, 95.06f)
      curveTo(52.75f, 93.22f, 51.48f, 91.85f, 49.08f, 91.85f)
      curveTo(47.02f, 91.85f, 45.42f, 93.14f, 45.42f, 95.08f)
      curveTo(45.42f, 95.54f, 45.5f, 95.99f, 45.64f, 96.3f)
      horizontalLineTo(47.03f)
      curveTo(46.92f, 95.99f, 46.84f, 95.5f, 46.84f, 95.03f)
      curveTo(46.84f, 93.99f, 47.58f, 93.02f, 49.03f, 93.02f)
      curveTo(50.54f, 93.02f, 51.29f, 93.91f, 51.29f, 95.13f)
      curveTo(51.29f, 96.76f, 50.43f, 97.56f, 45.18f, 101.77f)
      verticalLineTo(103.0f)
      horizontalLineTo(53.13f)
      verticalLineTo(101.75f)
      close()
    }
    path(
      fill = SolidColor(Color(0xFF000000)),
      strokeLineWidth = 0.0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4.0f,
      pathFillType = PathFillType.NonZero,
    ) {
      // This is a single contour: a top bar at y 92.09 to 93.27 joined to a diagonal stroke that
      // ends on the baseline at y 103.
      moveTo(142.07f, 103.0f)
      curveTo(142.31f, 99.82f, 143.53f, 96.63f, 146.33f, 93.16f)
      verticalLineTo(92.09f)
      horizontalLineTo(138.61f)
      verticalLineTo(93.27f)
      horizontalLineTo(144.79f)
      curveTo(142.15f, 96.6f, 140.87f, 99.64f, 140.6f, 103.0f)
      horizontalLineTo(142.07f)
      close()
    }
    path(
      fill = SolidColor(Color(0xFF000000)),
      strokeLineWidth = 0.0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4.0f,
      pathFillType = PathFillType.NonZero,
    ) {
      // This outer contour runs from the right point up to the top, then left and down, which is
      // counterclockwise on screen. The two contours that follow must wind the other way to become
      // holes under NonZero.
      moveTo(158.69f, 99.96f)
      curveTo(158.69f, 98.62f, 157.91f, 97.7f, 156.55f, 97.29f)
      verticalLineTo(97.27f)
      curveTo(157.62f, 96.86f, 158.34f, 95.99f, 158.34f, 94.84f)
      curveTo(158.34f, 93.13f, 156.91f, 91.85f, 154.48f, 91.85f)
      curveTo(152.05f, 91.85f, 150.56f, 93.18f, 150.56f, 94.89f)
      curveTo(150.56f, 96.07f, 151.28f, 96.92f, 152.35f, 97.29f)
      verticalLineTo(97.3f)
      curveTo(150.98f, 97.77f, 150.21f, 98.76f, 150.21f, 100.06f)
      curveTo(150.21f, 101.88f, 151.7f, 103.24f, 154.42f, 103.24f)
      curveTo(157.15f, 103.24f, 158.69f, 101.83f, 158.69f, 99.96f)
      close()
      // This lower counter runs from its right point down to the bottom, then left and up, which
      // is clockwise on screen, so it cancels the outer winding and is drawn unfilled.
      moveTo(157.25f, 99.99f)
      curveTo(157.25f, 101.29f, 156.18f, 102.09f, 154.45f, 102.09f)
      curveTo(152.72f, 102.09f, 151.65f, 101.29f, 151.65f, 99.99f)
      curveTo(151.65f, 98.7f, 152.72f, 97.91f, 154.43f, 97.91f)
      curveTo(156.18f, 97.91f, 157.25f, 98.7f, 157.25f, 99.99f)
      close()
      moveTo(156.91f, 94.89f)
      curveTo(156.91f, 96.09f, 155.96f, 96.81f, 154.45f, 96.81f)
      curveTo(152.95f, 96.81f, 151.99f, 96.09f, 151.99f, 94.89f)
      curveTo(151.99f, 93.72f, 152.95f, 92.98f, 154.45f, 92.98f)
      curveTo(155.96f, 92.98f, 156.91f, 93.72f, 156.91f, 94.89f)
      close()
    }
    path(
      fill = SolidColor(Color(0xFF000000)),
      strokeLineWidth = 0.0f,
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      strokeLineMiter = 4.0f,
      pathFillType = PathFillType.NonZero,
    ) {
      // This contour starts at (162.79, 100.95) and closes back on itself with a final straight
      // segment. The counter that follows it forms the enclosed bowl.
      moveTo(162.79f, 100.95f)
      curveTo(163.56f, 102.62f, 164.77f, 103.24f, 166.52f, 103.24f)
      curveTo(169.24f, 103.24f, 170.73f, 101.08f, 170.73f, 97.27f)
      curveTo(170.73f, 93.75f, 169.21f, 91.85f, 166.57f, 91.85f)
      curveTo(164.17f, 91.85f, 162.73f, 93.56f, 162.73f, 95.54f)
      curveTo(162.73f, 97.51f, 163.9f, 98.92f, 166.29f, 98.92f)
      curveTo(167.7f, 98.92f, 168.87f, 98.26f, 169.32f, 97.06f)
      curveTo(169.3f, 100.49f, 168.49f, 102.09f, 166.57f, 102.09f)
      curveTo(165.38f, 102.09f, 164.57f, 101.61f, 164.04f, 100.39f)
      lineTo(162.79f, 100.95f)
      close()
      // This counter runs from its bottom point left, up over the top, then right and down. Its
      // winding must be opposite to the contour above for the bowl to show as a hole under
      // NonZero.
      moveTo(166.47f, 97.8f)
      curveTo(165.0f, 97.8f, 164.17f, 96.97f, 164.17f, 95.53f)
      curveTo(164.17f, 94.09f, 165.0f, 93.0f, 166.55f, 93.0f)
      curveTo(167.99f, 93.0f, 168.92f, 94.04f, 168.92f, 95.45f)
      curveTo(168.92f, 96.82f, 168.04f, 97.8f, 166.47f, 97.8f)
      close()
    }
  }.build()
}

/**
 * The preview only renders in tooling. It reads the lazy property, so it also triggers the
 * one-time build if nothing else has.
 */
@Preview
@Composable
fun Illustrations192IllustrationsFindNumberPreview() {
  Column {
    // The 128 dp size scales the 192-unit viewport by two thirds. Because no tint is given, the
    // Icon draws in the current content color instead of the path's black.
    Icon(
      imageVector = VolvoIcons.Illustrations192IllustrationsFindNumber,
      contentDescription = "Illustrations192IllustrationsFindNumber",
      modifier = Modifier.size(128.dp),
    )
  }
}
