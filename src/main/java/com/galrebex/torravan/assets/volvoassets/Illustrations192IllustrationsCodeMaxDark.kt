/*
 * Builds a 192 by 192 dp vector illustration once, on first access, and exposes it as a
 * VolvoAssets extension property. A preview composable renders it at 128 dp. The image is two
 * even-odd filled paths. The second is drawn after the first, so it paints over it wherever they
 * overlap. Each path holds several closed subpaths, and even-odd filling turns each nested pair of
 * outlines into a ring two units wide instead of a solid disc.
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
 * Kotlin's default lazy is synchronized, so the builder runs at most once and every caller gets
 * the same ImageVector instance.
 */
private val illustrationCodeMaxDarkLazy = lazy {
    // The viewport matches the default size, so one path unit is one dp at default size. In the
    // 128 dp preview, each unit becomes 128/192 ≈ 0.67 dp.
    ImageVector.Builder(
        name = "Illustrations192IllustrationsCodeMaxDark",
        defaultWidth = 192.0.dp,
        defaultHeight = 192.0.dp,
        viewportWidth = 192F,
        viewportHeight = 192F
    ).apply {
        // The stroke is null, so the stroke width, cap, join and miter settings have no visible
        // effect. Only the fill at 0.64 alpha is drawn.
        path(
            name = "",
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.EvenOdd
        ) {
            // This is a single outline tracing a rounded frame two units wide. Its outer edge
            // spans 16 to 176 by 73 to 121, and its inner edge spans 18 to 174 by 75 to 119. The
            // frame stops at (176, 90.54) on the right and at x 149.43 along the bottom. Both ends
            // lie about 23 units from the ring centred at (171, 113), whose outer radius is 19.
            // This leaves a gap of about 4 units around it.
            moveTo(24F, 75F)
            horizontalLineTo(168F)
            curveTo(171.31F, 75F, 174F, 77.69F, 174F, 81F)
            verticalLineTo(90.19F)
            curveTo(174.68F, 90.28F, 175.34F, 90.4F, 176F, 90.54F)
            verticalLineTo(81F)
            curveTo(176F, 76.58F, 172.42F, 73F, 168F, 73F)
            horizontalLineTo(24F)
            curveTo(19.58F, 73F, 16F, 76.58F, 16F, 81F)
            verticalLineTo(113F)
            curveTo(16F, 117.42F, 19.58F, 121F, 24F, 121F)
            horizontalLineTo(149.43F)
            curveTo(149.19F, 120.35F, 148.97F, 119.68F, 148.79F, 119F)
            horizontalLineTo(24F)
            curveTo(20.69F, 119F, 18F, 116.31F, 18F, 113F)
            verticalLineTo(81F)
            curveTo(18F, 77.69F, 20.69F, 75F, 24F, 75F)
            close()

            // This is a partial ring around (151.5, 97) with radii 8 and 6. Its cut ends at
            // (158.72, 93.55) and (150.34, 102.89) are also about 23 units from (171, 113), so it
            // clears the second path's ring by the same gap.
            moveTo(158.72F, 93.55F)
            curveTo(157.43F, 90.86F, 154.68F, 89F, 151.5F, 89F)
            curveTo(147.08F, 89F, 143.5F, 92.58F, 143.5F, 97F)
            curveTo(143.5F, 100.74F, 146.06F, 103.87F, 149.52F, 104.75F)
            curveTo(149.77F, 104.12F, 150.04F, 103.5F, 150.34F, 102.89F)
            curveTo(147.58F, 102.35F, 145.5F, 99.92F, 145.5F, 97F)
            curveTo(145.5F, 93.69F, 148.19F, 91F, 151.5F, 91F)
            curveTo(154F, 91F, 156.15F, 92.53F, 157.05F, 94.71F)
            curveTo(157.59F, 94.3F, 158.15F, 93.91F, 158.72F, 93.55F)
            close()

            // A radius-6 circle and the radius-8 circle after it share the centre (40.5, 97).
            // Even-odd filling leaves their overlap empty, so only a ring from radius 6 to 8 is
            // filled.
            moveTo(46.5F, 97F)
            curveTo(46.5F, 100.31F, 43.81F, 103F, 40.5F, 103F)
            curveTo(37.19F, 103F, 34.5F, 100.31F, 34.5F, 97F)
            curveTo(34.5F, 93.69F, 37.19F, 91F, 40.5F, 91F)
            curveTo(43.81F, 91F, 46.5F, 93.69F, 46.5F, 97F)
            close()

            moveTo(48.5F, 97F)
            curveTo(48.5F, 101.42F, 44.92F, 105F, 40.5F, 105F)
            curveTo(36.08F, 105F, 32.5F, 101.42F, 32.5F, 97F)
            curveTo(32.5F, 92.58F, 36.08F, 89F, 40.5F, 89F)
            curveTo(44.92F, 89F, 48.5F, 92.58F, 48.5F, 97F)
            close()

            // This pair runs the other way round its centre (77.5, 97). The direction does not
            // matter under even-odd filling.
            moveTo(77.5F, 103F)
            curveTo(80.81F, 103F, 83.5F, 100.31F, 83.5F, 97F)
            curveTo(83.5F, 93.69F, 80.81F, 91F, 77.5F, 91F)
            curveTo(74.19F, 91F, 71.5F, 93.69F, 71.5F, 97F)
            curveTo(71.5F, 100.31F, 74.19F, 103F, 77.5F, 103F)
            close()

            moveTo(77.5F, 105F)
            curveTo(81.92F, 105F, 85.5F, 101.42F, 85.5F, 97F)
            curveTo(85.5F, 92.58F, 81.92F, 89F, 77.5F, 89F)
            curveTo(73.08F, 89F, 69.5F, 92.58F, 69.5F, 97F)
            curveTo(69.5F, 101.42F, 73.08F, 105F, 77.5F, 105F)
            close()

            moveTo(120.5F, 97F)
            curveTo(120.5F, 100.31F, 117.81F, 103F, 114.5F, 103F)
            curveTo(111.19F, 103F, 108.5F, 100.31F, 108.5F, 97F)
            curveTo(108.5F, 93.69F, 111.19F, 91F, 114.5F, 91F)
            curveTo(117.81F, 91F, 120.5F, 93.69F, 120.5F, 97F)
            close()

            moveTo(122.5F, 97F)
            curveTo(122.5F, 101.42F, 118.92F, 105F, 114.5F, 105F)
            curveTo(110.08F, 105F, 106.5F, 101.42F, 106.5F, 97F)
            curveTo(106.5F, 92.58F, 110.08F, 89F, 114.5F, 89F)
            curveTo(118.92F, 89F, 122.5F, 92.58F, 122.5F, 97F)
            close()
        }
        // This path is fully opaque and has no stroke.
        path(
            name = "",
            fill = SolidColor(Color(0xFFFF3320)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Radii 17 and 19 around (171, 113) give a ring two units wide.
            moveTo(171F, 130F)
            curveTo(180.39F, 130F, 188F, 122.39F, 188F, 113F)
            curveTo(188F, 103.61F, 180.39F, 96F, 171F, 96F)
            curveTo(161.61F, 96F, 154F, 103.61F, 154F, 113F)
            curveTo(154F, 122.39F, 161.61F, 130F, 171F, 130F)
            close()

            moveTo(171F, 132F)
            curveTo(181.49F, 132F, 190F, 123.49F, 190F, 113F)
            curveTo(190F, 102.51F, 181.49F, 94F, 171F, 94F)
            curveTo(160.51F, 94F, 152F, 102.51F, 152F, 113F)
            curveTo(152F, 123.49F, 160.51F, 132F, 171F, 132F)
            close()

            // A twelve-point polygon forms a diagonal cross centred at (171, 113). Each arm is two
            // units wide, and its tips reach about 11.3 units from the centre, so the cross stays
            // inside the radius-17 inner edge.
            moveTo(171F, 114.41F)
            lineTo(163.71F, 121.71F)
            lineTo(162.29F, 120.29F)
            lineTo(169.59F, 113F)
            lineTo(162.29F, 105.71F)
            lineTo(163.71F, 104.29F)
            lineTo(171F, 111.59F)
            lineTo(178.29F, 104.29F)
            lineTo(179.71F, 105.71F)
            lineTo(172.41F, 113F)
            lineTo(179.71F, 120.29F)
            lineTo(178.29F, 121.71F)
            lineTo(171F, 114.41F)
            close()
        }
    }.build()
}

val VolvoAssets.Illustrations192IllustrationsCodeMaxDark: ImageVector
    get() {
        return illustrationCodeMaxDarkLazy.value
    }

@Preview
@Composable
fun Illustrations192IllustrationsCodeMaxDarkPreview() {
    Column {
        // At 128 dp, the 192-unit viewport is scaled down by a third.
        Image(
            imageVector = VolvoAssets.Illustrations192IllustrationsCodeMaxDark,
            modifier = Modifier.size(128.dp),
            contentDescription = "Illustrations192IllustrationsCodeMaxDark"
        )
    }
}
