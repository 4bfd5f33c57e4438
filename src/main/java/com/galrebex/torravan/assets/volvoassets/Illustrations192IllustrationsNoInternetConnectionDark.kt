/*
 * Builds a 192 by 192 dp vector illustration as a lazily created extension property on the assets
 * object, and adds a Compose preview that renders it. The viewport matches the default size, so
 * one viewport unit is one dp at default size. Two paths are painted in order. The first is a
 * translucent white layer of three nested arched bands and an open ring. The second is an opaque
 * red warning triangle drawn over it, with a bar and a dot cut into its hollow interior.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrebex.torravan.assets.VolvoAssets

/**
 * The property name is PascalCase, which the ObjectPropertyName inspection would otherwise flag.
 */
@Suppress("ObjectPropertyName")
val VolvoAssets.Illustrations192IllustrationsNoInternetConnectionDark: ImageVector by lazy {
        // The default Kotlin lazy is synchronized, so build() runs once, on first access, and
        // every later read returns the same ImageVector.
        Builder(
            name = "Illustrations192IllustrationsNoInternetConnectionDark", defaultWidth =
            192.0.dp, defaultHeight = 192.0.dp, viewportWidth = 192.0f, viewportHeight =
            192.0f
        ).apply {
            // Only the fill is painted, because stroke is null and the stroke width, cap, join and
            // miter values have no effect. fillAlpha 0.64 lets 36 percent of the background show
            // through the white. NonZero is enough here because none of this path's four subpaths
            // overlap, so each one fills no matter which way it winds.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 0.64f, stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                strokeLineMiter = 4.0f, pathFillType = NonZero
            ) {
                // This is the outermost arch, drawn as one closed band. It runs from the left end
                // at x 39.76 along the upper edge, up to the apex (98, 37) and down to the right
                // end near x 155.79. It then returns along the lower edge, whose apex is at y 39,
                // so the band is 2 units thick. The repeated zero-length lineTo calls add no
                // visible geometry.
                moveTo(39.76f, 65.22f)
                curveTo(39.76f, 65.22f, 39.76f, 65.22f, 39.0f, 64.58f)
                curveTo(38.24f, 63.93f, 38.24f, 63.93f, 38.24f, 63.93f)
                lineTo(38.24f, 63.93f)
                lineTo(38.24f, 63.93f)
                lineTo(38.26f, 63.91f)
                curveTo(38.27f, 63.9f, 38.29f, 63.88f, 38.31f, 63.85f)
                curveTo(38.36f, 63.79f, 38.42f, 63.72f, 38.51f, 63.62f)
                curveTo(38.69f, 63.41f, 38.96f, 63.12f, 39.31f, 62.75f)
                curveTo(40.0f, 62.01f, 41.04f, 60.96f, 42.39f, 59.69f)
                curveTo(45.1f, 57.17f, 49.09f, 53.81f, 54.24f, 50.45f)
                curveTo(64.52f, 43.74f, 79.46f, 37.0f, 98.0f, 37.0f)
                curveTo(116.55f, 37.0f, 130.99f, 43.74f, 140.79f, 50.47f)
                curveTo(145.69f, 53.83f, 149.43f, 57.19f, 151.95f, 59.72f)
                curveTo(153.21f, 60.98f, 154.16f, 62.04f, 154.81f, 62.78f)
                curveTo(155.13f, 63.15f, 155.37f, 63.45f, 155.54f, 63.65f)
                curveTo(155.62f, 63.75f, 155.68f, 63.83f, 155.73f, 63.88f)
                curveTo(155.75f, 63.91f, 155.76f, 63.93f, 155.77f, 63.95f)
                lineTo(155.79f, 63.96f)
                lineTo(155.79f, 63.97f)
                lineTo(155.79f, 63.97f)
                // These two curves form the right end cap, stepping from the upper edge at y 63.97
                // down to the lower edge at y 65.19.
                curveTo(155.79f, 63.97f, 155.79f, 63.97f, 155.0f, 64.58f)
                curveTo(154.21f, 65.19f, 154.21f, 65.19f, 154.21f, 65.19f)
                lineTo(154.21f, 65.19f)
                lineTo(154.21f, 65.19f)
                lineTo(154.2f, 65.17f)
                lineTo(154.16f, 65.12f)
                curveTo(154.14f, 65.1f, 154.12f, 65.07f, 154.09f, 65.04f)
                curveTo(154.06f, 65.01f, 154.03f, 64.96f, 153.99f, 64.91f)
                curveTo(153.83f, 64.72f, 153.6f, 64.45f, 153.3f, 64.09f)
                curveTo(152.68f, 63.38f, 151.76f, 62.36f, 150.53f, 61.13f)
                curveTo(148.08f, 58.68f, 144.43f, 55.4f, 139.66f, 52.11f)
                curveTo(130.1f, 45.55f, 116.05f, 39.0f, 98.0f, 39.0f)
                curveTo(79.96f, 39.0f, 65.4f, 45.55f, 55.33f, 52.13f)
                curveTo(50.3f, 55.41f, 46.4f, 58.7f, 43.76f, 61.16f)
                curveTo(42.44f, 62.39f, 41.43f, 63.41f, 40.76f, 64.12f)
                curveTo(40.43f, 64.48f, 40.17f, 64.76f, 40.01f, 64.94f)
                curveTo(39.92f, 65.04f, 39.86f, 65.11f, 39.82f, 65.16f)
                lineTo(39.78f, 65.21f)
                lineTo(39.77f, 65.22f)
                lineTo(39.76f, 65.22f)
                lineTo(39.76f, 65.22f)
                close()
                // The middle arch spans x 50.63 to 143.4, with edges peaking at y 63.81 and 61.81,
                // again 2 units apart. It is traced in the opposite direction from the outer arch,
                // which changes nothing under NonZero because the two bands never overlap.
                moveTo(51.4f, 84.07f)
                curveTo(52.17f, 84.71f, 52.17f, 84.71f, 52.17f, 84.71f)
                lineTo(52.17f, 84.71f)
                lineTo(52.17f, 84.71f)
                lineTo(52.18f, 84.7f)
                lineTo(52.21f, 84.66f)
                curveTo(52.24f, 84.62f, 52.29f, 84.56f, 52.35f, 84.49f)
                curveTo(52.49f, 84.34f, 52.68f, 84.12f, 52.94f, 83.84f)
                curveTo(53.47f, 83.27f, 54.25f, 82.45f, 55.29f, 81.47f)
                curveTo(57.36f, 79.51f, 60.41f, 76.89f, 64.36f, 74.27f)
                curveTo(72.25f, 69.03f, 83.66f, 63.81f, 97.79f, 63.81f)
                curveTo(111.92f, 63.81f, 122.92f, 69.03f, 130.41f, 74.26f)
                curveTo(134.16f, 76.87f, 137.01f, 79.49f, 138.93f, 81.45f)
                curveTo(139.89f, 82.43f, 140.62f, 83.24f, 141.1f, 83.8f)
                curveTo(141.34f, 84.09f, 141.52f, 84.31f, 141.63f, 84.46f)
                curveTo(141.69f, 84.53f, 141.74f, 84.59f, 141.77f, 84.62f)
                lineTo(141.8f, 84.66f)
                lineTo(141.8f, 84.67f)
                lineTo(141.8f, 84.67f)
                lineTo(141.8f, 84.67f)
                // This is the right end cap of the middle arch, turning from the lower edge at y
                // 84.67 back to the upper edge at y 83.47.
                curveTo(141.8f, 84.67f, 141.8f, 84.67f, 142.6f, 84.07f)
                curveTo(143.4f, 83.47f, 143.4f, 83.47f, 143.4f, 83.47f)
                lineTo(143.4f, 83.47f)
                lineTo(143.4f, 83.46f)
                lineTo(143.38f, 83.45f)
                lineTo(143.35f, 83.4f)
                curveTo(143.31f, 83.35f, 143.26f, 83.29f, 143.2f, 83.21f)
                curveTo(143.07f, 83.04f, 142.87f, 82.81f, 142.62f, 82.51f)
                curveTo(142.11f, 81.91f, 141.35f, 81.06f, 140.36f, 80.05f)
                curveTo(138.37f, 78.02f, 135.42f, 75.32f, 131.56f, 72.62f)
                curveTo(123.83f, 67.22f, 112.43f, 61.81f, 97.79f, 61.81f)
                curveTo(83.15f, 61.81f, 71.36f, 67.22f, 63.25f, 72.61f)
                curveTo(59.19f, 75.3f, 56.05f, 78.0f, 53.91f, 80.02f)
                curveTo(52.84f, 81.04f, 52.03f, 81.88f, 51.48f, 82.48f)
                curveTo(51.2f, 82.78f, 50.99f, 83.01f, 50.85f, 83.17f)
                curveTo(50.78f, 83.25f, 50.72f, 83.32f, 50.69f, 83.36f)
                lineTo(50.64f, 83.41f)
                lineTo(50.63f, 83.43f)
                lineTo(50.63f, 83.43f)
                lineTo(50.63f, 83.43f)
                curveTo(50.63f, 83.43f, 50.63f, 83.43f, 51.4f, 84.07f)
                close()
                // The smallest arch spans x 63.91 to 131.0, with edges peaking at y 88.61 and
                // 86.61, so all three arches keep the same 2-unit thickness.
                moveTo(65.44f, 103.32f)
                curveTo(65.44f, 103.32f, 65.44f, 103.32f, 64.68f, 102.68f)
                curveTo(63.91f, 102.03f, 63.91f, 102.03f, 63.91f, 102.03f)
                lineTo(63.92f, 102.03f)
                lineTo(63.92f, 102.03f)
                lineTo(63.93f, 102.02f)
                lineTo(63.96f, 101.98f)
                curveTo(63.99f, 101.95f, 64.03f, 101.9f, 64.08f, 101.84f)
                curveTo(64.18f, 101.73f, 64.33f, 101.56f, 64.53f, 101.34f)
                curveTo(64.93f, 100.92f, 65.53f, 100.31f, 66.3f, 99.59f)
                curveTo(67.84f, 98.15f, 70.12f, 96.23f, 73.05f, 94.31f)
                curveTo(78.91f, 90.47f, 87.43f, 86.61f, 98.01f, 86.61f)
                curveTo(108.6f, 86.61f, 116.84f, 90.47f, 122.43f, 94.32f)
                curveTo(125.22f, 96.25f, 127.35f, 98.17f, 128.79f, 99.62f)
                curveTo(129.51f, 100.34f, 130.06f, 100.95f, 130.43f, 101.38f)
                curveTo(130.61f, 101.59f, 130.75f, 101.76f, 130.85f, 101.88f)
                curveTo(130.9f, 101.93f, 130.93f, 101.98f, 130.96f, 102.01f)
                lineTo(130.99f, 102.05f)
                lineTo(131.0f, 102.06f)
                lineTo(131.0f, 102.07f)
                lineTo(131.0f, 102.07f)
                curveTo(131.0f, 102.07f, 131.0f, 102.07f, 130.21f, 102.68f)
                curveTo(129.41f, 103.28f, 129.41f, 103.28f, 129.41f, 103.28f)
                lineTo(129.41f, 103.28f)
                lineTo(129.41f, 103.28f)
                lineTo(129.39f, 103.25f)
                curveTo(129.37f, 103.23f, 129.34f, 103.19f, 129.29f, 103.14f)
                curveTo(129.21f, 103.03f, 129.08f, 102.88f, 128.91f, 102.68f)
                curveTo(128.57f, 102.29f, 128.06f, 101.71f, 127.37f, 101.03f)
                curveTo(126.0f, 99.65f, 123.96f, 97.81f, 121.29f, 95.97f)
                curveTo(115.94f, 92.29f, 108.09f, 88.61f, 98.01f, 88.61f)
                curveTo(87.93f, 88.61f, 79.78f, 92.29f, 74.14f, 95.98f)
                curveTo(71.32f, 97.83f, 69.14f, 99.67f, 67.66f, 101.05f)
                curveTo(66.93f, 101.74f, 66.37f, 102.32f, 65.99f, 102.71f)
                curveTo(65.81f, 102.91f, 65.67f, 103.07f, 65.57f, 103.17f)
                lineTo(65.54f, 103.21f)
                lineTo(65.49f, 103.27f)
                lineTo(65.47f, 103.29f)
                lineTo(65.45f, 103.31f)
                lineTo(65.44f, 103.32f)
                lineTo(65.44f, 103.32f)
                close()
                // This is an open ring centered near (97.44, 123.5), with an outer radius of about
                // 16 and an inner radius of about 14. The outer edge stops at (111.68, 115.86),
                // and the inner edge restarts at (110.49, 118.08). It is cut again near (98.76,
                // 139.95), so the lower-right part of the ring is left out. That is where the red
                // triangle sits, from x 101 to 143 and y 115 to 155.
                moveTo(81.39f, 123.5f)
                curveTo(81.39f, 114.41f, 88.55f, 106.99f, 97.44f, 106.99f)
                curveTo(103.64f, 106.99f, 109.0f, 110.6f, 111.68f, 115.86f)
                lineTo(110.49f, 118.08f)
                curveTo(108.4f, 112.74f, 103.33f, 108.99f, 97.44f, 108.99f)
                curveTo(89.71f, 108.99f, 83.39f, 115.46f, 83.39f, 123.5f)
                curveTo(83.39f, 131.53f, 89.71f, 138.0f, 97.44f, 138.0f)
                curveTo(98.29f, 138.0f, 99.12f, 137.92f, 99.93f, 137.77f)
                lineTo(98.76f, 139.95f)
                curveTo(98.33f, 139.98f, 97.89f, 140.0f, 97.44f, 140.0f)
                curveTo(88.55f, 140.0f, 81.39f, 132.58f, 81.39f, 123.5f)
                close()
            }
            // EvenOdd is required because the later subpaths lie inside one another. A point
            // inside only the outer triangle crosses one boundary and is filled. A point in the
            // inner triangle crosses two and stays empty. A point in the bar or dot crosses three
            // and is filled again.
            path(
                fill = SolidColor(Color(0xFFFF3320)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // The inner triangle has its apex at (122, 117.77) and its base at y 153, from x
                // 103.11 to 140.89. Under even-odd it becomes the hollow interior.
                moveTo(122.0f, 117.77f)
                lineTo(140.89f, 153.0f)
                horizontalLineTo(103.11f)
                lineTo(122.0f, 117.77f)
                close()
                // The outer triangle has rounded corners, made by the three curveTo calls, and its
                // base at y 155. That leaves a 2-unit band between it and the inner triangle's
                // base at y 153, which is the visible outline.
                moveTo(120.24f, 116.83f)
                curveTo(120.99f, 115.42f, 123.01f, 115.42f, 123.76f, 116.83f)
                lineTo(142.66f, 152.05f)
                curveTo(143.37f, 153.39f, 142.4f, 155.0f, 140.89f, 155.0f)
                horizontalLineTo(103.11f)
                curveTo(101.6f, 155.0f, 100.63f, 153.39f, 101.34f, 152.05f)
                lineTo(120.24f, 116.83f)
                close()
                // The dot is a 2.5 by 3.32 rectangle, x 120.65 to 123.15 and y 145.53 to 148.85,
                // placed inside the hollow so it fills.
                moveTo(123.15f, 145.53f)
                verticalLineTo(148.85f)
                horizontalLineTo(120.65f)
                verticalLineTo(145.53f)
                horizontalLineTo(123.15f)
                close()
                // The bar tapers from 2.55 units wide at y 131.1 (x 120.63 to 123.18) to 1.97
                // units at y 143.6 (x 120.93 to 122.9). It ends about 1.9 units above the dot.
                moveTo(123.18f, 131.1f)
                lineTo(122.9f, 143.6f)
                horizontalLineTo(120.93f)
                lineTo(120.63f, 131.1f)
                horizontalLineTo(123.18f)
                close()
            }
        }
            .build()
    }

/**
 * This is a design-time preview only, and nothing else in these files calls it.
 */
@Preview(name = "Illustrations192IllustrationsNoInternetConnectionDark")
@Composable
fun Illustrations192IllustrationsNoInternetConnectionDarkPreview() {
    // The Column holds a single child here, so it adds no arrangement beyond placing the image.
    Column {
        // The 128 dp size scales the 192-unit viewport to two thirds. The content description
        // supplies the accessibility label.
        Image(
            imageVector = VolvoAssets.Illustrations192IllustrationsNoInternetConnectionDark,
            contentDescription = "Illustrations192IllustrationsNoInternetConnectionDark",
            modifier = Modifier.size(128.dp)
        )
    }
}
