/*
 * Builds a 192 by 192 vector illustration the first time it is read and exposes it as an extension
 * property on VolvoAssets. A preview composable shows it on screen. The builder stacks four filled
 * paths with no strokes, so every visible edge comes from pairs of contours and the distance
 * between them. The first three paths share a translucent black fill: a large even-odd shape, a
 * pair of curved arrows and an open rectangular outline. The last path is an opaque ring with a
 * bar and a dot inside it. Paths are drawn in declaration order, so later ones paint on top where
 * they overlap.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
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
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The lazy delegate runs the builder once, on the first read, and every later read returns the
 * same ImageVector whatever the receiver. Lazy's default synchronized mode also keeps the build to
 * a single run if several threads read the property at once.
 */
val VolvoAssets.Illustrations192IllustrationsPairingCancelledSourceDeviceLight: ImageVector by lazy {
    // Viewport and default size are both 192, so at the default size one path unit is one dp. The
    // name string is stored on the built vector.
    ImageVector.Builder(
        name = "Illustrations192IllustrationsPairingCancelledSourceDeviceLight",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192f,
        viewportHeight = 192f
    ).apply {
        // Every contour in this path shares a single fill. Holes come only from nesting under
        // EvenOdd, not from a second colour. Black at alpha 0.56 blends with whatever lies
        // beneath, so the on-screen tone depends on the background.
        path(
            pathFillType = PathFillType.EvenOdd,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f
        ) {
            // This inner contour runs clockwise and the outer one at 157 runs counterclockwise.
            // With EvenOdd fill, the region inside both is covered twice and stays clear, leaving
            // only the band between them, whichever way each contour runs.
            // Both contours are mirrored about x = 57.73: for example, 26.32 + 89.14 = 115.46 = 2
            // x 57.73.
            moveTo(26.32f, 87.29f)
            // This segment is only 0.01 units long, so it adds a vertex without visible length.
            // Many such near-zero lineTo and curveTo steps, including repeated identical points,
            // appear in these contours and barely change the filled area.
            lineTo(26.32f, 87.28f)
            curveTo(27.15f, 85.56f, 28.04f, 83.91f, 29.03f, 82.36f)
            curveTo(30.75f, 79.65f, 32.53f, 77.6f, 34.35f, 76.28f)
            lineTo(34.35f, 76.28f)
            curveTo(34.35f, 76.28f, 34.36f, 76.27f, 34.38f, 76.27f)
            curveTo(34.44f, 76.24f, 34.59f, 76.18f, 34.9f, 76.1f)
            curveTo(35.37f, 75.98f, 36.0f, 75.85f, 36.8f, 75.73f)
            curveTo(38.38f, 75.47f, 40.47f, 75.24f, 42.81f, 75.05f)
            curveTo(47.51f, 74.66f, 53.13f, 74.43f, 57.67f, 74.43f)
            // The top of the inner contour is flat for only 0.12 units, from 57.67 to 57.79,
            // straddling the axis so that each half ends exactly where its mirror image starts.
            horizontalLineTo(57.79f)
            curveTo(62.33f, 74.43f, 67.96f, 74.66f, 72.65f, 75.05f)
            curveTo(75.0f, 75.24f, 77.08f, 75.47f, 78.66f, 75.73f)
            curveTo(79.46f, 75.85f, 80.09f, 75.98f, 80.56f, 76.1f)
            curveTo(80.87f, 76.18f, 81.02f, 76.24f, 81.08f, 76.27f)
            lineTo(81.08f, 76.27f)
            curveTo(81.1f, 76.27f, 81.11f, 76.28f, 81.11f, 76.28f)
            curveTo(82.58f, 77.35f, 84.73f, 79.68f, 86.43f, 82.36f)
            lineTo(86.43f, 82.36f)
            curveTo(87.42f, 83.91f, 88.32f, 85.56f, 89.14f, 87.28f)
            lineTo(89.14f, 87.29f)
            curveTo(89.44f, 87.91f, 89.71f, 88.5f, 89.97f, 89.1f)
            curveTo(90.05f, 89.27f, 90.19f, 89.6f, 90.29f, 89.84f)
            lineTo(90.3f, 89.85f)
            lineTo(90.3f, 89.85f)
            lineTo(90.34f, 89.95f)
            lineTo(90.43f, 90.15f)
            // Past the side edge the contour bows outward to reach x 94.33 at y 95.15 before
            // turning down, which widens the band into a shoulder. The left shoulder near x 21.14
            // mirrors it: 21.14 + 94.33 = 115.47.
            curveTo(91.22f, 91.97f, 92.61f, 93.62f, 94.33f, 95.15f)
            curveTo(94.45f, 95.26f, 94.56f, 95.36f, 94.66f, 95.46f)
            lineTo(94.66f, 95.46f)
            lineTo(94.66f, 95.46f)
            curveTo(95.09f, 95.86f, 95.52f, 96.25f, 96.66f, 97.04f)
            lineTo(96.7f, 97.06f)
            lineTo(96.86f, 97.18f)
            curveTo(97.0f, 97.29f, 97.18f, 97.42f, 97.38f, 97.57f)
            curveTo(97.79f, 97.87f, 98.18f, 98.16f, 98.28f, 98.25f)
            lineTo(98.29f, 98.25f)
            curveTo(98.35f, 98.3f, 98.59f, 98.56f, 98.85f, 99.31f)
            curveTo(99.1f, 100.04f, 99.32f, 101.06f, 99.47f, 102.41f)
            // The right side runs nearly straight down near x 99.6 from about y 102 to y 123.5.
            // The 0.1-unit steps at y 113.65 and 113.76 only shift the joint between two curves.
            curveTo(99.77f, 105.1f, 99.8f, 108.82f, 99.57f, 113.55f)
            lineTo(99.56f, 113.65f)
            lineTo(99.57f, 113.76f)
            curveTo(99.74f, 116.7f, 99.78f, 120.03f, 99.61f, 123.53f)
            lineTo(99.61f, 123.53f)
            // The right foot drops from the side at about y 131 to a flat base near y 132.5,
            // spanning roughly x 88.3 to 99, then climbs back to the bottom edge near y 125.2.
            curveTo(99.46f, 126.7f, 99.35f, 128.49f, 99.21f, 129.63f)
            curveTo(99.08f, 130.71f, 98.94f, 131.01f, 98.8f, 131.26f)
            lineTo(98.8f, 131.26f)
            curveTo(98.53f, 131.75f, 97.68f, 132.38f, 96.21f, 132.48f)
            curveTo(95.75f, 132.51f, 95.17f, 132.52f, 94.46f, 132.52f)
            lineTo(94.39f, 132.52f)
            lineTo(94.39f, 132.52f)
            curveTo(93.86f, 132.52f, 93.33f, 132.51f, 92.66f, 132.5f)
            lineTo(92.65f, 132.5f)
            lineTo(92.32f, 132.49f)
            curveTo(91.82f, 132.48f, 91.6f, 132.48f, 91.46f, 132.48f)
            curveTo(90.25f, 132.48f, 89.73f, 132.29f, 89.48f, 132.13f)
            curveTo(89.31f, 132.01f, 89.04f, 131.76f, 88.84f, 130.84f)
            curveTo(88.58f, 129.62f, 88.38f, 128.29f, 88.26f, 127.06f)
            // Between the feet the bottom edge rises to about y 124.1. Here 88.09 pairs with 27.37
            // on the left foot, since 88.09 + 27.37 = 115.46.
            lineTo(88.09f, 125.22f)
            lineTo(86.25f, 125.25f)
            curveTo(85.04f, 125.26f, 83.79f, 125.27f, 82.47f, 125.27f)
            lineTo(81.08f, 124.43f)
            lineTo(80.6f, 124.14f)
            lineTo(80.05f, 124.14f)
            // The lowest inner point sits on the axis at y 124.09, exactly 2 units above the outer
            // contour's matching point at y 126.09, which sets the thickness of the bottom of the
            // band.
            lineTo(57.74f, 124.09f)
            lineTo(57.73f, 124.09f)
            lineTo(35.41f, 124.14f)
            lineTo(34.86f, 124.14f)
            lineTo(34.38f, 124.43f)
            lineTo(32.99f, 125.27f)
            curveTo(31.67f, 125.27f, 30.42f, 125.26f, 29.22f, 125.25f)
            lineTo(27.37f, 125.22f)
            lineTo(27.2f, 127.06f)
            curveTo(27.08f, 128.29f, 26.88f, 129.62f, 26.62f, 130.84f)
            lineTo(26.62f, 130.84f)
            curveTo(26.42f, 131.76f, 26.15f, 132.01f, 25.98f, 132.13f)
            curveTo(25.74f, 132.29f, 25.21f, 132.48f, 24.0f, 132.48f)
            curveTo(23.86f, 132.48f, 23.63f, 132.48f, 23.14f, 132.49f)
            lineTo(22.81f, 132.5f)
            lineTo(22.81f, 132.5f)
            curveTo(22.2f, 132.51f, 21.6f, 132.52f, 21.01f, 132.52f)
            curveTo(20.29f, 132.52f, 19.71f, 132.51f, 19.25f, 132.48f)
            curveTo(17.78f, 132.38f, 16.93f, 131.75f, 16.67f, 131.26f)
            lineTo(16.66f, 131.26f)
            curveTo(16.52f, 131.01f, 16.38f, 130.71f, 16.25f, 129.63f)
            curveTo(16.11f, 128.49f, 16.0f, 126.7f, 15.85f, 123.53f)
            lineTo(15.85f, 123.53f)
            curveTo(15.68f, 120.0f, 15.73f, 116.63f, 15.9f, 113.85f)
            lineTo(15.9f, 113.74f)
            lineTo(15.9f, 113.63f)
            curveTo(15.67f, 108.88f, 15.69f, 105.14f, 15.99f, 102.43f)
            curveTo(16.14f, 101.07f, 16.35f, 100.05f, 16.61f, 99.32f)
            curveTo(16.87f, 98.56f, 17.11f, 98.3f, 17.18f, 98.25f)
            lineTo(17.18f, 98.25f)
            curveTo(17.29f, 98.16f, 17.68f, 97.87f, 18.09f, 97.57f)
            curveTo(18.28f, 97.42f, 18.47f, 97.28f, 18.6f, 97.18f)
            lineTo(18.77f, 97.06f)
            lineTo(18.81f, 97.03f)
            lineTo(18.82f, 97.02f)
            lineTo(18.83f, 97.02f)
            lineTo(18.83f, 97.02f)
            lineTo(18.83f, 97.02f)
            lineTo(18.83f, 97.02f)
            lineTo(18.83f, 97.01f)
            lineTo(18.84f, 97.01f)
            curveTo(19.7f, 96.37f, 20.43f, 95.78f, 21.14f, 95.15f)
            curveTo(22.85f, 93.62f, 24.24f, 91.97f, 25.04f, 90.15f)
            lineTo(25.04f, 90.14f)
            lineTo(25.05f, 90.13f)
            curveTo(25.05f, 90.13f, 25.05f, 90.13f, 25.05f, 90.13f)
            lineTo(25.05f, 90.12f)
            lineTo(25.06f, 90.1f)
            lineTo(25.1f, 90.01f)
            lineTo(25.22f, 89.73f)
            curveTo(25.31f, 89.51f, 25.42f, 89.26f, 25.49f, 89.1f)
            lineTo(25.49f, 89.1f)
            curveTo(25.75f, 88.5f, 26.02f, 87.91f, 26.32f, 87.29f)
            close()
            // The outer contour follows the inner one at an offset of about 2 units. Its top is at
            // y 72.43 against 74.43, its bottom at 126.09 against 124.09, and its left side near x
            // 13.85 against 15.85, so the visible band is about 2 units thick all round.
            moveTo(33.22f, 74.62f)
            curveTo(31.11f, 76.15f, 29.15f, 78.43f, 27.34f, 81.29f)
            curveTo(26.31f, 82.91f, 25.37f, 84.64f, 24.52f, 86.42f)
            curveTo(24.21f, 87.07f, 23.93f, 87.68f, 23.66f, 88.3f)
            curveTo(23.51f, 88.63f, 23.22f, 89.32f, 23.2f, 89.35f)
            curveTo(22.56f, 90.81f, 21.41f, 92.23f, 19.81f, 93.66f)
            curveTo(19.15f, 94.24f, 18.47f, 94.79f, 17.64f, 95.41f)
            curveTo(17.64f, 95.41f, 16.22f, 96.45f, 15.93f, 96.68f)
            curveTo(13.96f, 98.26f, 13.43f, 104.15f, 13.9f, 113.73f)
            curveTo(13.73f, 116.58f, 13.68f, 120.02f, 13.85f, 123.62f)
            curveTo(14.15f, 129.93f, 14.3f, 131.13f, 14.92f, 132.23f)
            curveTo(15.62f, 133.5f, 17.21f, 134.35f, 19.12f, 134.48f)
            curveTo(19.64f, 134.51f, 20.27f, 134.52f, 21.01f, 134.52f)
            curveTo(21.62f, 134.52f, 22.24f, 134.51f, 22.85f, 134.5f)
            lineTo(23.19f, 134.49f)
            curveTo(23.69f, 134.48f, 23.88f, 134.48f, 24.0f, 134.48f)
            curveTo(26.68f, 134.48f, 28.05f, 133.7f, 28.57f, 131.26f)
            curveTo(28.85f, 129.96f, 29.07f, 128.55f, 29.19f, 127.25f)
            curveTo(30.44f, 127.26f, 31.75f, 127.27f, 33.12f, 127.27f)
            horizontalLineTo(33.54f)
            lineTo(35.42f, 126.14f)
            lineTo(57.73f, 126.09f)
            lineTo(80.04f, 126.14f)
            lineTo(81.92f, 127.27f)
            horizontalLineTo(82.34f)
            curveTo(83.71f, 127.27f, 85.02f, 127.26f, 86.27f, 127.25f)
            curveTo(86.4f, 128.55f, 86.61f, 129.96f, 86.89f, 131.26f)
            curveTo(87.41f, 133.71f, 88.78f, 134.48f, 91.46f, 134.48f)
            curveTo(91.58f, 134.48f, 91.77f, 134.48f, 92.26f, 134.49f)
            lineTo(92.27f, 134.49f)
            lineTo(92.61f, 134.5f)
            curveTo(93.3f, 134.51f, 93.84f, 134.52f, 94.38f, 134.52f)
            horizontalLineTo(94.46f)
            curveTo(95.2f, 134.52f, 95.82f, 134.51f, 96.34f, 134.48f)
            curveTo(98.25f, 134.35f, 99.84f, 133.5f, 100.55f, 132.23f)
            curveTo(101.16f, 131.12f, 101.31f, 129.93f, 101.61f, 123.62f)
            curveTo(101.78f, 120.05f, 101.74f, 116.65f, 101.57f, 113.64f)
            // On the right side the outer edge passes x 101.57 at y 113.64, 2 units outside the
            // inner edge's x 99.57 at about the same height.
            curveTo(102.03f, 104.12f, 101.49f, 98.25f, 99.53f, 96.69f)
            curveTo(99.24f, 96.45f, 97.82f, 95.41f, 97.82f, 95.41f)
            curveTo(96.78f, 94.69f, 96.44f, 94.38f, 96.02f, 93.99f)
            lineTo(96.02f, 93.99f)
            curveTo(95.91f, 93.89f, 95.8f, 93.78f, 95.66f, 93.66f)
            curveTo(94.06f, 92.23f, 92.9f, 90.81f, 92.26f, 89.35f)
            curveTo(92.25f, 89.34f, 92.21f, 89.25f, 92.16f, 89.12f)
            lineTo(92.16f, 89.11f)
            curveTo(92.05f, 88.87f, 91.9f, 88.51f, 91.81f, 88.3f)
            curveTo(91.53f, 87.68f, 91.25f, 87.07f, 90.94f, 86.42f)
            curveTo(90.09f, 84.64f, 89.16f, 82.91f, 88.12f, 81.29f)
            curveTo(86.31f, 78.43f, 83.97f, 75.87f, 82.24f, 74.62f)
            curveTo(80.51f, 73.37f, 66.99f, 72.43f, 57.79f, 72.43f)
            horizontalLineTo(57.67f)
            curveTo(48.48f, 72.43f, 34.96f, 73.37f, 33.22f, 74.62f)
            close()
            // This small shape lies inside the inner contour, where two contours already cover
            // every point. A third crossing makes the count odd, so EvenOdd fills it as a solid
            // mark inside the cleared middle. The same holds for its partner that follows and for
            // the wide shape further down.
            moveTo(92.22f, 102.31f)
            lineTo(92.42f, 100.4f)
            lineTo(94.45f, 100.22f)
            lineTo(93.86f, 105.96f)
            lineTo(91.82f, 106.17f)
            lineTo(92.03f, 104.22f)
            lineTo(82.88f, 104.73f)
            lineTo(82.77f, 102.74f)
            lineTo(92.22f, 102.21f)
            lineTo(92.22f, 102.31f)
            close()
            // This contour mirrors the previous one about x = 57.625, about 0.1 left of the band's
            // axis: for example, 22.83 + 92.42 = 115.25 and 20.8 + 94.45 = 115.25.
            moveTo(23.02f, 102.3f)
            lineTo(22.83f, 100.4f)
            lineTo(20.8f, 100.22f)
            lineTo(21.39f, 105.96f)
            lineTo(23.42f, 106.17f)
            lineTo(23.22f, 104.22f)
            lineTo(32.37f, 104.73f)
            lineTo(32.48f, 102.74f)
            lineTo(23.03f, 102.21f)
            lineTo(23.02f, 102.3f)
            close()
            // This loop sits inside the shape at 249, so EvenOdd cuts it out as a hole. The pair
            // at 262 and 279 follows the same rule.
            moveTo(95.82f, 89.08f)
            curveTo(96.05f, 90.53f, 96.53f, 91.14f, 96.76f, 91.37f)
            curveTo(96.95f, 91.54f, 97.11f, 91.61f, 97.17f, 91.62f)
            curveTo(97.38f, 91.63f, 97.83f, 91.64f, 98.38f, 91.64f)
            curveTo(99.21f, 91.64f, 100.19f, 91.62f, 100.87f, 91.54f)
            lineTo(100.87f, 91.54f)
            curveTo(101.23f, 91.51f, 101.39f, 91.42f, 101.45f, 91.39f)
            curveTo(101.47f, 91.37f, 101.48f, 91.36f, 101.49f, 91.36f)
            curveTo(101.49f, 91.35f, 101.5f, 91.34f, 101.5f, 91.33f)
            lineTo(101.5f, 91.32f)
            curveTo(101.51f, 91.26f, 101.51f, 91.18f, 101.5f, 91.07f)
            curveTo(101.48f, 90.85f, 101.41f, 90.61f, 101.29f, 90.41f)
            lineTo(101.29f, 90.41f)
            curveTo(101.13f, 90.12f, 100.88f, 89.92f, 100.47f, 89.81f)
            lineTo(100.47f, 89.81f)
            curveTo(99.12f, 89.47f, 97.17f, 89.12f, 95.82f, 89.08f)
            close()
            // This contour encloses the loop declared just before it. EvenOdd counts crossings,
            // not drawing order, so the loop still becomes a hole even though it comes first.
            moveTo(97.0f, 93.62f)
            lineTo(96.99f, 93.62f)
            curveTo(96.86f, 93.61f, 93.92f, 93.38f, 93.71f, 87.9f)
            curveTo(93.7f, 87.69f, 93.8f, 87.51f, 93.99f, 87.37f)
            curveTo(94.29f, 87.16f, 94.87f, 87.08f, 95.59f, 87.08f)
            curveTo(97.18f, 87.08f, 99.46f, 87.49f, 100.97f, 87.88f)
            curveTo(101.87f, 88.11f, 102.58f, 88.64f, 103.03f, 89.42f)
            curveTo(103.56f, 90.35f, 103.61f, 91.46f, 103.38f, 92.04f)
            curveTo(103.03f, 92.91f, 102.26f, 93.41f, 101.08f, 93.53f)
            curveTo(100.28f, 93.62f, 99.22f, 93.64f, 98.38f, 93.64f)
            curveTo(97.69f, 93.64f, 97.14f, 93.62f, 97.02f, 93.62f)
            lineTo(97.0f, 93.62f)
            close()
            // This contour and the next mirror the previous pair about the band's axis to within
            // 0.01: for example, 19.65 + 95.82 = 115.47.
            moveTo(15.03f, 89.81f)
            lineTo(15.04f, 89.81f)
            curveTo(16.38f, 89.47f, 18.3f, 89.12f, 19.65f, 89.08f)
            curveTo(19.4f, 90.35f, 18.95f, 90.98f, 18.67f, 91.28f)
            curveTo(18.47f, 91.47f, 18.3f, 91.58f, 18.2f, 91.63f)
            curveTo(17.96f, 91.63f, 17.58f, 91.64f, 17.13f, 91.64f)
            curveTo(16.29f, 91.64f, 15.32f, 91.62f, 14.64f, 91.54f)
            lineTo(14.64f, 91.54f)
            curveTo(14.27f, 91.51f, 14.11f, 91.42f, 14.06f, 91.39f)
            curveTo(14.03f, 91.37f, 14.03f, 91.36f, 14.02f, 91.36f)
            curveTo(14.02f, 91.35f, 14.01f, 91.35f, 14.01f, 91.33f)
            lineTo(14.0f, 91.32f)
            curveTo(14.0f, 91.26f, 14.0f, 91.18f, 14.01f, 91.07f)
            curveTo(14.03f, 90.85f, 14.1f, 90.61f, 14.21f, 90.41f)
            lineTo(14.21f, 90.41f)
            curveTo(14.38f, 90.12f, 14.63f, 89.92f, 15.03f, 89.81f)
            close()
            moveTo(18.49f, 93.62f)
            lineTo(18.51f, 93.62f)
            lineTo(18.52f, 93.62f)
            curveTo(18.65f, 93.61f, 21.52f, 93.0f, 21.8f, 87.9f)
            curveTo(21.81f, 87.69f, 21.71f, 87.51f, 21.52f, 87.37f)
            curveTo(21.22f, 87.16f, 20.64f, 87.08f, 19.92f, 87.08f)
            curveTo(18.33f, 87.08f, 16.04f, 87.49f, 14.54f, 87.88f)
            curveTo(13.64f, 88.11f, 12.92f, 88.64f, 12.48f, 89.42f)
            curveTo(11.95f, 90.35f, 11.9f, 91.46f, 12.13f, 92.04f)
            curveTo(12.48f, 92.91f, 13.25f, 93.41f, 14.43f, 93.53f)
            curveTo(15.22f, 93.62f, 16.29f, 93.64f, 17.13f, 93.64f)
            curveTo(17.82f, 93.64f, 18.37f, 93.62f, 18.49f, 93.62f)
            horizontalLineTo(18.49f)
            lineTo(18.49f, 93.62f)
            lineTo(18.49f, 93.62f)
            close()
            // This wide shape spans x 35.59 to 79.87 and y 101.94 to 114.84, all within the
            // cleared middle of the band. Like the small marks, it is filled with a crossing count
            // of three.
            moveTo(35.9f, 104.5f)
            curveTo(35.88f, 104.36f, 35.86f, 104.25f, 35.85f, 104.16f)
            lineTo(35.59f, 102.52f)
            lineTo(37.24f, 102.4f)
            curveTo(37.36f, 102.39f, 37.48f, 102.38f, 37.6f, 102.37f)
            curveTo(43.59f, 101.94f, 49.64f, 101.94f, 55.65f, 101.95f)
            horizontalLineTo(55.65f)
            horizontalLineTo(55.65f)
            curveTo(56.37f, 101.95f, 57.08f, 101.95f, 57.79f, 101.95f)
            curveTo(64.48f, 101.95f, 71.19f, 101.96f, 77.86f, 102.38f)
            curveTo(78.53f, 102.42f, 79.2f, 102.46f, 79.87f, 102.51f)
            lineTo(79.62f, 104.15f)
            curveTo(79.6f, 104.24f, 79.58f, 104.35f, 79.56f, 104.5f)
            curveTo(79.53f, 104.68f, 79.49f, 104.9f, 79.45f, 105.16f)
            curveTo(79.33f, 105.92f, 79.2f, 106.68f, 79.06f, 107.39f)
            curveTo(78.98f, 107.85f, 78.89f, 108.27f, 78.81f, 108.66f)
            curveTo(78.5f, 110.15f, 78.32f, 110.8f, 77.94f, 111.26f)
            curveTo(76.97f, 112.41f, 74.39f, 113.96f, 72.53f, 114.18f)
            curveTo(69.31f, 114.59f, 65.04f, 114.84f, 57.9f, 114.84f)
            curveTo(50.64f, 114.84f, 46.17f, 114.59f, 42.93f, 114.18f)
            curveTo(41.07f, 113.96f, 38.49f, 112.4f, 37.53f, 111.26f)
            curveTo(37.14f, 110.8f, 36.96f, 110.15f, 36.64f, 108.62f)
            curveTo(36.56f, 108.25f, 36.48f, 107.84f, 36.4f, 107.4f)
            curveTo(36.27f, 106.69f, 36.14f, 105.93f, 36.01f, 105.17f)
            curveTo(35.97f, 104.91f, 35.93f, 104.69f, 35.9f, 104.5f)
            close()
            // This contour and the last one in the path enclose virtually no area. Every point
            // stays within 0.01 of (76.4, 109.98) or (39.07, 109.98), so they leave the fill
            // unchanged.
            moveTo(76.4f, 109.98f)
            curveTo(76.4f, 109.98f, 76.4f, 109.98f, 76.4f, 109.97f)
            lineTo(76.4f, 109.98f)
            curveTo(76.4f, 109.98f, 76.4f, 109.98f, 76.4f, 109.98f)
            close()
            // This contour lies inside the wide shape and raises the count to four, so EvenOdd
            // clears it as a hole. The next non-empty contour does the same on the left side.
            moveTo(76.4f, 109.97f)
            curveTo(76.13f, 110.29f, 75.48f, 110.82f, 74.59f, 111.32f)
            curveTo(73.7f, 111.82f, 72.85f, 112.13f, 72.29f, 112.2f)
            lineTo(72.28f, 112.2f)
            curveTo(69.18f, 112.59f, 65.0f, 112.84f, 57.9f, 112.84f)
            curveTo(55.13f, 112.84f, 52.77f, 112.81f, 50.75f, 112.74f)
            lineTo(67.87f, 104.06f)
            lineTo(67.84f, 104.01f)
            curveTo(71.09f, 104.06f, 74.33f, 104.17f, 77.56f, 104.36f)
            lineTo(77.52f, 104.57f)
            lineTo(77.48f, 104.84f)
            lineTo(77.48f, 104.84f)
            curveTo(77.36f, 105.58f, 77.23f, 106.33f, 77.1f, 107.02f)
            lineTo(77.1f, 107.02f)
            curveTo(77.01f, 107.47f, 76.93f, 107.88f, 76.86f, 108.25f)
            curveTo(76.7f, 109.0f, 76.59f, 109.44f, 76.5f, 109.72f)
            curveTo(76.45f, 109.88f, 76.41f, 109.95f, 76.4f, 109.97f)
            close()
            // The two holes are separated by a slanted strip that stays filled. At the top its
            // edges are at x 63.62 and 67.84, about 4.2 apart, and at the bottom at x 46.72 and
            // 50.75, about 4.0 apart.
            moveTo(63.62f, 103.96f)
            lineTo(46.72f, 112.54f)
            curveTo(45.37f, 112.44f, 44.2f, 112.33f, 43.18f, 112.2f)
            lineTo(43.17f, 112.2f)
            curveTo(42.61f, 112.13f, 41.76f, 111.82f, 40.87f, 111.32f)
            curveTo(39.98f, 110.82f, 39.33f, 110.29f, 39.06f, 109.97f)
            curveTo(39.05f, 109.95f, 39.01f, 109.88f, 38.96f, 109.72f)
            curveTo(38.87f, 109.43f, 38.76f, 108.99f, 38.6f, 108.21f)
            lineTo(38.6f, 108.21f)
            curveTo(38.53f, 107.86f, 38.45f, 107.46f, 38.37f, 107.03f)
            lineTo(38.37f, 107.03f)
            curveTo(38.24f, 106.33f, 38.11f, 105.59f, 37.99f, 104.85f)
            lineTo(37.99f, 104.84f)
            curveTo(37.96f, 104.66f, 37.93f, 104.5f, 37.91f, 104.36f)
            curveTo(43.77f, 103.94f, 49.68f, 103.94f, 55.65f, 103.95f)
            curveTo(56.36f, 103.95f, 57.08f, 103.95f, 57.79f, 103.95f)
            curveTo(59.74f, 103.95f, 61.68f, 103.95f, 63.62f, 103.96f)
            close()
            moveTo(39.07f, 109.98f)
            curveTo(39.07f, 109.98f, 39.07f, 109.98f, 39.07f, 109.98f)
            curveTo(39.07f, 109.98f, 39.07f, 109.98f, 39.07f, 109.98f)
            curveTo(39.07f, 109.98f, 39.07f, 109.98f, 39.07f, 109.98f)
            lineTo(39.06f, 109.98f)
            curveTo(39.06f, 109.98f, 39.07f, 109.98f, 39.07f, 109.98f)
            close()
        }
        // The two contours of this path span y 90 to 97.92 and y 111.08 to 119 and never overlap,
        // so NonZero and EvenOdd would fill them alike. The second contour is the first turned
        // half a turn about (126, 104.5): 113.95 + 138.05 = 252 and 97.92 + 111.08 = 209.
        path(
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f
        ) {
            // Each contour is an arc 2 units thick, with its outer edge through (126.25, 90) and
            // its inner edge through (126.25, 92). At one end it has an L-shaped tab: a 2-unit
            // upright from y 91.78 to 97.92 and a foot reaching right to x 119.74.
            moveTo(113.95f, 97.92f)
            lineTo(113.95f, 96.92f)
            lineTo(113.95f, 92.78f)
            lineTo(113.95f, 91.78f)
            lineTo(115.95f, 91.78f)
            verticalLineTo(92.78f)
            lineTo(115.95f, 94.41f)
            curveTo(116.46f, 93.97f, 117.08f, 93.47f, 117.8f, 92.97f)
            curveTo(119.88f, 91.52f, 122.86f, 90.01f, 126.24f, 90.0f)
            verticalLineTo(90.0f)
            lineTo(126.25f, 90.0f)
            lineTo(126.26f, 90.0f)
            verticalLineTo(90.0f)
            curveTo(129.65f, 90.01f, 132.63f, 91.52f, 134.71f, 92.97f)
            curveTo(135.76f, 93.7f, 136.6f, 94.42f, 137.19f, 94.97f)
            curveTo(137.48f, 95.25f, 137.71f, 95.48f, 137.87f, 95.64f)
            curveTo(137.94f, 95.72f, 138.01f, 95.79f, 138.05f, 95.83f)
            curveTo(138.07f, 95.86f, 138.09f, 95.88f, 138.1f, 95.89f)
            lineTo(138.11f, 95.9f)
            lineTo(138.12f, 95.91f)
            lineTo(138.12f, 95.91f)
            lineTo(138.12f, 95.91f)
            // The control points of these two cubics sit on an endpoint, so each draws a straight
            // line. Together they cut the free end of the arc from (138.12, 95.91) to (136.62,
            // 97.23), a span of about 2.0 units that matches the arc's thickness.
            curveTo(138.12f, 95.91f, 138.12f, 95.91f, 137.37f, 96.57f)
            curveTo(136.62f, 97.23f, 136.62f, 97.23f, 136.62f, 97.23f)
            lineTo(136.62f, 97.23f)
            lineTo(136.61f, 97.23f)
            curveTo(136.6f, 97.22f, 136.59f, 97.2f, 136.57f, 97.19f)
            curveTo(136.54f, 97.15f, 136.49f, 97.1f, 136.42f, 97.03f)
            curveTo(136.29f, 96.89f, 136.09f, 96.68f, 135.82f, 96.43f)
            curveTo(135.29f, 95.93f, 134.52f, 95.27f, 133.56f, 94.61f)
            curveTo(131.64f, 93.27f, 129.06f, 92.0f, 126.25f, 92.0f)
            curveTo(123.44f, 92.0f, 120.87f, 93.27f, 118.94f, 94.61f)
            curveTo(118.29f, 95.06f, 117.72f, 95.52f, 117.26f, 95.92f)
            // The inner arc stops at (117.26, 95.92), and the edge then runs along y 95.92 to form
            // the top of the tab's foot. The foot is 2 units tall, down to y 97.92.
            horizontalLineTo(118.74f)
            lineTo(119.74f, 95.92f)
            lineTo(119.74f, 97.92f)
            lineTo(118.74f, 97.92f)
            horizontalLineTo(114.95f)
            horizontalLineTo(113.95f)
            verticalLineTo(97.92f)
            horizontalLineTo(113.95f)
            close()
            // This contour starts at the rotated image of the first contour's start point. It
            // follows the same sequence of steps, mapped through the half turn: for example, 92.78
            // + 116.22 = 209.
            moveTo(138.05f, 111.08f)
            verticalLineTo(112.08f)
            verticalLineTo(116.22f)
            verticalLineTo(117.22f)
            horizontalLineTo(136.05f)
            verticalLineTo(116.22f)
            verticalLineTo(114.59f)
            curveTo(135.54f, 115.04f, 134.92f, 115.54f, 134.2f, 116.04f)
            curveTo(132.12f, 117.48f, 129.15f, 118.99f, 125.76f, 119.0f)
            verticalLineTo(119.0f)
            lineTo(125.75f, 119.0f)
            lineTo(125.74f, 119.0f)
            verticalLineTo(119.0f)
            curveTo(122.35f, 118.99f, 119.37f, 117.48f, 117.29f, 116.04f)
            curveTo(116.24f, 115.31f, 115.4f, 114.58f, 114.81f, 114.03f)
            curveTo(114.52f, 113.75f, 114.29f, 113.52f, 114.13f, 113.36f)
            curveTo(114.06f, 113.28f, 113.99f, 113.21f, 113.95f, 113.17f)
            curveTo(113.93f, 113.14f, 113.91f, 113.13f, 113.9f, 113.11f)
            lineTo(113.89f, 113.1f)
            lineTo(113.88f, 113.09f)
            lineTo(113.88f, 113.09f)
            lineTo(113.88f, 113.09f)
            curveTo(113.88f, 113.09f, 113.88f, 113.09f, 114.63f, 112.43f)
            curveTo(115.38f, 111.77f, 115.38f, 111.77f, 115.38f, 111.77f)
            lineTo(115.38f, 111.77f)
            lineTo(115.39f, 111.78f)
            curveTo(115.4f, 111.78f, 115.41f, 111.8f, 115.43f, 111.81f)
            curveTo(115.46f, 111.85f, 115.51f, 111.9f, 115.58f, 111.97f)
            curveTo(115.71f, 112.11f, 115.92f, 112.32f, 116.18f, 112.57f)
            curveTo(116.71f, 113.07f, 117.48f, 113.73f, 118.44f, 114.39f)
            curveTo(120.36f, 115.73f, 122.93f, 117.0f, 125.75f, 117.0f)
            curveTo(128.56f, 117.0f, 131.13f, 115.73f, 133.06f, 114.39f)
            curveTo(133.71f, 113.94f, 134.28f, 113.48f, 134.74f, 113.08f)
            horizontalLineTo(133.26f)
            horizontalLineTo(132.26f)
            verticalLineTo(111.08f)
            horizontalLineTo(133.26f)
            horizontalLineTo(137.05f)
            horizontalLineTo(138.05f)
            verticalLineTo(111.08f)
            horizontalLineTo(138.05f)
            close()
        }
        // This path is a rounded rectangle outline with a 2-unit wall. The outer corners have
        // radius 3 over x 148 to 176 and y 76 to 134, and the inner corners have radius 1 over x
        // 150 to 174 and y 78 to 132. The wall stops short at the lower right, leaving a gap where
        // the ring of the last path sits.
        path(
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f
        ) {
            moveTo(173.0f, 78.0f)
            horizontalLineTo(151.0f)
            curveTo(150.45f, 78.0f, 150.0f, 78.45f, 150.0f, 79.0f)
            verticalLineTo(131.0f)
            curveTo(150.0f, 131.55f, 150.45f, 132.0f, 151.0f, 132.0f)
            horizontalLineTo(158.54f)
            // This arc closes the lower end of the gap. It lies on a circle of radius 14.5 around
            // the ring centre (169.5, 122.5): for (160.67, 134), 8.83² + 11.5² ≈ 210.2 ≈ 14.5².
            // That leaves 2 units of clearance beyond the ring's outer radius of 12.5.
            curveTo(159.18f, 132.74f, 159.89f, 133.41f, 160.67f, 134.0f)
            horizontalLineTo(151.0f)
            curveTo(149.34f, 134.0f, 148.0f, 132.66f, 148.0f, 131.0f)
            verticalLineTo(79.0f)
            curveTo(148.0f, 77.34f, 149.34f, 76.0f, 151.0f, 76.0f)
            horizontalLineTo(173.0f)
            curveTo(174.66f, 76.0f, 176.0f, 77.34f, 176.0f, 79.0f)
            verticalLineTo(109.54f)
            // The upper end of the gap uses the same circle. The point (176, 109.54) is 6.5 across
            // and 12.96 up from the ring centre: 42.25 + 167.96 ≈ 210.2, again 14.5 away.
            curveTo(175.35f, 109.21f, 174.69f, 108.94f, 174.0f, 108.72f)
            verticalLineTo(79.0f)
            curveTo(174.0f, 78.45f, 173.55f, 78.0f, 173.0f, 78.0f)
            close()
            // A separate 8 by 2 bar is centred on x 162, the midpoint of 148 and 176. It sits 3
            // units below the inner top edge at y 78.
            moveTo(166.0f, 83.0f)
            horizontalLineTo(158.0f)
            verticalLineTo(81.0f)
            horizontalLineTo(166.0f)
            verticalLineTo(83.0f)
            close()
        }
        // Unlike the three earlier paths, this one is fully opaque (alpha byte FF and fillAlpha
        // 1.0), so its colour does not depend on what lies beneath.
        path(
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFFEB7400)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f
        ) {
            // The inner circle, of radius 10.5 about (169.5, 122.5), runs clockwise on screen,
            // while the outer circle of radius 12.5 runs the other way. Under NonZero their
            // windings cancel inside the inner circle, so only the 2-unit ring is filled.
            moveTo(159.0f, 122.5f)
            curveTo(159.0f, 116.7f, 163.7f, 112.0f, 169.5f, 112.0f)
            curveTo(172.29f, 112.0f, 174.96f, 113.11f, 176.93f, 115.07f)
            curveTo(178.89f, 117.04f, 180.0f, 119.71f, 180.0f, 122.5f)
            curveTo(180.0f, 128.3f, 175.3f, 133.0f, 169.5f, 133.0f)
            curveTo(163.7f, 133.0f, 159.0f, 128.3f, 159.0f, 122.5f)
            close()
            moveTo(169.5f, 110.0f)
            curveTo(162.6f, 110.0f, 157.0f, 115.6f, 157.0f, 122.5f)
            curveTo(157.0f, 129.4f, 162.6f, 135.0f, 169.5f, 135.0f)
            curveTo(176.4f, 135.0f, 182.0f, 129.4f, 182.0f, 122.5f)
            curveTo(182.0f, 119.18f, 180.68f, 116.0f, 178.34f, 113.66f)
            curveTo(175.99f, 111.32f, 172.82f, 110.0f, 169.5f, 110.0f)
            close()
            // The dot and the bar lie inside the inner circle, where the winding count is zero.
            // Each therefore adds one and fills whichever way it runs. The dot is 2 by 2.66 and is
            // centred on x 169.49.
            moveTo(170.49f, 127.0f)
            verticalLineTo(129.66f)
            horizontalLineTo(168.49f)
            verticalLineTo(127.0f)
            horizontalLineTo(170.49f)
            close()
            // The bar tapers from 2.03 wide at y 115.46 to 1.58 wide at y 125.46, ending 1.54
            // units above the dot.
            moveTo(170.51f, 115.46f)
            lineTo(170.29f, 125.46f)
            horizontalLineTo(168.71f)
            lineTo(168.48f, 115.46f)
            horizontalLineTo(170.51f)
            close()
        }
    }.build()
}

/**
 * Shows the illustration at 128 dp, two thirds of its 192 dp default, so a point at viewport x 150
 * lands 100 dp from the image's left edge. Reading the property here triggers the lazy build on
 * the first composition.
 */
@Composable
fun Illustrations192IllustrationsPairingCancelledSourceDeviceLightPreview() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The content description is the property name string, which accessibility services read
        // in place of the image.
        Image(
            imageVector = VolvoAssets.Illustrations192IllustrationsPairingCancelledSourceDeviceLight,
            contentDescription = "Illustrations192IllustrationsPairingCancelledSourceDeviceLight",
            modifier = Modifier.size(128.dp),
        )
    }
}
