/*
 * Builds a 192 by 192 vector illustration of a wall charger with a warning triangle, and exposes
 * it as an extension property on the shared assets object. The drawing is made of two paths. The
 * first is a translucent black outline path that uses EvenOdd, so nested contours become
 * 2-unit-wide strokes. The second is an opaque colored path for the warning triangle and its
 * exclamation mark. The image is built lazily on first access, and the preview composable reads it
 * through the same property.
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
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The default lazy mode is synchronized, so the builder runs at most once, on the first read of
 * the extension property. Every later read returns that same ImageVector instance.
 */
private val illustrationLazy: Lazy<ImageVector> = lazy {
    // The viewport equals the default size, so one path unit is one dp at default size. In the 128
    // dp preview, each unit shrinks to 128/192, or about 0.67 dp.
    Builder(
        name = "Illustrations192IllustrationsWallChargerFailureLight",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192f,
        viewportHeight = 192f,
    ).apply {
        // A fillAlpha of 0.56 scales the opaque black, so every outline here draws at 56% opacity.
        // Because the stroke is null, the stroke settings have no visible effect.
        path(
            fill = SolidColor(Color(0xff000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4f,
            pathFillType = EvenOdd,
        ) {
            // This outer contour reaches x 151 and x 139. The contour starting at (133.01, 43.4)
            // sits inside it at x 149 and x 141, so EvenOdd hollows it into a 2-unit outline.
            moveTo(132.99f, 40.6f)
            lineTo(133.7f, 41.28f)
            lineTo(148.21f, 55.37f)
            curveTo(149.99f, 57.1f, 151.0f, 59.48f, 151.0f, 61.97f)
            verticalLineTo(93.0f)
            verticalLineTo(94.0f)
            horizontalLineTo(150.0f)
            horizontalLineTo(146.0f)
            // The diagonal end from (146, 118.51) to (144, 114.78) has a slope of about 1.86. That
            // matches the warning triangle's right edge, so the stem stops parallel to the
            // triangle with a gap.
            verticalLineTo(118.51f)
            lineTo(144.0f, 114.78f)
            verticalLineTo(94.0f)
            horizontalLineTo(140.0f)
            horizontalLineTo(139.0f)
            verticalLineTo(93.0f)
            verticalLineTo(68.97f)
            curveTo(139.0f, 67.02f, 138.21f, 65.16f, 136.81f, 63.8f)
            lineTo(123.81f, 51.22f)
            lineTo(123.07f, 50.51f)
            lineTo(123.79f, 49.79f)
            lineTo(132.29f, 41.29f)
            lineTo(132.99f, 40.6f)
            close()
            // This is a thin arc segment under the triangle, clipped flat at y 149.23, which is
            // just below the triangle's lowest point at y 147.
            moveTo(135.18f, 149.23f)
            curveTo(136.1f, 150.31f, 137.47f, 151.0f, 139.0f, 151.0f)
            curveTo(140.53f, 151.0f, 141.9f, 150.31f, 142.82f, 149.23f)
            horizontalLineTo(145.21f)
            curveTo(144.04f, 151.47f, 141.7f, 153.0f, 139.0f, 153.0f)
            curveTo(136.3f, 153.0f, 133.96f, 151.47f, 132.79f, 149.23f)
            horizontalLineTo(135.18f)
            close()

            // The cable bend ends with a short slant up to (134, 107.24), just short of the
            // triangle's top-left corner near (135.13, 108.83).
            moveTo(134.0f, 107.24f)
            verticalLineTo(105.19f)
            curveTo(134.0f, 100.11f, 129.88f, 96.0f, 124.81f, 96.0f)
            lineTo(122.0f, 96.0f)
            lineTo(122.0f, 98.0f)
            lineTo(124.81f, 98.0f)
            curveTo(128.78f, 98.0f, 132.0f, 101.22f, 132.0f, 105.19f)
            verticalLineTo(110.67f)
            lineTo(133.37f, 108.11f)
            curveTo(133.55f, 107.78f, 133.76f, 107.49f, 134.0f, 107.24f)
            close()
            // This single contour traces the charger body's outer rounded rectangle (x 39.44 to
            // 119.48) and then its inner one (x 41.44 to 117.48). The right side is cut between y
            // 133.23 and 149.23, where the triangle overlaps.
            moveTo(119.9f, 133.23f)
            lineTo(119.48f, 49.17f)
            curveTo(119.46f, 44.66f, 115.8f, 41.02f, 111.29f, 41.02f)
            horizontalLineTo(47.63f)
            curveTo(43.11f, 41.02f, 39.44f, 44.69f, 39.44f, 49.21f)
            verticalLineTo(144.79f)
            curveTo(39.44f, 149.31f, 43.11f, 152.98f, 47.63f, 152.98f)
            horizontalLineTo(111.77f)
            curveTo(114.65f, 152.98f, 117.19f, 151.49f, 118.65f, 149.23f)
            horizontalLineTo(118.01f)
            curveTo(117.42f, 149.23f, 116.88f, 149.11f, 116.4f, 148.9f)
            curveTo(115.26f, 150.18f, 113.61f, 150.98f, 111.77f, 150.98f)
            horizontalLineTo(47.63f)
            curveTo(44.21f, 150.98f, 41.44f, 148.21f, 41.44f, 144.79f)
            verticalLineTo(49.21f)
            curveTo(41.44f, 45.79f, 44.21f, 43.02f, 47.63f, 43.02f)
            horizontalLineTo(111.29f)
            curveTo(114.7f, 43.02f, 117.46f, 45.77f, 117.48f, 49.18f)
            // This slant from (117.92, 136.93) to (119.9, 133.23) has a slope of about 1.87. That
            // parallels the triangle's left edge, which passes x of about 120 at y 136.93.
            lineTo(117.92f, 136.93f)
            lineTo(119.9f, 133.23f)
            close()
            moveTo(133.01f, 43.4f)
            lineTo(125.93f, 50.49f)
            lineTo(138.2f, 62.37f)
            curveTo(139.99f, 64.1f, 141.0f, 66.48f, 141.0f, 68.97f)
            verticalLineTo(92.0f)
            horizontalLineTo(149.0f)
            verticalLineTo(61.97f)
            curveTo(149.0f, 60.02f, 148.21f, 58.16f, 146.82f, 56.8f)
            lineTo(133.01f, 43.4f)
            close()

            // The inner bolt contour lies inside the outer bolt contour that starts at (66.86,
            // 101.53). Under EvenOdd only the 2-unit band between them fills, so the bolt draws as
            // an outline.
            moveTo(80.89f, 101.53f)
            verticalLineTo(103.53f)
            verticalLineTo(118.27f)
            lineTo(91.97f, 92.47f)
            horizontalLineTo(82.11f)
            horizontalLineTo(80.11f)
            verticalLineTo(90.47f)
            verticalLineTo(75.73f)
            lineTo(69.04f, 101.53f)
            horizontalLineTo(78.89f)
            horizontalLineTo(80.89f)
            close()
            moveTo(66.86f, 101.53f)
            lineTo(66.0f, 103.53f)
            horizontalLineTo(68.18f)
            horizontalLineTo(76.89f)
            horizontalLineTo(78.89f)
            verticalLineTo(105.53f)
            verticalLineTo(122.93f)
            verticalLineTo(128.0f)
            lineTo(80.89f, 123.34f)
            lineTo(94.14f, 92.47f)
            lineTo(95.0f, 90.47f)
            horizontalLineTo(92.82f)
            horizontalLineTo(84.11f)
            horizontalLineTo(82.11f)
            verticalLineTo(88.47f)
            verticalLineTo(71.07f)
            verticalLineTo(66.0f)
            lineTo(80.11f, 70.66f)
            lineTo(66.86f, 101.53f)
            close()
        }
        // This path is added after the black path, so it paints over it wherever the two overlap.
        path(
            fill = SolidColor(Color(0xffbf2012)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4f,
            pathFillType = NonZero,
        ) {
            // The inner triangle and the rounded outer triangle are separate contours. Under
            // NonZero, whether the inner triangle stays empty depends on the direction each
            // contour is wound, so reversing either one changes the fill.
            moveTo(136.9f, 109.77f)
            lineTo(118.0f, 145.0f)
            horizontalLineTo(155.79f)
            lineTo(136.9f, 109.77f)
            close()
            moveTo(135.13f, 108.83f)
            curveTo(135.89f, 107.42f, 137.9f, 107.42f, 138.66f, 108.83f)
            lineTo(157.55f, 144.05f)
            curveTo(158.27f, 145.39f, 157.3f, 147.0f, 155.79f, 147.0f)
            horizontalLineTo(118.0f)
            curveTo(116.49f, 147.0f, 115.53f, 145.39f, 116.24f, 144.05f)
            lineTo(135.13f, 108.83f)
            close()

            // This is the exclamation dot, a 2.5 by 3.32 rectangle inside the inner triangle
            // contour.
            moveTo(135.55f, 140.85f)
            horizontalLineTo(138.05f)
            verticalLineTo(137.53f)
            horizontalLineTo(135.55f)
            verticalLineTo(140.85f)
            close()
            // This is the exclamation stem. It tapers from 2.55 units wide at y 123.1 to 1.98
            // units at y 135.6.
            moveTo(135.82f, 135.6f)
            horizontalLineTo(137.8f)
            lineTo(138.07f, 123.1f)
            horizontalLineTo(135.52f)
            lineTo(135.82f, 135.6f)
            close()
        }
    }.build()
}

/**
 * Reading the image through the extension property means the preview also triggers the lazy build.
 */
@Composable
public fun Illustrations192IllustrationsWallChargerFailureLightPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            imageVector = VolvoAssets.Illustrations192IllustrationsWallChargerFailureLight,
            contentDescription = "Illustrations192IllustrationsWallChargerFailureLight",
            modifier = Modifier.size(128.dp),
        )
    }
}

/**
 * The backing lazy is private, so this getter is the only way to reach the image, and it returns
 * the cached instance.
 */
public val VolvoAssets.Illustrations192IllustrationsWallChargerFailureLight: ImageVector
    get() = illustrationLazy.value
