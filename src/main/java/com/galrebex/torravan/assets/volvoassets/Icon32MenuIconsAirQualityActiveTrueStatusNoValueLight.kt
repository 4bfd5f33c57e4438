/*
 * Builds a 32 by 32 vector icon, stored as a lazily built extension property on VolvoAssets, plus
 * a design-time preview that shows it enlarged. Two filled paths are drawn in order: a closed
 * outline with a rounded notch near its lower right, then a disc sitting inside that notch.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Built once on first read and then cached; the default lazy mode synchronizes that first build
 * across threads.
 */
val VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatusNoValueLight: ImageVector by lazy {
    // Viewport equals the default size, so one path unit is 1.dp; the 128.dp preview scales every
    // coordinate by 4.
    Builder(name = "Icon32MenuIconsAirQualityActiveTrueStatusNoValueLight", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
            viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
        // Fully opaque fill with no stroke, so the stroke settings have no visible effect.
        path(fill = SolidColor(Color(0xFF2A609D)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = EvenOdd) {
            moveTo(25.264f, 3.124f)
            verticalLineTo(3.124f)
            verticalLineTo(3.124f)
            curveTo(25.244f, 3.073f, 25.23f, 3.037f, 25.194f, 3.0f)
            horizontalLineTo(24.956f)
            curveTo(22.582f, 3.119f, 12.138f, 4.958f, 7.568f, 11.783f)
            curveTo(4.186f, 16.827f, 5.254f, 22.227f, 7.45f, 25.312f)
            curveTo(7.45f, 25.312f, 7.981f, 25.936f, 8.696f, 26.491f)
            curveTo(9.974f, 24.618f, 11.752f, 22.001f, 13.495f, 19.401f)
            curveTo(16.7f, 14.654f, 20.617f, 10.5f, 20.617f, 10.5f)
            curveTo(20.617f, 10.5f, 18.655f, 13.613f, 16.105f, 17.417f)
            curveTo(15.527f, 18.191f, 14.945f, 19.002f, 14.386f, 19.831f)
            curveTo(11.123f, 24.697f, 7.74f, 29.622f, 7.74f, 29.622f)
            lineTo(8.53f, 30.238f)
            curveTo(8.53f, 30.238f, 9.273f, 29.155f, 10.391f, 27.522f)
            curveTo(10.602f, 27.615f, 10.812f, 27.692f, 11.056f, 27.773f)
            curveTo(11.729f, 27.998f, 12.672f, 28.279f, 13.681f, 28.279f)
            curveTo(15.871f, 28.279f, 18.335f, 27.657f, 20.525f, 26.123f)
            // These curves cut the notch: (20.054, 23.787) lies about 5.86 and (25.924, 17.789)
            // about 6.0 from the disc centre (25.91, 23.787), leaving a gap of about 2 around the
            // disc's radius of 4.
            curveTo(20.222f, 25.405f, 20.054f, 24.616f, 20.054f, 23.787f)
            curveTo(20.054f, 20.517f, 22.67f, 17.858f, 25.924f, 17.789f)
            curveTo(27.468f, 11.669f, 25.959f, 4.992f, 25.312f, 3.237f)
            curveTo(25.29f, 3.192f, 25.275f, 3.155f, 25.264f, 3.124f)
            close()
        }
        // Painted after the outline, so it lands on top wherever the two overlap.
        path(fill = SolidColor(Color(0xFFD5D5D5)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = NonZero) {
            moveTo(25.91f, 23.787f)
            moveToRelative(-4.0f, 0.0f)
            // Split into two half arcs because an arc ending at its own start draws nothing: going
            // from (21.91, 23.787) to (29.91, 23.787) and back gives a disc of radius 4 centred at
            // (25.91, 23.787).
            arcToRelative(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f)
            arcToRelative(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f)
        }
    }
    .build()
}

@Preview(showBackground = true)
@Composable
private fun NoValueLightPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            imageVector = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatusNoValueLight,
            contentDescription = "Icon32MenuIconsAirQualityActiveTrueStatusNoValueLight",
            modifier = Modifier.size(128.dp)
        )
    }
}
