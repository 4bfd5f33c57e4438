/*
 * Builds a 192 by 192 vector illustration once and exposes it as a property on VolvoAssets, with a
 * Compose preview that shows it. The image is two filled paths drawn in order: a 64% white layer
 * with two arrowed arcs around a rounded-rectangle outline, then an opaque orange badge of a ring
 * with a bar and dot, painted over the first. Both paths use even-odd filling, so each nested
 * contour cuts a hole in the one around it.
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
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

public val VolvoAssets.Illustrations192IllustrationsUpdateRequiredDark: ImageVector
    get() {
        return illustration
    }

/**
 * lazy runs the builder on first read, under its default synchronized mode, so every later read
 * gets the same ImageVector.
 */
private val illustration: ImageVector by lazy {
    // Viewport and default size are both 192, so one path unit draws as one dp at default size.
    ImageVector.Builder(
        name = "Illustrations192IllustrationsUpdateRequiredDark",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192f,
        viewportHeight = 192f,
    ).apply {
        // With even-odd fill, the paired contours below leave only a 2-unit band, such as the
        // radius 45 to 47 arcs about 96,96.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Upper-left arc whose lower end turns into an arrow head drawn with right-angle lines
            // between 54 and 62 on x.
            moveTo(51.0f, 96.0f)
            curveTo(51.0f, 106.13f, 54.35f, 115.48f, 60.0f, 123.0f)
            verticalLineTo(118.0f)
            horizontalLineTo(62.0f)
            verticalLineTo(124.0f)
            verticalLineTo(126.0f)
            horizontalLineTo(60.0f)
            horizontalLineTo(54.0f)
            verticalLineTo(124.0f)
            horizontalLineTo(58.25f)
            curveTo(52.44f, 116.18f, 49.0f, 106.49f, 49.0f, 96.0f)
            curveTo(49.0f, 70.04f, 70.04f, 49.0f, 96.0f, 49.0f)
            curveTo(107.32f, 49.0f, 117.71f, 53.0f, 125.82f, 59.67f)
            lineTo(124.4f, 61.09f)
            curveTo(116.66f, 54.78f, 106.77f, 51.0f, 96.0f, 51.0f)
            curveTo(71.15f, 51.0f, 51.0f, 71.15f, 51.0f, 96.0f)
            close()
            // Lower arc that stops at 121.69,135.36, about 21 units from the badge centre 142,130,
            // leaving a gap outside the badge ring of radius 19.
            moveTo(68.73f, 131.8f)
            lineTo(67.3f, 133.22f)
            curveTo(75.24f, 139.35f, 85.19f, 143.0f, 96.0f, 143.0f)
            curveTo(105.48f, 143.0f, 114.31f, 140.19f, 121.69f, 135.36f)
            curveTo(121.51f, 134.67f, 121.36f, 133.97f, 121.25f, 133.25f)
            curveTo(114.05f, 138.14f, 105.36f, 141.0f, 96.0f, 141.0f)
            curveTo(85.75f, 141.0f, 76.3f, 137.57f, 68.73f, 131.8f)
            close()
            // Right arc that starts at 139.03,109.21, just above the badge, and ends in the arrow
            // head between x 130 and 138.
            moveTo(139.03f, 109.21f)
            curveTo(139.73f, 109.11f, 140.45f, 109.04f, 141.17f, 109.02f)
            curveTo(142.36f, 104.88f, 143.0f, 100.52f, 143.0f, 96.0f)
            curveTo(143.0f, 85.51f, 139.56f, 75.82f, 133.75f, 68.0f)
            horizontalLineTo(138.0f)
            verticalLineTo(66.0f)
            horizontalLineTo(132.0f)
            horizontalLineTo(130.0f)
            verticalLineTo(68.0f)
            verticalLineTo(74.0f)
            horizontalLineTo(132.0f)
            verticalLineTo(69.0f)
            curveTo(137.65f, 76.52f, 141.0f, 85.87f, 141.0f, 96.0f)
            curveTo(141.0f, 100.6f, 140.31f, 105.03f, 139.03f, 109.21f)
            close()
            // Sub-path spanning only about 0.03 units next to the arrow corner.
            moveTo(132.0f, 68.53f)
            lineTo(132.03f, 68.5f)
            horizontalLineTo(132.0f)
            verticalLineTo(68.53f)
            close()
            // Inner rounded rectangle from 84 to 108 by 69 to 123, the hole inside the outline
            // below.
            moveTo(107.0f, 69.0f)
            curveTo(107.55f, 69.0f, 108.0f, 69.45f, 108.0f, 70.0f)
            verticalLineTo(122.0f)
            curveTo(108.0f, 122.55f, 107.55f, 123.0f, 107.0f, 123.0f)
            horizontalLineTo(85.0f)
            curveTo(84.45f, 123.0f, 84.0f, 122.55f, 84.0f, 122.0f)
            verticalLineTo(70.0f)
            curveTo(84.0f, 69.45f, 84.45f, 69.0f, 85.0f, 69.0f)
            horizontalLineTo(107.0f)
            close()
            // Outer rounded rectangle from 82 to 110 by 67 to 125; with the inner one it leaves a
            // 2-unit frame.
            moveTo(82.0f, 70.0f)
            curveTo(82.0f, 68.34f, 83.34f, 67.0f, 85.0f, 67.0f)
            horizontalLineTo(107.0f)
            curveTo(108.66f, 67.0f, 110.0f, 68.34f, 110.0f, 70.0f)
            verticalLineTo(122.0f)
            curveTo(110.0f, 123.66f, 108.66f, 125.0f, 107.0f, 125.0f)
            horizontalLineTo(85.0f)
            curveTo(83.34f, 125.0f, 82.0f, 123.66f, 82.0f, 122.0f)
            verticalLineTo(70.0f)
            close()
            // Solid 8 by 2 bar near the top of the frame.
            moveTo(100.0f, 74.0f)
            verticalLineTo(72.0f)
            horizontalLineTo(92.0f)
            verticalLineTo(74.0f)
            horizontalLineTo(100.0f)
            close()
        }
        // Drawn after the white path, so the opaque orange lies on top wherever the two overlap.
        path(
            fill = SolidColor(Color(0xFFFF9400)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Inner circle of radius 17 around 142,130; paired with the radius 19 circle below it
            // leaves a 2-unit ring.
            moveTo(159.0f, 130.0f)
            curveTo(159.0f, 139.39f, 151.39f, 147.0f, 142.0f, 147.0f)
            curveTo(132.61f, 147.0f, 125.0f, 139.39f, 125.0f, 130.0f)
            curveTo(125.0f, 120.61f, 132.61f, 113.0f, 142.0f, 113.0f)
            curveTo(151.39f, 113.0f, 159.0f, 120.61f, 159.0f, 130.0f)
            close()
            moveTo(161.0f, 130.0f)
            curveTo(161.0f, 140.49f, 152.49f, 149.0f, 142.0f, 149.0f)
            curveTo(131.51f, 149.0f, 123.0f, 140.49f, 123.0f, 130.0f)
            curveTo(123.0f, 119.51f, 131.51f, 111.0f, 142.0f, 111.0f)
            curveTo(152.49f, 111.0f, 161.0f, 119.51f, 161.0f, 130.0f)
            close()
            // Small square from 136.28 to 140 on y, below the bar.
            moveTo(143.33f, 136.28f)
            verticalLineTo(140.0f)
            horizontalLineTo(140.53f)
            verticalLineTo(136.28f)
            horizontalLineTo(143.33f)
            close()
            // Bar narrowing from 2.86 units wide at y 120.12 to 2.21 at y 134.12.
            moveTo(143.36f, 120.12f)
            lineTo(143.05f, 134.12f)
            horizontalLineTo(140.84f)
            lineTo(140.5f, 120.12f)
            horizontalLineTo(143.36f)
            close()
        }
    }.build()
}

/**
 * Preview only: draws the illustration at 128 dp, two thirds of its 192 dp default size.
 */
@Composable
public fun Illustrations192IllustrationsUpdateRequiredDarkPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            imageVector = VolvoAssets.Illustrations192IllustrationsUpdateRequiredDark,
            contentDescription = "Illustrations192IllustrationsUpdateRequiredDark",
            modifier = Modifier.size(128.dp),
        )
    }
}
