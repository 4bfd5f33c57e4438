/*
 * Builds a 192 by 192 vector illustration the first time it is asked for and then hands back that
 * same ImageVector through an extension getter. The drawing is made of seven black-filled paths:
 * five small shapes in a band from y 91 to 100, a thick ring around the centre (96, 96), and a
 * square-cornered shape tucked into a gap at the ring's upper right. A preview composable draws
 * the result at 128dp.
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's lazy defaults to synchronized mode, so the builder block runs at most once even if
 * several threads read it first at the same moment. Every later read returns the cached instance.
 */
private val testDriveIllustrationLazy = lazy {
    // The viewport equals the default size in dp, so one path unit is one dp at natural size. At
    // the preview's 128dp each unit shrinks to 128/192, about 0.67dp.
    ImageVector.Builder(
        name = "Illustrations192IllustrationsTestDrive",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192f,
        viewportHeight = 192f)
            .apply {
                // There are two closed loops here, and no pathFillType is given, so the default
                // NonZero rule applies. The outer loop runs left, bottom, right, top, while the
                // inner one runs top, right, bottom, left. Because they wind in opposite
                // directions, the inner loop becomes a hole instead of being filled.
                path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                    moveTo(120.17f, 95.45f)
                    curveTo(120.17f, 97.92f, 122.16f, 99.89f, 126.16f, 99.89f)
                    curveTo(130.15f, 99.89f, 132.13f, 97.92f, 132.13f, 95.45f)
                    curveTo(132.13f, 93.01f, 130.04f, 91.06f, 126.14f, 91.06f)
                    curveTo(122.24f, 91.06f, 120.17f, 93.01f, 120.17f, 95.45f)
                    close()
                    moveTo(126.21f, 92.39f)
                    curveTo(127.54f, 92.41f, 128.25f, 93.85f, 128.22f, 95.47f)
                    curveTo(128.19f, 96.99f, 127.56f, 98.58f, 126.1f, 98.56f)
                    curveTo(124.67f, 98.53f, 124.05f, 96.96f, 124.07f, 95.4f)
                    curveTo(124.1f, 93.78f, 124.88f, 92.37f, 126.21f, 92.39f)
                    close()
                }
                // horizontalLineTo and verticalLineTo take absolute coordinates and keep the other
                // axis. For example, verticalLineTo(91.24) from (119.06, 92.53) ends at (119.06,
                // 91.24).
                path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                    moveTo(108.74f, 99.64f)
                    lineTo(113.28f, 99.65f)
                    lineTo(117.13f, 92.53f)
                    lineTo(119.06f, 92.53f)
                    verticalLineTo(91.24f)
                    horizontalLineTo(113.25f)
                    verticalLineTo(92.53f)
                    horizontalLineTo(114.93f)
                    lineTo(112.13f, 97.71f)
                    lineTo(109.29f, 92.53f)
                    lineTo(111.32f, 92.53f)
                    lineTo(111.32f, 91.24f)
                    horizontalLineTo(102.9f)
                    verticalLineTo(92.53f)
                    horizontalLineTo(104.83f)
                    lineTo(108.74f, 99.64f)
                    close()
                }
                // The single curveTo rounds the step from (101.86, 95.74) over to (99.11, 98.33)
                // on this one closed outline.
                path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                    moveTo(91.49f, 99.63f)
                    horizontalLineTo(103.14f)
                    verticalLineTo(95.74f)
                    horizontalLineTo(101.86f)
                    curveTo(101.86f, 97.23f, 100.77f, 98.33f, 99.11f, 98.33f)
                    horizontalLineTo(97.32f)
                    verticalLineTo(92.52f)
                    horizontalLineTo(99.25f)
                    verticalLineTo(91.23f)
                    horizontalLineTo(91.49f)
                    verticalLineTo(92.52f)
                    horizontalLineTo(93.45f)
                    lineTo(93.45f, 98.33f)
                    horizontalLineTo(91.49f)
                    verticalLineTo(99.63f)
                    close()
                }
                // This is the ring from the path at the top, shifted about 43 units left (120.17
                // becomes 77.15). The inner loop starts at its right side but still winds opposite
                // to the outer loop, so NonZero leaves it hollow.
                path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                    moveTo(77.15f, 95.45f)
                    curveTo(77.15f, 97.92f, 79.15f, 99.89f, 83.14f, 99.89f)
                    curveTo(87.14f, 99.89f, 89.11f, 97.92f, 89.11f, 95.45f)
                    curveTo(89.11f, 93.01f, 87.02f, 91.06f, 83.12f, 91.06f)
                    curveTo(79.22f, 91.06f, 77.15f, 93.01f, 77.15f, 95.45f)
                    close()
                    moveTo(85.2f, 95.47f)
                    curveTo(85.17f, 96.99f, 84.54f, 98.58f, 83.08f, 98.56f)
                    curveTo(81.65f, 98.53f, 81.03f, 96.96f, 81.05f, 95.4f)
                    curveTo(81.08f, 93.78f, 81.86f, 92.37f, 83.19f, 92.39f)
                    curveTo(84.52f, 92.41f, 85.23f, 93.85f, 85.2f, 95.47f)
                    close()
                }
                // This outline matches the earlier straight-edged path, shifted 43.03 units left
                // (108.74 becomes 65.71 and 113.28 becomes 70.25).
                path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                    moveTo(68.29f, 91.24f)
                    horizontalLineTo(59.87f)
                    verticalLineTo(92.53f)
                    horizontalLineTo(61.8f)
                    lineTo(65.71f, 99.64f)
                    lineTo(70.25f, 99.65f)
                    lineTo(74.1f, 92.53f)
                    lineTo(76.03f, 92.53f)
                    verticalLineTo(91.24f)
                    horizontalLineTo(70.22f)
                    verticalLineTo(92.53f)
                    horizontalLineTo(71.9f)
                    lineTo(69.1f, 97.71f)
                    lineTo(66.26f, 92.53f)
                    lineTo(68.29f, 92.53f)
                    verticalLineTo(91.24f)
                    close()
                }
                // This is one contour tracing the outer circle of radius 48 (48 to 144) and the
                // inner circle of radius 41.23 (54.77 to 137.23). Both circles stop short at the
                // upper right, and the two short straight segments there join them, leaving a
                // diagonal gap in the ring.
                path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                    moveTo(135.5f, 68.73f)
                    lineTo(130.62f, 73.6f)
                    curveTo(134.81f, 80.05f, 137.23f, 87.74f, 137.23f, 96.0f)
                    curveTo(137.23f, 118.77f, 118.77f, 137.23f, 96.0f, 137.23f)
                    curveTo(73.23f, 137.23f, 54.77f, 118.77f, 54.77f, 96.0f)
                    curveTo(54.77f, 73.23f, 73.23f, 54.77f, 96.0f, 54.77f)
                    curveTo(104.28f, 54.77f, 111.98f, 57.21f, 118.44f, 61.41f)
                    lineTo(123.32f, 56.53f)
                    curveTo(115.57f, 51.15f, 106.15f, 48.0f, 96.0f, 48.0f)
                    curveTo(69.49f, 48.0f, 48.0f, 69.49f, 48.0f, 96.0f)
                    curveTo(48.0f, 122.51f, 69.49f, 144.0f, 96.0f, 144.0f)
                    curveTo(122.51f, 144.0f, 144.0f, 122.51f, 144.0f, 96.0f)
                    curveTo(144.0f, 85.87f, 140.86f, 76.47f, 135.5f, 68.73f)
                    close()
                }
                // The outline spans x 120.14 to 142.11 and y 49.89 to 71.86, a 21.97-unit square.
                // Its diagonal notch at (121.49, 63.6) and (135.26, 63.7) points into the ring's
                // gap.
                path(fill = SolidColor(Color(0xFF000000)), stroke = null) {
                    moveTo(120.14f, 49.89f)
                    verticalLineTo(51.24f)
                    curveTo(123.06f, 52.81f, 125.79f, 54.67f, 128.33f, 56.77f)
                    lineTo(121.49f, 63.6f)
                    curveTo(124.07f, 65.63f, 126.4f, 67.96f, 128.43f, 70.53f)
                    lineTo(135.26f, 63.7f)
                    curveTo(137.36f, 66.24f, 139.22f, 68.99f, 140.79f, 71.86f)
                    horizontalLineTo(142.11f)
                    verticalLineTo(49.89f)
                    horizontalLineTo(120.14f)
                    close()
                }
            }
            .build()
}

/**
 * The first call triggers the build, and every call returns the same ImageVector instance.
 */
public fun VolvoIcons.getTestDriveIllustration(): ImageVector = testDriveIllustrationLazy.value

/**
 * By default Icon tints the vector with the current content color, so the black path fills do not
 * decide the color shown.
 */
@Composable
@Preview
public fun Illustrations192IllustrationsTestDrivePreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Modifier.size(128.dp) overrides the vector's default 192dp, and the viewport scales to
        // fit.
        Icon(
            imageVector = VolvoIcons.getTestDriveIllustration(),
            contentDescription = "Illustrations192IllustrationsTestDrive",
            modifier = Modifier.size(128.dp))
    }
}
