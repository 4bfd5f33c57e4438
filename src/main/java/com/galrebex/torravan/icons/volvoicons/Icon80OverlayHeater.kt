/*
 * Builds one 80 by 80 vector icon from four filled black paths: three identical upward arrows with
 * wavy 2-unit-wide shafts, spaced 23 viewport units apart, and a flat bar below them. The icon is
 * exposed through an extension property backed by a top-level Lazy. The vector is built on the
 * first read of either the property or the Lazy and is then reused. The preview composable reads
 * the property, so showing the preview also triggers the build.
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
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's lazy uses synchronized mode by default, so concurrent first reads still run this
 * builder once and all callers share the single ImageVector it returns. Other code can read this
 * top-level value directly, without going through the receiver.
 */
val icon80OverlayHeaterLazy =
    lazy {
        // Viewport and default size are both 80, so one path unit equals 1 dp at default size.
        // Drawn at 128.dp as in the preview, every coordinate scales by 1.6, turning the 2-unit
        // shaft into 3.2 dp.
        ImageVector.Builder(
            name = "Icon80OverlayHeater",
            defaultWidth = 80.0.dp,
            defaultHeight = 80.0.dp,
            viewportWidth = 80f,
            viewportHeight = 80f,
        ).apply {
            // Rightmost arrow, traced clockwise from its apex at (63, 11.086). Each head edge runs
            // at 45 degrees, since x goes from 63 to 70.208 and y from 11.086 to 18.294, both a
            // change of 7.208. Outer and inner head edges are 1.414 apart on each axis, giving a
            // 2-unit thickness that matches the shaft. The shaft runs between x 62 and 64, bows
            // left to 58–60 at y 40.025 and ends at y 62. With stroke null only the fill is drawn,
            // so the stroke width, cap, join and miter settings have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathBuilder = {
                    moveTo(63f, 11.086f)
                    lineTo(70.208f, 18.294f)
                    lineTo(68.794f, 19.708f)
                    lineTo(64f, 14.914f)
                    lineTo(64f, 18.34f)
                    curveTo(64f, 23.928f, 62.958f, 26.765f, 61.938f, 29.528f)
                    lineTo(61.932f, 29.545f)
                    curveTo(60.953f, 32.197f, 60f, 34.782f, 60f, 40.025f)
                    curveTo(60f, 45.272f, 60.955f, 47.931f, 61.936f, 50.66f)
                    lineTo(61.941f, 50.674f)
                    curveTo(62.958f, 53.506f, 64f, 56.414f, 64f, 62f)
                    horizontalLineTo(62f)
                    curveTo(62f, 56.753f, 61.045f, 54.094f, 60.064f, 51.364f)
                    lineTo(60.059f, 51.351f)
                    curveTo(59.041f, 48.519f, 58f, 45.611f, 58f, 40.025f)
                    curveTo(58f, 34.436f, 59.042f, 31.599f, 60.062f, 28.836f)
                    lineTo(60.068f, 28.819f)
                    curveTo(61.047f, 26.167f, 62f, 23.583f, 62f, 18.34f)
                    lineTo(62f, 14.915f)
                    lineTo(57.207f, 19.708f)
                    lineTo(55.793f, 18.294f)
                    lineTo(63f, 11.086f)
                    close()
                },
            )
            // Flat bar from x 8 to 72 and y 66 to 68, 64 units wide and 2 thick, sitting 4 units
            // below where the shafts end at y 62.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathBuilder = {
                    moveTo(8f, 68f)
                    horizontalLineTo(72f)
                    verticalLineTo(66f)
                    horizontalLineTo(8f)
                    verticalLineTo(68f)
                    close()
                },
            )
            // Middle arrow: the same outline as the right one shifted 23 units left, with its apex
            // at (40, 11.086), but traced counter-clockwise. Each path is filled on its own, so
            // the direction does not change what is drawn.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathBuilder = {
                    moveTo(40f, 11.086f)
                    lineTo(32.793f, 18.294f)
                    lineTo(34.207f, 19.708f)
                    lineTo(39f, 14.915f)
                    lineTo(39f, 18.34f)
                    curveTo(39f, 23.583f, 38.047f, 26.167f, 37.068f, 28.819f)
                    lineTo(37.062f, 28.836f)
                    curveTo(36.042f, 31.599f, 35f, 34.436f, 35f, 40.025f)
                    curveTo(35f, 45.611f, 36.041f, 48.519f, 37.059f, 51.351f)
                    lineTo(37.064f, 51.364f)
                    curveTo(38.045f, 54.094f, 39f, 56.753f, 39f, 62f)
                    horizontalLineTo(41f)
                    curveTo(41f, 56.414f, 39.958f, 53.506f, 38.941f, 50.674f)
                    lineTo(38.936f, 50.66f)
                    curveTo(37.955f, 47.931f, 37f, 45.272f, 37f, 40.025f)
                    curveTo(37f, 34.782f, 37.953f, 32.197f, 38.932f, 29.545f)
                    lineTo(38.938f, 29.528f)
                    curveTo(39.958f, 26.765f, 41f, 23.929f, 41f, 18.34f)
                    lineTo(41f, 14.914f)
                    lineTo(45.794f, 19.708f)
                    lineTo(47.208f, 18.294f)
                    lineTo(40f, 11.086f)
                    close()
                },
            )
            // Left arrow: the right one shifted 46 units left, with its apex at (17, 11.086) and
            // its shaft between x 16 and 18, traced in the same clockwise order.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathBuilder = {
                    moveTo(17f, 11.086f)
                    lineTo(24.208f, 18.294f)
                    lineTo(22.794f, 19.708f)
                    lineTo(18f, 14.914f)
                    lineTo(18f, 18.34f)
                    curveTo(18f, 23.928f, 16.958f, 26.765f, 15.938f, 29.528f)
                    lineTo(15.932f, 29.545f)
                    curveTo(14.953f, 32.197f, 13.999f, 34.782f, 13.999f, 40.025f)
                    curveTo(13.999f, 45.272f, 14.955f, 47.931f, 15.936f, 50.66f)
                    lineTo(15.941f, 50.674f)
                    curveTo(16.958f, 53.506f, 18f, 56.414f, 18f, 62f)
                    horizontalLineTo(16f)
                    curveTo(16f, 56.753f, 15.044f, 54.094f, 14.063f, 51.364f)
                    lineTo(14.058f, 51.351f)
                    curveTo(13.041f, 48.519f, 11.999f, 45.611f, 11.999f, 40.025f)
                    curveTo(11.999f, 34.436f, 13.042f, 31.599f, 14.062f, 28.836f)
                    lineTo(14.068f, 28.819f)
                    curveTo(15.046f, 26.167f, 16f, 23.583f, 16f, 18.34f)
                    lineTo(16f, 14.915f)
                    lineTo(11.207f, 19.708f)
                    lineTo(9.793f, 18.294f)
                    lineTo(17f, 11.086f)
                    close()
                },
            )
        }.build()
    }
/**
 * Delegating to the shared Lazy means the receiver is never consulted. Every receiver gets the
 * same ImageVector, and the first read through this property forces the build if it has not run
 * yet.
 */
val VolvoIcons.Icon80OverlayHeater: ImageVector by icon80OverlayHeaterLazy

@Composable
public fun Icon80OverlayHeaterPreview() {
    // Centred column holding a single icon; its modifier is plain Modifier, so the column sizes
    // itself to the 128.dp icon.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier,
    ) {
        // The material Icon tints with the current content colour, so the black fill set in the
        // paths is replaced at draw time. contentDescription gives accessibility services the icon
        // name to read.
        Icon(
            imageVector = VolvoIcons.Icon80OverlayHeater,
            contentDescription = "Icon80OverlayHeater",
            modifier = Modifier.size(128.dp),
        )
    }
}
