/*
 * Builds a 192 by 192 unit vector illustration of a bell next to a red warning triangle. A lazy
 * holder builds it on first use, and an extension property on VolvoAssets hands out that one
 * instance on every read. The bell is a single path in translucent black. The triangle is a second
 * path in red, and it contains an exclamation mark. Both paths use the even-odd fill rule, so
 * nested contours cut holes or fill back in. A preview composable draws the image at a smaller
 * size for the IDE.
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
 * Kotlin's default lazy is synchronized, so the builder runs only once, even if several threads
 * read the value at the same time. Every later read reuses the built ImageVector.
 */
private val notificationsErrorLightVectorLazy = lazy {
    // The viewport matches the 192 dp default size, so one path unit draws as one dp at default
    // size.
    ImageVector.Builder(
        name = "Illustrations192IllustrationsNotificationsErrorLight",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192F,
        viewportHeight = 192F,
    ).apply {
        // Bell outline
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56F,
            stroke = null,
            strokeAlpha = 1F,
            strokeLineWidth = 0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4F,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // This contour starts at the left of the round knob, which is centred near 97.05,
            // 46.17. It traces the outer edge of the bell's right side, then turns back along an
            // inner edge offset by 2 units (128.38 against 126.38). The result is a band about 2
            // units wide, not a solid bell.
            moveTo(87.88F, 46.17F)
            curveTo(87.88F, 41.11F, 91.99F, 37.0F, 97.05F, 37.0F)
            curveTo(102.12F, 37.0F, 106.23F, 41.11F, 106.23F, 46.17F)
            curveTo(106.23F, 47.29F, 106.03F, 48.36F, 105.66F, 49.35F)
            curveTo(118.53F, 53.39F, 128.17F, 66.02F, 128.38F, 81.0F)
            horizontalLineTo(128.38F)
            verticalLineTo(81.5F)
            verticalLineTo(82.0F)
            verticalLineTo(114.89F)
            lineTo(130.01F, 117.3F)
            lineTo(128.94F, 119.29F)
            lineTo(126.55F, 115.76F)
            lineTo(126.38F, 115.5F)
            verticalLineTo(115.2F)
            verticalLineTo(83.0F)
            horizontalLineTo(126.36F)
            lineTo(126.38F, 81.99F)
            curveTo(126.38F, 81.82F, 126.38F, 81.66F, 126.38F, 81.5F)
            // From here the contour retraces the shoulder on the inside and returns around the
            // knob, keeping the 2 unit wall.
            curveTo(126.38F, 66.74F, 116.68F, 54.39F, 104.02F, 50.95F)
            lineTo(102.81F, 50.63F)
            lineTo(103.4F, 49.52F)
            curveTo(103.93F, 48.52F, 104.23F, 47.38F, 104.23F, 46.17F)
            curveTo(104.23F, 42.21F, 101.01F, 39.0F, 97.05F, 39.0F)
            curveTo(93.09F, 39.0F, 89.88F, 42.21F, 89.88F, 46.17F)
            curveTo(89.88F, 47.36F, 90.17F, 48.47F, 90.67F, 49.45F)
            lineTo(91.24F, 50.56F)
            lineTo(90.03F, 50.88F)
            curveTo(77.23F, 54.2F, 67.38F, 66.62F, 67.38F, 81.5F)
            curveTo(67.38F, 81.66F, 67.38F, 81.82F, 67.39F, 81.99F)
            lineTo(67.4F, 83.0F)
            horizontalLineTo(67.38F)
            verticalLineTo(114.89F)
            verticalLineTo(115.19F)
            lineTo(67.21F, 115.44F)
            lineTo(57.87F, 129.5F)
            // The base rim runs at y 129.5 and y 131.5. The gap between x 87.92 and 106.6 bulges
            // down to y 140 to make room for the clapper.
            horizontalLineTo(123.47F)
            lineTo(122.39F, 131.5F)
            horizontalLineTo(106.6F)
            curveTo(106.16F, 136.27F, 102.15F, 140.0F, 97.26F, 140.0F)
            curveTo(92.38F, 140.0F, 88.37F, 136.27F, 87.92F, 131.5F)
            horizontalLineTo(56.0F)
            horizontalLineTo(54.13F)
            lineTo(55.17F, 129.95F)
            lineTo(65.38F, 114.58F)
            verticalLineTo(82.0F)
            verticalLineTo(81.5F)
            verticalLineTo(81.0F)
            horizontalLineTo(65.39F)
            curveTo(65.6F, 65.9F, 75.39F, 53.19F, 88.41F, 49.25F)
            curveTo(88.07F, 48.29F, 87.88F, 47.25F, 87.88F, 46.17F)
            close()
            // The clapper is a separate half-disc from y 131.62 down to 138. Its flat top is split
            // into collinear segments.
            moveTo(89.95F, 131.62F)
            curveTo(90.44F, 135.22F, 93.53F, 138.0F, 97.26F, 138.0F)
            curveTo(101.0F, 138.0F, 104.09F, 135.22F, 104.58F, 131.62F)
            lineTo(103.19F, 131.62F)
            lineTo(97.26F, 131.62F)
            lineTo(91.34F, 131.62F)
            lineTo(89.95F, 131.62F)
            close()
        }
        // Warning triangle
        path(
            fill = SolidColor(Color(0xFFBF2012)),
            fillAlpha = 1F,
            stroke = null,
            strokeAlpha = 1F,
            strokeLineWidth = 0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4F,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Under EvenOdd, this inner triangle (apex 143, 105.77; base at y 141) cuts a hole in
            // the rounded outer triangle below. That leaves a red border about 2 units wide.
            moveTo(143.0F, 105.77F)
            lineTo(161.89F, 141.0F)
            horizontalLineTo(124.11F)
            lineTo(143.0F, 105.77F)
            close()
            // This is the outer triangle, whose corners are rounded with curves.
            moveTo(141.24F, 104.83F)
            curveTo(141.99F, 103.42F, 144.01F, 103.42F, 144.76F, 104.83F)
            lineTo(163.66F, 140.05F)
            curveTo(164.37F, 141.39F, 163.4F, 143.0F, 161.89F, 143.0F)
            horizontalLineTo(124.11F)
            curveTo(122.6F, 143.0F, 121.63F, 141.39F, 122.34F, 140.05F)
            lineTo(141.24F, 104.83F)
            close()
            // The exclamation dot is 2.5 wide and 3.32 tall. It sits inside both triangle
            // contours, so a point in it crosses three boundaries, an odd count, and is filled.
            moveTo(144.15F, 133.53F)
            verticalLineTo(136.85F)
            horizontalLineTo(141.65F)
            verticalLineTo(133.53F)
            horizontalLineTo(144.15F)
            close()
            // The exclamation bar tapers from 2.55 wide at y 119.1 to 1.97 wide at y 131.6.
            moveTo(144.18F, 119.1F)
            lineTo(143.9F, 131.6F)
            horizontalLineTo(141.93F)
            lineTo(141.63F, 119.1F)
            horizontalLineTo(144.18F)
            close()
        }
    }.build()
}

public val VolvoAssets.Illustrations192IllustrationsNotificationsErrorLight: ImageVector
    get() = notificationsErrorLightVectorLazy.value

/**
 * At 128 dp, the preview scales the 192 unit drawing by two thirds.
 */
@Preview("Illustrations192IllustrationsNotificationsErrorLight")
@Composable
fun Illustrations192IllustrationsNotificationsErrorLightPreview() {
    Column {
        Image(
            imageVector = VolvoAssets.Illustrations192IllustrationsNotificationsErrorLight,
            contentDescription = "Illustrations192IllustrationsNotificationsErrorLight",
            modifier = Modifier.size(128.dp)
        )
    }
}
