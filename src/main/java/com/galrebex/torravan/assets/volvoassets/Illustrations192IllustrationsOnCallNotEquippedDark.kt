/*
 * Builds a 192 by 192 vector illustration once, caches it, and exposes it through an extension on
 * VolvoAssets, with a preview that draws it. The lazy value holds an ImageVector made of two
 * paths: a translucent white even-odd fill holding a rounded frame and several glyph outlines, and
 * a red diagonal stroke drawn over it. Every white contour near the diagonal is cut back along two
 * lines parallel to that stroke, so the stroke sits in a clear band. Each call of the getter
 * returns the same cached instance, and the preview reads the image through that getter.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Kotlin's default lazy mode synchronizes the first read of value, so the builder block runs at
 * most once and every later read returns the same ImageVector. Holding it in a top-level property
 * keeps the path building out of each recomposition.
 */
private val illustrationNotEquippedDark: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Illustrations192IllustrationsOnCallNotEquippedDark",
        defaultWidth = 192.dp, defaultHeight = 192.dp,
        viewportWidth = 192f, viewportHeight = 192f
    ).apply {
        // Even-odd filling turns any contour nested inside another into a hole, which is how the
        // inner ring starting at 84.19, 85.14 stays transparent inside the ring starting at 82.08,
        // 87.06. With non-zero filling, such holes would depend on winding direction. White at
        // alpha 0.64 lets the background show through.
        path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 0.64f, pathFillType = PathFillType.EvenOdd) {
            // Frame piece for the top-left half is a 2-unit-wide rounded square band, with an
            // outer edge from 47 to 145 and an inner edge from 49 to 143. One contour traces the
            // outer edge and comes back along the inner edge. Both ends are cut on the line x + y
            // = 187.76, since 137.15 + 50.61 and 52.05 + 135.71 both give 187.76.
            moveTo(137.15f, 50.61f)
            curveTo(136.35f, 50.04f, 135.51f, 49.52f, 134.63f, 49.07f)
            curveTo(130.56f, 47f, 125.24f, 47f, 114.6f, 47f)
            horizontalLineTo(77.4f)
            curveTo(66.76f, 47f, 61.44f, 47f, 57.37f, 49.07f)
            curveTo(53.8f, 50.89f, 50.89f, 53.8f, 49.07f, 57.37f)
            curveTo(47f, 61.44f, 47f, 66.76f, 47f, 77.4f)
            verticalLineTo(114.6f)
            curveTo(47f, 125.24f, 47f, 130.56f, 49.07f, 134.63f)
            curveTo(49.52f, 135.51f, 50.04f, 136.35f, 50.61f, 137.15f)
            // Cut across the band from outer to inner edge, stepping +1.44 in x and -1.44 in y, so
            // it runs at 45 degrees, parallel to the red stroke.
            lineTo(52.05f, 135.71f)
            curveTo(51.61f, 135.08f, 51.21f, 134.41f, 50.85f, 133.72f)
            curveTo(49.99f, 132.01f, 49.5f, 129.96f, 49.25f, 126.92f)
            curveTo(49f, 123.85f, 49f, 119.95f, 49f, 114.6f)
            verticalLineTo(77.4f)
            curveTo(49f, 72.05f, 49f, 68.15f, 49.25f, 65.08f)
            curveTo(49.5f, 62.04f, 49.99f, 59.99f, 50.85f, 58.28f)
            curveTo(52.48f, 55.08f, 55.08f, 52.48f, 58.28f, 50.85f)
            curveTo(59.99f, 49.99f, 62.04f, 49.5f, 65.08f, 49.25f)
            curveTo(68.15f, 49f, 72.05f, 49f, 77.4f, 49f)
            horizontalLineTo(114.6f)
            curveTo(119.95f, 49f, 123.85f, 49f, 126.92f, 49.25f)
            curveTo(129.96f, 49.5f, 132.01f, 49.99f, 133.72f, 50.85f)
            curveTo(134.41f, 51.21f, 135.08f, 51.61f, 135.71f, 52.05f)
            lineTo(137.15f, 50.61f)
            close()
            // Glyph pieces on the upper-left side end on the same x + y = 187.76 cut, here 111.77
            // + 75.99, so no white reaches into the band around the stroke.
            moveTo(114.52f, 73.24f)
            verticalLineTo(68.25f)
            curveTo(114.52f, 67.61f, 114.14f, 67.29f, 113.5f, 67.22f)
            horizontalLineTo(113.11f)
            horizontalLineTo(112.79f)
            curveTo(112.09f, 67.22f, 111.77f, 67.61f, 111.77f, 68.25f)
            verticalLineTo(75.99f)
            lineTo(114.52f, 73.24f)
            close()
            // Pieces beyond the stroke start on the opposite cut, x + y = 196.24, as 111.77 +
            // 84.47 and 114.52 + 81.72 show.
            moveTo(111.77f, 84.47f)
            lineTo(114.52f, 81.72f)
            verticalLineTo(88.34f)
            curveTo(114.46f, 89.05f, 114.14f, 89.37f, 113.5f, 89.37f)
            horizontalLineTo(111.77f)
            horizontalLineTo(110.17f)
            curveTo(109.53f, 89.43f, 109.15f, 89.17f, 109.02f, 88.53f)
            lineTo(108.68f, 87.56f)
            lineTo(110.86f, 85.38f)
            lineTo(111.19f, 86.36f)
            curveTo(111.26f, 86.55f, 111.39f, 86.61f, 111.51f, 86.61f)
            curveTo(111.58f, 86.61f, 111.64f, 86.55f, 111.77f, 86.29f)
            verticalLineTo(84.47f)
            close()
            // This contour is closed on the near side of the band: 108.68 + 79.08 and 102.17 +
            // 85.59 both give 187.76.
            moveTo(108.68f, 79.08f)
            lineTo(104.86f, 67.99f)
            curveTo(104.6f, 67.48f, 104.22f, 67.22f, 103.71f, 67.22f)
            horizontalLineTo(101.98f)
            horizontalLineTo(100.38f)
            curveTo(99.61f, 67.22f, 99.29f, 67.61f, 99.29f, 68.25f)
            verticalLineTo(78.36f)
            verticalLineTo(88.34f)
            curveTo(99.29f, 88.38f, 99.29f, 88.42f, 99.29f, 88.46f)
            lineTo(102.17f, 85.59f)
            verticalLineTo(70.36f)
            curveTo(102.04f, 70.1f, 102.11f, 69.97f, 102.36f, 69.91f)
            curveTo(102.49f, 69.91f, 102.55f, 70.04f, 102.68f, 70.29f)
            lineTo(106.49f, 81.26f)
            lineTo(108.68f, 79.08f)
            close()
            // Small sliver left where a glyph meets the band, closed on the 187.76 line at 86.49 +
            // 101.27 and 85.45 + 102.31.
            moveTo(86.49f, 101.27f)
            curveTo(85.95f, 101.42f, 85.58f, 101.73f, 85.47f, 102.25f)
            lineTo(85.45f, 102.31f)
            lineTo(86.49f, 101.27f)
            close()
            // Glyph contour whose cut ends at 67.29 + 120.47 and 65 + 122.76, both on the 187.76
            // line.
            moveTo(67.29f, 120.47f)
            curveTo(66.24f, 120.29f, 65.51f, 119.86f, 65.1f, 119.21f)
            curveTo(64.33f, 118.25f, 64.01f, 115.94f, 64.01f, 112.36f)
            curveTo(64.01f, 108.77f, 64.33f, 106.47f, 65.1f, 105.45f)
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
            curveTo(63.46f, 121.83f, 64.15f, 122.38f, 65f, 122.76f)
            lineTo(67.29f, 120.47f)
            close()
            // Piece on the far side of the band, beginning on the 196.24 cut at 72.81 + 123.43 and
            // 75.49 + 120.75.
            moveTo(72.81f, 123.43f)
            lineTo(75.49f, 120.75f)
            curveTo(75.73f, 120.93f, 75.85f, 121.23f, 75.85f, 121.64f)
            verticalLineTo(122.02f)
            verticalLineTo(122.34f)
            curveTo(75.79f, 123.11f, 75.47f, 123.43f, 74.83f, 123.43f)
            horizontalLineTo(72.81f)
            close()
            // Frame piece for the bottom-right half mirrors the first piece, with its cut ends on
            // x + y = 196.24 (56.29 + 139.95 and 141.39 + 54.85). The band between 187.76 and
            // 196.24 is 8.48 wide in x + y, about 6 units measured across. That leaves 2 units of
            // clearance on each side of the 2-unit stroke lying on x + y = 192.
            moveTo(56.29f, 139.95f)
            curveTo(56.92f, 140.39f, 57.59f, 140.79f, 58.28f, 141.15f)
            curveTo(59.99f, 142.01f, 62.04f, 142.5f, 65.08f, 142.75f)
            curveTo(68.15f, 143f, 72.05f, 143f, 77.4f, 143f)
            horizontalLineTo(114.6f)
            curveTo(119.95f, 143f, 123.85f, 143f, 126.92f, 142.75f)
            curveTo(129.96f, 142.5f, 132.01f, 142.01f, 133.72f, 141.15f)
            curveTo(136.92f, 139.52f, 139.52f, 136.92f, 141.15f, 133.72f)
            curveTo(142.01f, 132.01f, 142.5f, 129.96f, 142.75f, 126.92f)
            curveTo(143f, 123.85f, 143f, 119.95f, 143f, 114.6f)
            verticalLineTo(77.4f)
            curveTo(143f, 72.05f, 143f, 68.15f, 142.75f, 65.08f)
            curveTo(142.5f, 62.04f, 142.01f, 59.99f, 141.15f, 58.28f)
            curveTo(140.79f, 57.59f, 140.39f, 56.92f, 139.95f, 56.29f)
            lineTo(141.39f, 54.85f)
            curveTo(141.96f, 55.65f, 142.48f, 56.49f, 142.93f, 57.37f)
            curveTo(145f, 61.44f, 145f, 66.76f, 145f, 77.4f)
            verticalLineTo(114.6f)
            curveTo(145f, 125.24f, 145f, 130.56f, 142.93f, 134.63f)
            curveTo(141.11f, 138.2f, 138.2f, 141.11f, 134.63f, 142.93f)
            curveTo(130.56f, 145f, 125.24f, 145f, 114.6f, 145f)
            horizontalLineTo(77.4f)
            curveTo(66.76f, 145f, 61.44f, 145f, 57.37f, 142.93f)
            curveTo(56.49f, 142.48f, 55.65f, 141.96f, 54.85f, 141.39f)
            lineTo(56.29f, 139.95f)
            close()
            // This contour starts on the 196.24 cut, as 81.71 + 114.53 and 91.63 + 104.61 show, so
            // its part nearest the stroke is clipped away like the frame.
            moveTo(81.71f, 114.53f)
            lineTo(85.98f, 110.27f)
            lineTo(84.7f, 114.53f)
            horizontalLineTo(91.61f)
            lineTo(89.37f, 106.88f)
            lineTo(91.63f, 104.61f)
            lineTo(97.05f, 122.34f)
            curveTo(97.18f, 123.05f, 96.92f, 123.43f, 96.28f, 123.43f)
            horizontalLineTo(95.26f)
            curveTo(94.56f, 123.43f, 94.17f, 123.11f, 94.04f, 122.47f)
            lineTo(92.51f, 117.41f)
            horizontalLineTo(83.87f)
            lineTo(82.33f, 122.47f)
            curveTo(82.08f, 123.11f, 81.69f, 123.43f, 81.18f, 123.43f)
            horizontalLineTo(80.09f)
            curveTo(79.39f, 123.43f, 79.13f, 123.05f, 79.32f, 122.34f)
            lineTo(81.71f, 114.53f)
            close()
            // Inner contour lying wholly inside the next one; the even-odd rule draws it as a
            // hole, leaving a white ring.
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
            // The next contour repeats this shape shifted about 18.12 units to the right (114.52
            // becomes 132.64), so changing this shape means changing both contours the same way.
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
        // Stroke-only path: the fill colour has zero alpha, so the open two-point path gets no
        // fill, while the stroke colour is fully opaque, unlike the white fill. It is added after
        // the white path, so it is drawn on top of it.
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFFFF5050)),
            strokeLineWidth = 2f, strokeLineCap = StrokeCap.Square
        ) {
            // Both endpoints satisfy x + y = 192 (36.72 + 155.28 and 154.56 + 37.44), so the line
            // runs at 45 degrees midway between the two cuts. It starts and ends outside the
            // frame, which spans 47 to 145.
            moveTo(36.72f, 155.28f)
            lineTo(154.56f, 37.44f)
        }
    }.build()
}

/**
 * Returns the cached vector; the first call builds it, and later calls return that same instance.
 */
fun VolvoAssets.getIllustrations192IllustrationsOnCallNotEquippedDark(): ImageVector =
    illustrationNotEquippedDark.value

/**
 * Preview-only composable for the IDE; it is private, so no other file can call it.
 */
@Preview
@Composable
private fun Illustrations192IllustrationsOnCallNotEquippedDarkPreview() {
    Column(
        modifier = Modifier,
    ) {
        // Draws the illustration at 128 dp, so each path unit becomes 128 / 192 = 2/3 dp and the
        // 2-unit stroke shows about 1.33 dp wide.
        Image(
            imageVector = VolvoAssets.getIllustrations192IllustrationsOnCallNotEquippedDark(),
            contentDescription = "Illustrations192IllustrationsOnCallNotEquippedDark",
            modifier = Modifier.size(128.dp),
        )
    }
}
