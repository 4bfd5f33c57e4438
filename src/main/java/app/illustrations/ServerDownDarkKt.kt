/*
 * Builds one 192-by-192 vector illustration the first time it is read and then exposes it as a
 * read-only extension property on IconAssets. The builder receives eight path calls in order, and
 * each later path paints over the earlier ones: five white paths at 64% opacity come first, then
 * three opaque red paths. Each path's fill rule decides whether nested subpaths cut holes. EvenOdd
 * is used where an outline is made of an inner edge and an outer edge, and NonZero is used for
 * simple closed bands. build() turns the collected paths into the ImageVector that the getter
 * returns.
 */
package app.illustrations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.ui.assets.IconAssets

/**
 * The lazy delegate runs the builder only on the first read of the getter. Its default
 * synchronized mode means that concurrent first reads still build the vector once, and every later
 * read gets that same instance.
 */
private val serverDownDark by lazy {
    // The default size in dp matches the viewport units, so one unit equals one dp at the default
    // size. Drawing at 96.dp scales every coordinate below by 0.5, which puts, for example,
    // x=128.42 at 64.21dp.
    ImageVector.Builder(
        name = "Illustrations192AllUncategorisedServerDownDark",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192f,
        viewportHeight = 192f,
    ).apply {
        // White fill with fillAlpha 0.64 lets the background show through. Because stroke is null,
        // the stroke width, cap, join and miter values draw nothing. EvenOdd matters here because
        // several subpaths lie inside others: a point enclosed by two of them is left unpainted,
        // so each inner/outer pair renders as a hollow band.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // This subpath traces the inner edge of a hollow outline, and the subpath starting at
            // 97 traces its outer edge. For example, the top sits at y=115 here and at y=113
            // there, so the painted band is 2 units thick.
            moveTo(x = 61.04f, y = 130.72f)
            lineTo(x = 61.04f, y = 130.71f)
            lineTo(x = 61.05f, y = 130.7f)
            curveTo(63.31f, 125.35f, 66.07f, 119.93f, 70.39f, 116.81f)
            curveTo(70.38f, 116.83f, 70.38f, 116.82f, 70.41f, 116.81f)
            curveTo(70.47f, 116.79f, 70.69f, 116.7f, 71.14f, 116.58f)
            curveTo(71.71f, 116.44f, 72.46f, 116.29f, 73.38f, 116.16f)
            curveTo(75.22f, 115.89f, 77.56f, 115.67f, 80.08f, 115.5f)
            curveTo(85.1f, 115.15f, 90.65f, 115.0f, 93.79f, 115.0f)
            curveTo(98.36f, 115.0f, 103.87f, 115.15f, 108.49f, 115.5f)
            curveTo(110.81f, 115.67f, 112.86f, 115.89f, 114.46f, 116.15f)
            curveTo(115.25f, 116.29f, 115.9f, 116.43f, 116.38f, 116.57f)
            curveTo(116.84f, 116.7f, 117.03f, 116.79f, 117.06f, 116.81f)
            curveTo(117.07f, 116.82f, 117.07f, 116.82f, 117.07f, 116.81f)
            curveTo(121.44f, 119.96f, 124.03f, 125.32f, 126.43f, 130.73f)
            curveTo(127.31f, 132.73f, 128.69f, 134.26f, 130.1f, 135.51f)
            curveTo(130.98f, 136.29f, 131.99f, 137.06f, 132.92f, 137.77f)
            curveTo(133.41f, 138.14f, 133.88f, 138.49f, 134.29f, 138.82f)
            lineTo(x = 134.29f, y = 138.82f)
            curveTo(134.35f, 138.87f, 134.59f, 139.13f, 134.85f, 139.88f)
            curveTo(135.1f, 140.61f, 135.32f, 141.63f, 135.47f, 142.98f)
            curveTo(135.77f, 145.67f, 135.8f, 149.39f, 135.57f, 154.12f)
            lineTo(x = 135.56f, y = 154.22f)
            lineTo(x = 135.57f, y = 154.33f)
            curveTo(135.74f, 157.27f, 135.77f, 160.6f, 135.61f, 164.1f)
            lineTo(x = 135.61f, y = 164.1f)
            curveTo(135.46f, 167.27f, 135.35f, 169.07f, 135.21f, 170.2f)
            curveTo(135.08f, 171.28f, 134.94f, 171.58f, 134.8f, 171.83f)
            lineTo(x = 134.8f, y = 171.83f)
            curveTo(134.53f, 172.32f, 133.68f, 172.95f, 132.21f, 173.05f)
            curveTo(131.2f, 173.12f, 130.26f, 173.1f, 129.23f, 173.07f)
            curveTo(128.67f, 173.06f, 128.09f, 173.05f, 127.46f, 173.05f)
            curveTo(126.25f, 173.05f, 125.73f, 172.86f, 125.48f, 172.7f)
            curveTo(125.31f, 172.58f, 125.04f, 172.33f, 124.84f, 171.41f)
            curveTo(124.58f, 170.19f, 124.38f, 168.86f, 124.26f, 167.63f)
            lineTo(x = 124.09f, y = 165.79f)
            lineTo(x = 122.25f, y = 165.82f)
            curveTo(121.14f, 165.83f, 120.0f, 165.84f, 118.81f, 165.84f)
            lineTo(x = 116.51f, y = 164.71f)
            // The base runs flat at y=164.71 between the two short diagonal steps. The outer
            // edge's base at y=166.71 keeps the same 2-unit gap, and the steps on both edges slope
            // the same way, so the band stays even across them.
            horizontalLineTo(x = 70.95f)
            lineTo(x = 68.66f, y = 165.84f)
            curveTo(67.46f, 165.84f, 66.32f, 165.83f, 65.22f, 165.82f)
            lineTo(x = 63.37f, y = 165.79f)
            lineTo(x = 63.2f, y = 167.63f)
            curveTo(63.08f, 168.86f, 62.88f, 170.19f, 62.62f, 171.41f)
            lineTo(x = 62.62f, y = 171.41f)
            curveTo(62.42f, 172.33f, 62.15f, 172.58f, 61.98f, 172.7f)
            curveTo(61.74f, 172.86f, 61.21f, 173.05f, 60.0f, 173.05f)
            curveTo(59.37f, 173.05f, 58.79f, 173.06f, 58.23f, 173.07f)
            curveTo(57.2f, 173.1f, 56.26f, 173.12f, 55.25f, 173.05f)
            curveTo(53.78f, 172.95f, 52.93f, 172.32f, 52.67f, 171.84f)
            lineTo(x = 52.66f, y = 171.83f)
            curveTo(52.52f, 171.58f, 52.38f, 171.28f, 52.25f, 170.2f)
            curveTo(52.11f, 169.07f, 52.0f, 167.27f, 51.85f, 164.1f)
            curveTo(51.68f, 160.57f, 51.73f, 157.21f, 51.9f, 154.42f)
            lineTo(x = 51.9f, y = 154.31f)
            lineTo(x = 51.9f, y = 154.2f)
            curveTo(51.67f, 149.45f, 51.69f, 145.71f, 51.99f, 143.0f)
            curveTo(52.14f, 141.64f, 52.35f, 140.62f, 52.61f, 139.89f)
            curveTo(52.87f, 139.13f, 53.11f, 138.87f, 53.18f, 138.82f)
            curveTo(53.58f, 138.49f, 54.04f, 138.15f, 54.53f, 137.78f)
            curveTo(55.46f, 137.07f, 56.48f, 136.29f, 57.36f, 135.51f)
            curveTo(58.78f, 134.25f, 60.16f, 132.73f, 61.04f, 130.72f)
            close()
            // The outer edge of the same band sits 2 units outside the inner edge on every side.
            // The left side is near x=49.9 against 51.9, and the bottom is at y=175.05 against
            // 173.05. Only the region between the two edges is filled.
            moveTo(x = 134.03f, y = 136.09f)
            curveTo(131.76f, 134.37f, 129.43f, 132.6f, 128.26f, 129.92f)
            curveTo(125.89f, 124.58f, 123.11f, 118.71f, 118.24f, 115.19f)
            curveTo(116.04f, 113.61f, 102.99f, 113.0f, 93.79f, 113.0f)
            curveTo(87.42f, 113.0f, 71.42f, 113.61f, 69.22f, 115.19f)
            curveTo(64.4f, 118.67f, 61.46f, 124.58f, 59.2f, 129.92f)
            curveTo(58.03f, 132.6f, 55.7f, 134.38f, 53.42f, 136.11f)
            curveTo(52.91f, 136.49f, 52.41f, 136.87f, 51.93f, 137.26f)
            curveTo(49.96f, 138.83f, 49.43f, 144.72f, 49.9f, 154.3f)
            curveTo(49.73f, 157.16f, 49.68f, 160.59f, 49.85f, 164.19f)
            curveTo(50.15f, 170.5f, 50.3f, 171.7f, 50.92f, 172.8f)
            curveTo(51.62f, 174.07f, 53.21f, 174.92f, 55.12f, 175.05f)
            curveTo(56.21f, 175.12f, 57.3f, 175.1f, 58.39f, 175.07f)
            curveTo(58.93f, 175.06f, 59.47f, 175.05f, 60.0f, 175.05f)
            curveTo(62.68f, 175.05f, 64.05f, 174.27f, 64.57f, 171.83f)
            curveTo(64.85f, 170.53f, 65.07f, 169.13f, 65.19f, 167.82f)
            curveTo(66.44f, 167.83f, 67.75f, 167.84f, 69.12f, 167.84f)
            lineTo(x = 71.42f, y = 166.71f)
            horizontalLineTo(x = 116.04f)
            lineTo(x = 118.34f, y = 167.84f)
            curveTo(119.71f, 167.84f, 121.02f, 167.83f, 122.27f, 167.82f)
            curveTo(122.4f, 169.12f, 122.61f, 170.53f, 122.89f, 171.83f)
            curveTo(123.41f, 174.28f, 124.78f, 175.05f, 127.46f, 175.05f)
            curveTo(128.0f, 175.05f, 128.53f, 175.06f, 129.07f, 175.07f)
            curveTo(130.16f, 175.1f, 131.25f, 175.12f, 132.34f, 175.05f)
            curveTo(134.25f, 174.92f, 135.84f, 174.07f, 136.55f, 172.8f)
            curveTo(137.16f, 171.7f, 137.31f, 170.5f, 137.61f, 164.19f)
            curveTo(137.78f, 160.62f, 137.74f, 157.22f, 137.57f, 154.22f)
            curveTo(138.03f, 144.7f, 137.49f, 138.82f, 135.54f, 137.26f)
            curveTo(135.04f, 136.87f, 134.54f, 136.48f, 134.03f, 136.1f)
            lineTo(x = 134.03f, y = 136.09f)
            close()
            // This small polygon and the one at 140 are mirror images about x=93.625. For example,
            // (128.42+58.83)/2 and (130.45+56.8)/2 both give 93.625. Neither overlaps another
            // subpath, so EvenOdd fills each one solid.
            moveTo(x = 128.42f, y = 140.97f)
            lineTo(x = 128.22f, y = 142.88f)
            lineTo(x = 128.22f, y = 142.78f)
            lineTo(x = 118.77f, y = 143.31f)
            lineTo(x = 118.88f, y = 145.3f)
            lineTo(x = 128.02f, y = 144.79f)
            lineTo(x = 127.82f, y = 146.74f)
            lineTo(x = 129.86f, y = 146.53f)
            lineTo(x = 130.45f, y = 140.79f)
            lineTo(x = 128.42f, y = 140.97f)
            close()
            moveTo(x = 58.83f, y = 140.97f)
            lineTo(x = 59.02f, y = 142.87f)
            lineTo(x = 59.03f, y = 142.78f)
            lineTo(x = 68.48f, y = 143.31f)
            lineTo(x = 68.37f, y = 145.3f)
            lineTo(x = 59.22f, y = 144.79f)
            lineTo(x = 59.42f, y = 146.74f)
            lineTo(x = 57.39f, y = 146.53f)
            lineTo(x = 56.8f, y = 140.79f)
            lineTo(x = 58.83f, y = 140.97f)
            close()
            // This shape lies wholly inside the subpath at 167, which spans x 47.9 to 57.8 and y
            // 127.65 to 134.21. Under EvenOdd the overlap is counted twice and stays clear, so
            // only the rim between the two shapes is painted.
            moveTo(x = 51.04f, y = 130.38f)
            lineTo(x = 51.03f, y = 130.38f)
            curveTo(50.63f, 130.49f, 50.38f, 130.69f, 50.21f, 130.98f)
            curveTo(50.1f, 131.18f, 50.03f, 131.42f, 50.01f, 131.64f)
            curveTo(50.0f, 131.75f, 50.0f, 131.84f, 50.0f, 131.89f)
            lineTo(x = 50.01f, y = 131.9f)
            curveTo(50.01f, 131.92f, 50.02f, 131.92f, 50.02f, 131.93f)
            curveTo(50.03f, 131.93f, 50.03f, 131.94f, 50.06f, 131.96f)
            curveTo(50.11f, 131.99f, 50.27f, 132.08f, 50.64f, 132.11f)
            lineTo(x = 50.64f, y = 132.11f)
            curveTo(51.32f, 132.19f, 52.29f, 132.21f, 53.13f, 132.21f)
            curveTo(53.68f, 132.21f, 54.13f, 132.2f, 54.34f, 132.19f)
            curveTo(54.4f, 132.18f, 54.56f, 132.12f, 54.74f, 131.94f)
            curveTo(54.98f, 131.71f, 55.46f, 131.1f, 55.68f, 129.65f)
            curveTo(54.34f, 129.69f, 52.39f, 130.04f, 51.04f, 130.38f)
            close()
            moveTo(x = 54.51f, y = 134.19f)
            lineTo(x = 54.49f, y = 134.19f)
            lineTo(x = 54.49f, y = 134.19f)
            lineTo(x = 54.49f, y = 134.19f)
            horizontalLineTo(x = 54.49f)
            curveTo(54.37f, 134.19f, 53.82f, 134.21f, 53.13f, 134.21f)
            curveTo(52.29f, 134.21f, 51.22f, 134.19f, 50.43f, 134.1f)
            curveTo(49.25f, 133.98f, 48.48f, 133.48f, 48.13f, 132.61f)
            curveTo(47.9f, 132.03f, 47.95f, 130.92f, 48.48f, 129.99f)
            curveTo(48.92f, 129.21f, 49.64f, 128.68f, 50.54f, 128.45f)
            curveTo(52.04f, 128.06f, 54.33f, 127.65f, 55.92f, 127.65f)
            curveTo(56.64f, 127.65f, 57.22f, 127.73f, 57.52f, 127.94f)
            curveTo(57.71f, 128.08f, 57.81f, 128.26f, 57.8f, 128.47f)
            curveTo(57.59f, 133.95f, 54.65f, 134.18f, 54.52f, 134.19f)
            lineTo(x = 54.51f, y = 134.19f)
            close()
            // This pair mirrors the pair at 151 and 167, with the inner shape again nested in the
            // next subpath. Here the mirror axis is x=93.75, from (131.82+55.68)/2, which is
            // slightly off the 93.625 axis of the polygons at 129 and 140.
            moveTo(x = 131.82f, y = 129.65f)
            curveTo(132.05f, 131.1f, 132.52f, 131.71f, 132.76f, 131.94f)
            curveTo(132.95f, 132.12f, 133.11f, 132.18f, 133.17f, 132.19f)
            curveTo(133.38f, 132.2f, 133.83f, 132.21f, 134.38f, 132.21f)
            curveTo(135.21f, 132.21f, 136.19f, 132.19f, 136.87f, 132.11f)
            lineTo(x = 136.87f, y = 132.11f)
            curveTo(137.23f, 132.08f, 137.4f, 131.99f, 137.45f, 131.96f)
            curveTo(137.47f, 131.94f, 137.48f, 131.93f, 137.49f, 131.93f)
            curveTo(137.49f, 131.92f, 137.49f, 131.92f, 137.5f, 131.9f)
            lineTo(x = 137.5f, y = 131.89f)
            curveTo(137.51f, 131.84f, 137.51f, 131.75f, 137.5f, 131.64f)
            curveTo(137.48f, 131.42f, 137.41f, 131.18f, 137.29f, 130.98f)
            curveTo(137.13f, 130.69f, 136.88f, 130.49f, 136.47f, 130.38f)
            lineTo(x = 136.47f, y = 130.38f)
            curveTo(135.12f, 130.04f, 133.17f, 129.69f, 131.82f, 129.65f)
            close()
            moveTo(x = 133.0f, y = 134.19f)
            lineTo(x = 132.99f, y = 134.19f)
            curveTo(132.86f, 134.18f, 129.92f, 133.95f, 129.71f, 128.47f)
            curveTo(129.7f, 128.26f, 129.8f, 128.08f, 129.99f, 127.94f)
            curveTo(130.29f, 127.73f, 130.87f, 127.65f, 131.59f, 127.65f)
            curveTo(133.18f, 127.65f, 135.46f, 128.06f, 136.97f, 128.45f)
            curveTo(137.87f, 128.68f, 138.59f, 129.21f, 139.03f, 129.99f)
            curveTo(139.56f, 130.92f, 139.61f, 132.03f, 139.38f, 132.61f)
            curveTo(139.03f, 133.48f, 138.26f, 133.98f, 137.08f, 134.1f)
            curveTo(136.28f, 134.19f, 135.22f, 134.21f, 134.38f, 134.21f)
            curveTo(133.68f, 134.21f, 133.14f, 134.19f, 133.02f, 134.19f)
            lineTo(x = 133.0f, y = 134.19f)
            close()
            // This outer shape spans x 71.59 to 115.87 and y 142.52 to 155.41. The two subpaths
            // that follow sit inside it and are cut out by EvenOdd.
            moveTo(x = 108.53f, y = 154.76f)
            curveTo(110.39f, 154.52f, 112.97f, 152.98f, 113.94f, 151.83f)
            curveTo(114.32f, 151.37f, 114.5f, 150.72f, 114.81f, 149.23f)
            curveTo(115.1f, 147.85f, 115.34f, 146.46f, 115.56f, 145.07f)
            curveTo(115.65f, 144.51f, 115.73f, 143.96f, 115.82f, 143.4f)
            lineTo(x = 115.82f, y = 143.4f)
            lineTo(x = 115.87f, y = 143.08f)
            curveTo(115.2f, 143.04f, 114.53f, 142.99f, 113.86f, 142.95f)
            curveTo(107.18f, 142.54f, 100.48f, 142.52f, 93.79f, 142.52f)
            curveTo(87.06f, 142.52f, 80.32f, 142.54f, 73.6f, 142.96f)
            curveTo(72.93f, 143.0f, 72.26f, 143.04f, 71.59f, 143.09f)
            lineTo(x = 71.66f, y = 143.54f)
            curveTo(71.74f, 144.05f, 71.82f, 144.56f, 71.9f, 145.07f)
            curveTo(72.12f, 146.45f, 72.36f, 147.83f, 72.64f, 149.19f)
            curveTo(72.96f, 150.72f, 73.14f, 151.37f, 73.53f, 151.83f)
            curveTo(74.49f, 152.98f, 77.07f, 154.52f, 78.93f, 154.76f)
            curveTo(82.17f, 155.16f, 86.64f, 155.41f, 93.9f, 155.41f)
            curveTo(101.04f, 155.41f, 105.31f, 155.16f, 108.53f, 154.76f)
            close()
            // This is the left cut-out. Its right side runs diagonally from (99.62, 144.54) down
            // to (82.73, 153.11). The right cut-out's diagonal starts at x=103.84 on nearly the
            // same top line, so a filled slanted strip about 4.2 units wide remains between the
            // two holes.
            moveTo(x = 73.91f, y = 144.94f)
            curveTo(80.49f, 144.54f, 87.12f, 144.52f, 93.79f, 144.52f)
            curveTo(95.74f, 144.52f, 97.68f, 144.52f, 99.62f, 144.54f)
            lineTo(x = 82.73f, y = 153.11f)
            curveTo(81.37f, 153.01f, 80.2f, 152.9f, 79.18f, 152.77f)
            lineTo(x = 79.17f, y = 152.77f)
            curveTo(78.61f, 152.7f, 77.76f, 152.39f, 76.87f, 151.89f)
            curveTo(75.98f, 151.39f, 75.33f, 150.86f, 75.06f, 150.55f)
            curveTo(75.05f, 150.52f, 75.01f, 150.46f, 74.96f, 150.29f)
            curveTo(74.87f, 150.0f, 74.76f, 149.56f, 74.6f, 148.78f)
            lineTo(x = 74.6f, y = 148.78f)
            curveTo(74.33f, 147.52f, 74.12f, 146.24f, 73.91f, 144.94f)
            close()
            moveTo(x = 75.06f, y = 150.55f)
            curveTo(75.06f, 150.55f, 75.07f, 150.55f, 75.07f, 150.55f)
            curveTo(75.07f, 150.55f, 75.06f, 150.55f, 75.06f, 150.55f)
            close()
            // This is the right cut-out, whose left edge is the diagonal from (103.87, 144.63) to
            // (86.75, 153.31). Together with the left hole, it leaves a rim of the outer shape
            // about 1.3 to 2.3 units wide on every side.
            moveTo(x = 113.56f, y = 144.93f)
            curveTo(110.33f, 144.74f, 107.09f, 144.63f, 103.84f, 144.58f)
            lineTo(x = 103.87f, y = 144.63f)
            lineTo(x = 86.75f, y = 153.31f)
            curveTo(88.77f, 153.38f, 91.13f, 153.41f, 93.9f, 153.41f)
            curveTo(101.0f, 153.41f, 105.18f, 153.16f, 108.29f, 152.77f)
            lineTo(x = 108.29f, y = 152.77f)
            curveTo(108.85f, 152.7f, 109.7f, 152.39f, 110.59f, 151.89f)
            curveTo(111.48f, 151.4f, 112.13f, 150.86f, 112.4f, 150.54f)
            curveTo(112.4f, 150.55f, 112.4f, 150.55f, 112.4f, 150.55f)
            curveTo(112.4f, 150.55f, 112.4f, 150.55f, 112.4f, 150.54f)
            curveTo(112.41f, 150.52f, 112.45f, 150.46f, 112.5f, 150.3f)
            curveTo(112.6f, 150.01f, 112.7f, 149.57f, 112.86f, 148.82f)
            curveTo(113.12f, 147.54f, 113.35f, 146.25f, 113.56f, 144.93f)
            close()
        }
        // A single subpath forms a band whose upper and lower edges are both curves that sag
        // toward the bottom. At the middle they sit 2 units apart, at y=99 and y=101, and the
        // short end segments join them. Since the one loop does not overlap itself, NonZero fills
        // the whole band. This band spans x 62.97 to 128.03, or 65 units.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 128.03f, y = 90.95f)
            curveTo(127.69f, 90.38f, 127.36f, 89.8f, 127.01f, 89.22f)
            curveTo(118.32f, 95.39f, 107.76f, 99.0f, 96.39f, 99.0f)
            curveTo(84.23f, 99.0f, 73.01f, 94.88f, 64.0f, 87.92f)
            lineTo(x = 62.97f, y = 89.65f)
            curveTo(72.28f, 96.78f, 83.85f, 101.0f, 96.39f, 101.0f)
            curveTo(108.14f, 101.0f, 119.04f, 97.29f, 128.03f, 90.95f)
            close()
        }
        // This is the same kind of band, placed higher and narrower: its edges are at y=84 and
        // y=86 in the middle, and it spans x 70.63 to 120.45, or about 50 units.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 120.45f, y = 78.04f)
            curveTo(120.11f, 77.46f, 119.77f, 76.88f, 119.43f, 76.3f)
            curveTo(112.96f, 81.14f, 105.0f, 84.0f, 96.39f, 84.0f)
            curveTo(87.01f, 84.0f, 78.4f, 80.62f, 71.66f, 74.97f)
            lineTo(x = 70.63f, y = 76.71f)
            curveTo(77.67f, 82.52f, 86.63f, 86.0f, 96.39f, 86.0f)
            curveTo(105.38f, 86.0f, 113.69f, 83.05f, 120.45f, 78.04f)
            close()
        }
        // This is the third and shortest band. Its edges are at y=69 and y=71, it spans x 77.99 to
        // 112.47, or about 34.5 units, and unlike the other two it is traced bottom edge first.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 77.99f, y = 64.29f)
            curveTo(82.63f, 68.47f, 88.72f, 71.0f, 95.39f, 71.0f)
            curveTo(101.9f, 71.0f, 107.87f, 68.58f, 112.47f, 64.57f)
            curveTo(112.12f, 63.98f, 111.77f, 63.4f, 111.43f, 62.82f)
            curveTo(107.14f, 66.67f, 101.52f, 69.0f, 95.39f, 69.0f)
            curveTo(89.1f, 69.0f, 83.35f, 66.55f, 79.03f, 62.53f)
            lineTo(x = 77.99f, y = 64.29f)
            close()
        }
        // One loop traces both sides of a 2-unit outline. Its right round lobe is centred at
        // (116.92, 39.52) with radius 12.01 inside and 14.01 outside, its left lobe is centred at
        // (70.88, 39.52) with the same radii, and its top curve runs at y=13.5 inside and y=11.5
        // outside.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(x = 72.94f, y = 27.69f)
            lineTo(x = 74.84f, y = 28.01f)
            lineTo(x = 75.24f, y = 26.14f)
            curveTo(76.79f, 18.91f, 83.21f, 13.5f, 90.9f, 13.5f)
            curveTo(99.31f, 13.5f, 106.2f, 19.98f, 106.86f, 28.22f)
            lineTo(x = 107.14f, y = 31.72f)
            lineTo(x = 110.01f, y = 29.7f)
            curveTo(111.96f, 28.32f, 114.34f, 27.51f, 116.92f, 27.51f)
            curveTo(123.55f, 27.51f, 128.93f, 32.89f, 128.93f, 39.52f)
            curveTo(128.93f, 46.16f, 123.55f, 51.53f, 116.92f, 51.53f)
            // The band stops at these short horizontal runs and turns back instead of closing
            // along the bottom. This leaves x 81.5 to 110.77 along y 51.53 to 53.53 unpainted, and
            // the red triangle's x range, 81.68 to 110.24, falls inside that gap.
            horizontalLineTo(x = 110.77f)
            lineTo(x = 111.79f, y = 53.4f)
            curveTo(111.81f, 53.45f, 111.83f, 53.49f, 111.85f, 53.53f)
            horizontalLineTo(x = 116.92f)
            curveTo(124.66f, 53.53f, 130.93f, 47.26f, 130.93f, 39.52f)
            curveTo(130.93f, 31.78f, 124.66f, 25.51f, 116.92f, 25.51f)
            curveTo(114.7f, 25.51f, 112.61f, 26.02f, 110.75f, 26.94f)
            curveTo(110.08f, 27.26f, 109.45f, 27.64f, 108.85f, 28.06f)
            curveTo(108.79f, 27.32f, 108.69f, 26.59f, 108.54f, 25.87f)
            curveTo(106.86f, 17.67f, 99.6f, 11.5f, 90.9f, 11.5f)
            curveTo(82.25f, 11.5f, 75.03f, 17.59f, 73.28f, 25.72f)
            curveTo(72.5f, 25.58f, 71.7f, 25.51f, 70.88f, 25.51f)
            curveTo(63.14f, 25.51f, 56.87f, 31.78f, 56.87f, 39.52f)
            curveTo(56.87f, 47.26f, 63.14f, 53.53f, 70.88f, 53.53f)
            horizontalLineTo(x = 80.42f)
            curveTo(80.44f, 53.49f, 80.46f, 53.45f, 80.49f, 53.4f)
            lineTo(x = 81.5f, y = 51.53f)
            horizontalLineTo(x = 70.88f)
            curveTo(64.25f, 51.53f, 58.87f, 46.16f, 58.87f, 39.52f)
            curveTo(58.87f, 32.89f, 64.25f, 27.51f, 70.88f, 27.51f)
            curveTo(71.59f, 27.51f, 72.27f, 27.57f, 72.94f, 27.69f)
            close()
        }
        // Color(Long) reads its argument as 0xAARRGGBB. With the leading FF byte and fillAlpha 1f,
        // this path and the two after it are fully opaque. This first one is a plain rectangle
        // 1.67 wide (95.06 to 96.73) and 2.22 tall (50.18 to 52.4).
        path(
            fill = SolidColor(Color(0xFFE52715)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 96.73f, y = 50.18f)
            verticalLineTo(y = 52.4f)
            horizontalLineTo(x = 95.06f)
            verticalLineTo(y = 50.18f)
            horizontalLineTo(x = 96.73f)
            close()
        }
        // A bar that narrows from 1.71 units wide at y=40.54 to 1.32 units at y=48.89. It ends
        // 1.29 units above the rectangle, and both are centred near x=95.9, in line with the inner
        // apex of the triangle at x=95.96.
        path(
            fill = SolidColor(Color(0xFFE52715)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(x = 96.75f, y = 40.54f)
            lineTo(x = 96.56f, y = 48.89f)
            horizontalLineTo(x = 95.24f)
            lineTo(x = 95.04f, y = 40.54f)
            horizontalLineTo(x = 96.75f)
            close()
        }
        // The outer triangle has rounded corners: its apex arc passes through (94.78, 31.7) and
        // (97.14, 31.7), and its base is at y=57.21. Because the fill rule is EvenOdd, the inner
        // triangle traced next becomes a hole, leaving an outline whose base is 2 units thick.
        path(
            fill = SolidColor(Color(0xFFE52715)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(x = 94.78f, y = 31.7f)
            curveTo(95.29f, 30.77f, 96.63f, 30.77f, 97.14f, 31.7f)
            lineTo(x = 109.76f, y = 55.24f)
            curveTo(110.24f, 56.13f, 109.59f, 57.21f, 108.58f, 57.21f)
            horizontalLineTo(x = 83.34f)
            curveTo(82.33f, 57.21f, 81.68f, 56.13f, 82.16f, 55.24f)
            lineTo(x = 94.78f, y = 31.7f)
            close()
            // This inner triangle has its apex at (95.96, 33.74) and its base at y=55.21. The bar
            // and rectangle drawn earlier lie within its y range of 33.74 to 55.21, so they show
            // through the hole rather than being covered by the outline.
            moveTo(x = 84.45f, y = 55.21f)
            lineTo(x = 95.96f, y = 33.74f)
            lineTo(x = 107.47f, y = 55.21f)
            horizontalLineTo(x = 84.45f)
            close()
        }
    }.build()
}

/**
 * Exposed as an extension on IconAssets, so callers reach it through that receiver. Every
 * read returns the one instance cached above.
 */
public val IconAssets.Illustrations192AllUncategorisedServerDownDark: ImageVector
    get() = serverDownDark
