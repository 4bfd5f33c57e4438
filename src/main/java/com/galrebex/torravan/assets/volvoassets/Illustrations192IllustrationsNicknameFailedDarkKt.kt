/*
 * Defines a 192 by 192 vector illustration as a lazily built ImageVector extension on VolvoAssets,
 * plus a composable preview that draws it. The vector is made of two even-odd filled paths: a
 * white one at 64% opacity, then an opaque red one drawn after it. Within each path, closed
 * subpaths that nest inside one another cancel under the even-odd rule, which is how hollow frames
 * and outlines are formed without strokes. The preview only reads the property, so its first
 * composition triggers the build.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * by lazy builds the vector once on first access and returns the same instance afterwards; the
 * default lazy mode synchronizes that first build across threads.
 */
public val VolvoAssets.Illustrations192IllustrationsNicknameFailedDark: ImageVector by lazy {
    // Viewport matches the 192 dp default size, so one path unit is one dp at natural size; at the
    // preview's 128 dp every coordinate scales by 128/192, e.g. x 192 lands at 128 dp.
    ImageVector.Builder(
        name = "Illustrations192IllustrationsNicknameFailedDark",
        defaultWidth = 192.0.dp,
        defaultHeight = 192.0.dp,
        viewportWidth = 192.0f,
        viewportHeight = 192.0f,
    ).apply {
        // White combined with fillAlpha 0.64 gives a translucent fill; EvenOdd fills a point only
        // when it lies inside an odd number of this path's subpaths.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Each moveTo starts a new closed subpath, and how these subpaths nest decides which
            // regions remain filled under the even-odd rule.
            moveTo(125.44f, 100.67f)
            lineTo(147.11f, 85.14f)
            curveTo(147.41f, 84.93f, 147.69f, 84.69f, 147.94f, 84.43f)
            curveTo(142.77f, 83.7f, 137.9f, 80.94f, 134.62f, 76.37f)
            curveTo(134.07f, 75.59f, 133.57f, 74.79f, 133.15f, 73.96f)
            curveTo(130.49f, 74.13f, 127.81f, 72.96f, 126.15f, 70.64f)
            curveTo(123.57f, 67.05f, 124.4f, 62.05f, 127.99f, 59.47f)
            curveTo(131.58f, 56.9f, 136.58f, 57.73f, 139.15f, 61.32f)
            curveTo(141.73f, 64.91f, 140.9f, 69.91f, 137.31f, 72.48f)
            curveTo(136.65f, 72.96f, 135.94f, 73.31f, 135.2f, 73.56f)
            curveTo(135.52f, 74.12f, 135.87f, 74.67f, 136.25f, 75.2f)
            curveTo(139.39f, 79.59f, 144.17f, 82.12f, 149.16f, 82.55f)
            curveTo(149.35f, 82.1f, 149.48f, 81.62f, 149.55f, 81.13f)
            lineTo(153.41f, 54.51f)
            curveTo(153.72f, 52.38f, 152.3f, 50.39f, 150.18f, 50.0f)
            lineTo(123.74f, 45.1f)
            curveTo(122.14f, 44.8f, 120.48f, 45.17f, 119.15f, 46.12f)
            lineTo(32.51f, 108.21f)
            curveTo(29.81f, 110.14f, 29.19f, 113.89f, 31.12f, 116.58f)
            lineTo(52.09f, 145.84f)
            curveTo(54.02f, 148.54f, 57.77f, 149.15f, 60.46f, 147.23f)
            lineTo(113.86f, 108.96f)
            lineTo(111.72f, 112.96f)
            lineTo(61.63f, 148.85f)
            curveTo(58.04f, 151.42f, 53.04f, 150.6f, 50.47f, 147.01f)
            lineTo(29.5f, 117.74f)
            curveTo(26.92f, 114.15f, 27.75f, 109.15f, 31.34f, 106.58f)
            lineTo(117.99f, 44.5f)
            curveTo(119.76f, 43.23f, 121.97f, 42.74f, 124.11f, 43.13f)
            lineTo(143.01f, 46.64f)
            curveTo(151.33f, 43.12f, 161.27f, 45.69f, 166.75f, 53.34f)
            curveTo(173.11f, 62.22f, 171.07f, 74.56f, 162.2f, 80.92f)
            curveTo(158.6f, 83.5f, 154.44f, 84.69f, 150.33f, 84.62f)
            curveTo(149.79f, 85.45f, 149.1f, 86.18f, 148.27f, 86.77f)
            lineTo(126.39f, 102.45f)
            lineTo(125.44f, 100.67f)
            close()
            moveTo(161.03f, 79.29f)
            curveTo(158.06f, 81.42f, 154.66f, 82.5f, 151.26f, 82.61f)
            curveTo(151.38f, 82.22f, 151.47f, 81.82f, 151.53f, 81.41f)
            lineTo(155.39f, 54.8f)
            curveTo(155.86f, 51.61f, 153.72f, 48.62f, 150.55f, 48.04f)
            lineTo(147.25f, 47.42f)
            curveTo(153.87f, 46.12f, 160.94f, 48.67f, 165.13f, 54.51f)
            curveTo(170.84f, 62.48f, 169.01f, 73.58f, 161.03f, 79.29f)
            close()
            moveTo(136.14f, 70.85f)
            curveTo(135.57f, 71.27f, 134.95f, 71.56f, 134.31f, 71.74f)
            curveTo(132.72f, 67.98f, 132.52f, 63.85f, 133.59f, 60.05f)
            curveTo(135.12f, 60.29f, 136.55f, 61.12f, 137.53f, 62.48f)
            curveTo(139.46f, 65.18f, 138.84f, 68.92f, 136.14f, 70.85f)
            close()
            moveTo(132.24f, 71.96f)
            curveTo(130.76f, 68.12f, 130.54f, 63.97f, 131.51f, 60.09f)
            curveTo(130.68f, 60.24f, 129.88f, 60.58f, 129.15f, 61.1f)
            curveTo(126.46f, 63.03f, 125.84f, 66.78f, 127.77f, 69.47f)
            curveTo(128.86f, 70.99f, 130.52f, 71.85f, 132.24f, 71.96f)
            close()
            // This quadrilateral lies just inside the one that follows, e.g. its corner (103.75,
            // 68.23) against (104.21, 65.44), so even-odd leaves only the thin band between them
            // filled.
            moveTo(103.75f, 68.23f)
            lineTo(121.81f, 93.43f)
            lineTo(57.43f, 139.56f)
            lineTo(39.37f, 114.36f)
            lineTo(103.75f, 68.23f)
            close()
            moveTo(104.21f, 65.44f)
            lineTo(105.38f, 67.07f)
            lineTo(123.43f, 92.27f)
            lineTo(124.6f, 93.89f)
            lineTo(122.97f, 95.06f)
            lineTo(58.59f, 141.18f)
            lineTo(56.97f, 142.35f)
            lineTo(55.8f, 140.72f)
            lineTo(37.75f, 115.52f)
            lineTo(36.58f, 113.9f)
            lineTo(38.21f, 112.73f)
            lineTo(102.59f, 66.61f)
            lineTo(104.21f, 65.44f)
            close()
        }
        // Opaque red with no fillAlpha; declared after the white path, so it is painted over it.
        path(
            fill = SolidColor(Color(0xFFFF3320)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The triangle (121.9, 102.77), (140.79, 138), (103, 138) sits inside the rounded
            // triangle that follows, so even-odd cuts it out and leaves a triangular outline.
            moveTo(121.9f, 102.77f)
            lineTo(140.79f, 138.0f)
            horizontalLineTo(103.0f)
            lineTo(121.9f, 102.77f)
            close()
            moveTo(120.13f, 101.83f)
            curveTo(120.89f, 100.42f, 122.9f, 100.42f, 123.66f, 101.83f)
            lineTo(142.55f, 137.05f)
            curveTo(143.27f, 138.39f, 142.3f, 140.0f, 140.79f, 140.0f)
            horizontalLineTo(103.0f)
            curveTo(101.49f, 140.0f, 100.53f, 138.39f, 101.24f, 137.05f)
            lineTo(120.13f, 101.83f)
            close()
            // A 2.5 by 3.32 rectangle inside the triangular hole; being inside three subpaths, it
            // counts as odd and fills solid.
            moveTo(123.05f, 130.53f)
            verticalLineTo(133.85f)
            horizontalLineTo(120.55f)
            verticalLineTo(130.53f)
            horizontalLineTo(123.05f)
            close()
            // A bar narrowing from 2.55 wide at y 116.1 to 1.98 wide at y 128.6, also inside the
            // hole, so it fills solid like the rectangle below it.
            moveTo(123.07f, 116.1f)
            lineTo(122.8f, 128.6f)
            horizontalLineTo(120.82f)
            lineTo(120.52f, 116.1f)
            horizontalLineTo(123.07f)
            close()
        }
    }
    .build()
}

/**
 * Draws the illustration at 128 dp inside a Column, reusing the cached vector rather than building
 * a new one.
 */
@Composable
public fun Illustrations192IllustrationsNicknameFailedDarkPreview() {
    Column {
        Image(
            imageVector = VolvoAssets.Illustrations192IllustrationsNicknameFailedDark,
            contentDescription = "Illustrations192IllustrationsNicknameFailedDark",
            modifier = Modifier.size(128.dp)
        )
    }
}
