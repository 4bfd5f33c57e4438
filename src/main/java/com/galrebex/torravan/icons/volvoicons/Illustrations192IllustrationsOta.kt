/*
 * Exposes a 192-by-192 line illustration as an ImageVector property on VolvoIcons, building it
 * once through a Kotlin lazy delegate the first time the property is read. Three paths draw in
 * order on the same viewport: a vertical stroke, a chevron whose tip meets that stroke's lower
 * end, and an even-odd filled band tracing a rounded outline whose bottom is left open. The
 * preview function only reads the property, so rendering it also triggers the one-time build.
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
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Each read returns the vector held by the lazy delegate, so the paths are built once on first
 * access and every caller shares that instance.
 */
public val VolvoIcons.Illustrations192IllustrationsOta: ImageVector
    get() = illustrationOtaVector.value

private val illustrationOtaVector: Lazy<ImageVector> =
    lazy {
        // Viewport and default size are both 192, so one path unit maps to one dp at the default
        // size.
        ImageVector
            .Builder(
                name = "Illustrations192IllustrationsOta",
                defaultWidth = 192.0.dp,
                defaultHeight = 192.0.dp,
                viewportWidth = 192.0f,
                viewportHeight = 192.0f,
            ).apply {
                // Stroke-only: the fill colour has zero alpha, and the 2-unit stroke is centred on
                // the line, covering x 95 to 97.
                path(
                    fill = SolidColor(Color(0x00000000)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    moveTo(96.0f, 96.0f)
                    // The stem starts at y 96, inside the outline drawn below, and ends at y
                    // 144.46, past the outline's open bottom.
                    lineTo(96.0f, 144.46f)
                }
                // Each chevron arm moves 17.5 units in both x and y, so the arms meet at a right
                // angle exactly at the stem's end point.
                path(
                    fill = SolidColor(Color(0x00000000)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 2.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                ) {
                    moveTo(78.5f, 126.96f)
                    // Against the miter limit of 4, this 90-degree corner needs a ratio of only
                    // about 1.41, so the tip is drawn pointed rather than bevelled.
                    lineTo(96.0f, 144.46f)
                    lineTo(113.5f, 126.96f)
                }
                // No stroke here: the visible line is the filled area between two parallel curves
                // 2 units apart, for example the top at y 49 inside and y 47 outside, and the
                // right side at x 164 and x 166.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(55.41f, 77.62f)
                    lineTo(56.92f, 77.6f)
                    lineTo(57.31f, 76.14f)
                    curveTo(61.48f, 60.74f, 74.83f, 49.0f, 90.62f, 49.0f)
                    curveTo(104.71f, 49.0f, 117.1f, 58.49f, 122.54f, 71.36f)
                    curveTo(123.39f, 73.38f, 124.07f, 75.49f, 124.57f, 77.68f)
                    lineTo(125.06f, 79.86f)
                    lineTo(127.17f, 79.13f)
                    curveTo(129.08f, 78.47f, 131.09f, 78.02f, 133.16f, 77.79f)
                    curveTo(134.17f, 77.67f, 135.21f, 77.62f, 136.25f, 77.62f)
                    curveTo(151.58f, 77.62f, 164.0f, 90.02f, 164.0f, 105.31f)
                    curveTo(164.0f, 120.13f, 152.0f, 133.0f, 137.73f, 133.0f)
                    // This step and the matching one at the lower left join the inner and outer
                    // edges, leaving the band open along the bottom between x 56.96 and x 135.04.
                    horizontalLineTo(135.04f)
                    verticalLineTo(135.0f)
                    horizontalLineTo(137.73f)
                    curveTo(153.21f, 135.0f, 166.0f, 121.12f, 166.0f, 105.31f)
                    curveTo(166.0f, 88.91f, 152.68f, 75.62f, 136.25f, 75.62f)
                    curveTo(135.13f, 75.62f, 134.03f, 75.68f, 132.94f, 75.8f)
                    curveTo(131.4f, 75.97f, 129.9f, 76.26f, 128.44f, 76.65f)
                    curveTo(127.79f, 76.83f, 127.15f, 77.02f, 126.52f, 77.24f)
                    curveTo(126.37f, 76.59f, 126.21f, 75.94f, 126.03f, 75.3f)
                    curveTo(125.58f, 73.68f, 125.03f, 72.11f, 124.38f, 70.59f)
                    curveTo(118.68f, 57.09f, 105.63f, 47.0f, 90.62f, 47.0f)
                    curveTo(73.79f, 47.0f, 59.74f, 59.49f, 55.38f, 75.62f)
                    curveTo(39.12f, 75.82f, 26.0f, 89.03f, 26.0f, 105.31f)
                    curveTo(26.0f, 121.12f, 38.38f, 135.0f, 54.27f, 135.0f)
                    horizontalLineTo(56.96f)
                    verticalLineTo(133.0f)
                    horizontalLineTo(54.27f)
                    curveTo(39.62f, 133.0f, 28.0f, 120.15f, 28.0f, 105.31f)
                    curveTo(28.0f, 90.13f, 40.24f, 77.8f, 55.41f, 77.62f)
                    close()
                }
            }.build()
    }

/**
 * At 128 dp the 192-unit viewport scales by 2/3, so each 2-unit line renders about 1.33 dp wide.
 */
@Preview
@Composable
private fun Illustrations192IllustrationsOtaPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(
            imageVector = VolvoIcons.Illustrations192IllustrationsOta,
            contentDescription = "Illustrations192IllustrationsOta",
            modifier = Modifier.size(128.0.dp),
        )
    }
}
