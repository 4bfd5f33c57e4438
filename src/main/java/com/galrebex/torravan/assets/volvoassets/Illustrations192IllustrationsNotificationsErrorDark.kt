/*
 * Builds a 192 by 192 dp vector image from two filled paths, once and lazily, and shows it in a
 * tooling preview. The first path is white at 64% alpha. It draws an outline band about two units
 * wide: a ring on top, a tall body, a flat base and a rounded cap under the base. The second path
 * is opaque and draws a triangular band with an upright bar and a small rectangle inside. Even-odd
 * filling turns each inner contour into a hole.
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
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The lazy delegate belongs to the property, not to a receiver, so the image is built once and
 * every read gets the same cached ImageVector.
 */
public val VolvoAssets.Illustrations192IllustrationsNotificationsErrorDark: ImageVector by
    lazy {
        // The viewport and default size are both 192, so one path unit is one dp; at the preview's
        // 128 dp each unit draws at 128/192 = 2/3 dp.
        ImageVector.Builder(
                name = "Illustrations192IllustrationsNotificationsErrorDark",
                defaultWidth = 192.0.dp,
                defaultHeight = 192.0.dp,
                viewportWidth = 192f,
                viewportHeight = 192f,
            )
            .apply {
                // Only a fill brush is given, so the stroke settings draw nothing. A fill alpha of
                // 0.64 lets the background show through the white.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    pathFillType = PathFillType.EvenOdd,
                    fillAlpha = 0.64f,
                    strokeAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineWidth = 0f,
                ) {
                    // The ring is centred at (97.05, 46.17). Its outer radius is 9.17 (97.05 -
                    // 87.88) and its inner radius is 7.18 (104.23 - 97.05), so the band is about 2
                    // units wide. The single contour runs along outer and inner edges in turn.
                    moveTo(87.88f, 46.17f)
                    curveTo(87.88f, 41.11f, 91.99f, 37.0f, 97.05f, 37.0f)
                    curveTo(102.12f, 37.0f, 106.23f, 41.11f, 106.23f, 46.17f)
                    curveTo(106.23f, 47.29f, 106.03f, 48.36f, 105.66f, 49.35f)
                    curveTo(118.53f, 53.39f, 128.17f, 66.02f, 128.38f, 81.0f)
                    horizontalLineTo(128.38f)
                    verticalLineTo(81.5f)
                    verticalLineTo(82.0f)
                    verticalLineTo(114.89f)
                    // The right side ends in a short spur toward (130.01, 117.3) rather than
                    // joining the base, leaving the lower right of the outline open beside the
                    // triangle.
                    lineTo(130.01f, 117.3f)
                    lineTo(128.94f, 119.29f)
                    lineTo(126.55f, 115.76f)
                    lineTo(126.38f, 115.5f)
                    verticalLineTo(115.2f)
                    verticalLineTo(83.0f)
                    horizontalLineTo(126.36f)
                    lineTo(126.38f, 81.99f)
                    curveTo(126.38f, 81.82f, 126.38f, 81.66f, 126.38f, 81.5f)
                    curveTo(126.38f, 66.74f, 116.68f, 54.39f, 104.02f, 50.95f)
                    lineTo(102.81f, 50.63f)
                    lineTo(103.4f, 49.52f)
                    curveTo(103.93f, 48.52f, 104.23f, 47.38f, 104.23f, 46.17f)
                    curveTo(104.23f, 42.21f, 101.01f, 39.0f, 97.05f, 39.0f)
                    curveTo(93.09f, 39.0f, 89.88f, 42.21f, 89.88f, 46.17f)
                    curveTo(89.88f, 47.36f, 90.17f, 48.47f, 90.67f, 49.45f)
                    lineTo(91.24f, 50.56f)
                    lineTo(90.03f, 50.88f)
                    curveTo(77.23f, 54.2f, 67.38f, 66.62f, 67.38f, 81.5f)
                    curveTo(67.38f, 81.66f, 67.38f, 81.82f, 67.39f, 81.99f)
                    lineTo(67.4f, 83.0f)
                    horizontalLineTo(67.38f)
                    verticalLineTo(114.89f)
                    verticalLineTo(115.19f)
                    lineTo(67.21f, 115.44f)
                    lineTo(57.87f, 129.5f)
                    horizontalLineTo(123.47f)
                    lineTo(122.39f, 131.5f)
                    horizontalLineTo(106.6f)
                    // The cap is an arc from (106.6, 131.5) down to y 140 and back up to (87.92,
                    // 131.5), so it hangs 8.5 units below the base.
                    curveTo(106.16f, 136.27f, 102.15f, 140.0f, 97.26f, 140.0f)
                    curveTo(92.38f, 140.0f, 88.37f, 136.27f, 87.92f, 131.5f)
                    horizontalLineTo(56.0f)
                    horizontalLineTo(54.13f)
                    lineTo(55.17f, 129.95f)
                    lineTo(65.38f, 114.58f)
                    verticalLineTo(82.0f)
                    verticalLineTo(81.5f)
                    verticalLineTo(81.0f)
                    horizontalLineTo(65.39f)
                    curveTo(65.6f, 65.9f, 75.39f, 53.19f, 88.41f, 49.25f)
                    curveTo(88.07f, 48.29f, 87.88f, 47.25f, 87.88f, 46.17f)
                    close()
                    // This second subpath lies inside the cap region the first contour encloses,
                    // so even-odd fill makes it a hole. That leaves a 2-unit rim, since its bottom
                    // is at 138 and the outer bottom is at 140.
                    moveTo(89.95f, 131.62f)
                    curveTo(90.44f, 135.22f, 93.53f, 138.0f, 97.26f, 138.0f)
                    curveTo(101.0f, 138.0f, 104.09f, 135.22f, 104.58f, 131.62f)
                    lineTo(103.19f, 131.62f)
                    lineTo(97.26f, 131.62f)
                    lineTo(91.34f, 131.62f)
                    lineTo(89.95f, 131.62f)
                    close()
                }
                // Paths paint in order, so this one lies over the first wherever they meet.
                path(
                    fill = SolidColor(Color(0xFFFF3320)),
                    pathFillType = PathFillType.EvenOdd,
                    fillAlpha = 1.0f,
                    strokeAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineWidth = 0f,
                ) {
                    // The inner triangle has its apex at (143, 105.77) and its base at y 141.
                    // Under even-odd fill it becomes the hole inside the rounded outer triangle.
                    moveTo(143.0f, 105.77f)
                    lineTo(161.89f, 141.0f)
                    horizontalLineTo(124.11f)
                    lineTo(143.0f, 105.77f)
                    close()
                    // The outer triangle has rounded corners and runs about 2 units wider (base at
                    // 143 against 141), so what gets painted is a triangular band.
                    moveTo(141.24f, 104.83f)
                    curveTo(141.99f, 103.42f, 144.01f, 103.42f, 144.76f, 104.83f)
                    lineTo(163.66f, 140.05f)
                    curveTo(164.37f, 141.39f, 163.4f, 143.0f, 161.89f, 143.0f)
                    horizontalLineTo(124.11f)
                    curveTo(122.6f, 143.0f, 121.63f, 141.39f, 122.34f, 140.05f)
                    lineTo(141.24f, 104.83f)
                    close()
                    // A 2.5 by 3.32 rectangle centred near x 143. It sits within the hole, where
                    // it is enclosed once, so it paints solid.
                    moveTo(144.15f, 133.53f)
                    verticalLineTo(136.85f)
                    horizontalLineTo(141.65f)
                    verticalLineTo(133.53f)
                    horizontalLineTo(144.15f)
                    close()
                    // The bar is 2.55 wide at y 119.1 and narrows to 1.97 at y 131.6, leaving a
                    // 1.93 gap above the rectangle.
                    moveTo(144.18f, 119.1f)
                    lineTo(143.9f, 131.6f)
                    horizontalLineTo(141.93f)
                    lineTo(141.63f, 119.1f)
                    horizontalLineTo(144.18f)
                    close()
                }
            }
            .build()
    }

@Preview
@Composable
fun Illustrations192IllustrationsNotificationsErrorDarkPreview() {
    Column {
        // At 128 dp the 192-unit viewport is scaled to two thirds.
        Image(
            imageVector = VolvoAssets.Illustrations192IllustrationsNotificationsErrorDark,
            contentDescription = "Illustrations192IllustrationsNotificationsErrorDark",
            modifier = Modifier.size(128.dp),
        )
    }
}
