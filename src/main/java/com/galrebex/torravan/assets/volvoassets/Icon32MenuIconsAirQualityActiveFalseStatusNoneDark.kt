/*
 * Builds, once on first access, the dark variant of the None icon and a preview that displays it.
 * A single white path at 64 percent alpha holds two closed subpaths: a curved band traced around
 * both of its edges in one pass, and a diagonal stem. Compared with the NoValueLight vector, the
 * band runs unbroken through its lower right and no dot is drawn.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The lazy delegate builds this vector once and then returns the same instance on every read.
 */
val VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNoneDark: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon32MenuIconsAirQualityActiveFalseStatusNoneDark",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32f,
        viewportHeight = 32f
    ).apply {
        // Transparency comes from fillAlpha 0.64. EvenOdd leaves unpainted any area enclosed by an
        // even number of subpaths.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Band: from the outer end at (7.450, 25.312) it crosses to the inner edge at (9.171,
            // 25.591) and follows that edge over the top and down. It then crosses back at
            // (11.408, 27.887) and returns along the outer edge.
            moveTo(x = 7.450f, y = 25.312f)
            curveTo(7.450f, 25.312f, 7.940f, 25.889f, 8.614f, 26.427f)
            lineTo(x = 9.171f, y = 25.591f)
            curveTo(8.968f, 25.425f, 8.782f, 25.253f, 8.625f, 25.099f)
            curveTo(8.492f, 24.969f, 8.386f, 24.857f, 8.313f, 24.778f)
            curveTo(8.280f, 24.742f, 8.254f, 24.713f, 8.237f, 24.693f)
            curveTo(6.266f, 21.890f, 5.294f, 16.969f, 8.399f, 12.340f)
            lineTo(x = 8.399f, y = 12.339f)
            curveTo(10.519f, 9.174f, 14.050f, 7.105f, 17.442f, 5.811f)
            curveTo(20.414f, 4.677f, 23.167f, 4.179f, 24.524f, 4.038f)
            curveTo(24.920f, 5.344f, 25.512f, 8.088f, 25.588f, 11.287f)
            // This stretch through (22.940, 22.203) fills the lower right, the area where the
            // NoValueLight vector leaves room for its dot.
            curveTo(25.675f, 14.930f, 25.089f, 19.006f, 22.940f, 22.203f)
            lineTo(x = 22.939f, y = 22.203f)
            lineTo(x = 22.935f, y = 22.209f)
            curveTo(20.477f, 25.924f, 16.779f, 27.279f, 13.681f, 27.279f)
            curveTo(13.089f, 27.279f, 12.510f, 27.162f, 11.989f, 27.016f)
            lineTo(x = 11.408f, y = 27.887f)
            curveTo(12.041f, 28.083f, 12.838f, 28.279f, 13.681f, 28.279f)
            curveTo(17.063f, 28.279f, 21.099f, 26.796f, 23.769f, 22.761f)
            curveTo(28.398f, 15.877f, 26.143f, 5.492f, 25.312f, 3.237f)
            curveTo(25.290f, 3.192f, 25.275f, 3.155f, 25.264f, 3.124f)
            verticalLineTo(3.124f)
            verticalLineTo(3.124f)
            curveTo(25.244f, 3.073f, 25.230f, 3.037f, 25.194f, 3.000f)
            horizontalLineTo(24.956f)
            curveTo(22.582f, 3.119f, 12.138f, 4.958f, 7.568f, 11.783f)
            curveTo(4.186f, 16.827f, 5.254f, 22.227f, 7.450f, 25.312f)
            close()
            // Stem: the NoValueLight stem's points traced in reverse from (15.573, 19.950).
            // Neither direction nor starting point changes an EvenOdd fill.
            moveTo(x = 15.573f, y = 19.950f)
            curveTo(18.778f, 15.262f, 21.508f, 10.930f, 21.508f, 10.930f)
            curveTo(21.508f, 10.930f, 17.591f, 15.084f, 14.386f, 19.831f)
            curveTo(11.123f, 24.697f, 7.740f, 29.622f, 7.740f, 29.622f)
            lineTo(x = 8.530f, y = 30.238f)
            curveTo(8.530f, 30.238f, 12.250f, 24.816f, 15.573f, 19.950f)
            close()
        }
    }.build()
}

/**
 * Shows the vector at 128 dp, four times its default size.
 */
@Composable
fun Icon32MenuIconsAirQualityActiveFalseStatusNoneDarkPreview() {
    Column {
        Image(
            imageVector = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNoneDark,
            contentDescription = "Icon32MenuIconsAirQualityActiveFalseStatusNoneDark",
            modifier = Modifier.size(128.dp)
        )
    }
}
