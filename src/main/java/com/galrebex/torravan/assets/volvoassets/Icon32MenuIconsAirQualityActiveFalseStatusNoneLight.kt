/*
 * Builds one 32×32 vector icon on first use, exposes it as an extension property on VolvoAssets,
 * and adds a Compose preview that renders it. The lazy delegate assembles the ImageVector once,
 * and every read of the property returns that same instance. Its single path is filled black at
 * 56% alpha with no stroke. It holds two closed contours under the even-odd rule.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The lazy delegate waits until the first read to build the icon. In Kotlin's default synchronized
 * mode it builds only once, even if several threads read it at the same time.
 */
private val icon: ImageVector by lazy {
    // Viewport and default size are both 32, so one path unit maps to one dp at the default size;
    // at the preview's 128.dp, each unit becomes 4 dp.
    ImageVector.Builder(
        name = "Icon32MenuIconsAirQualityActiveFalseStatusNoneLight",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        // Because stroke is null, the stroke width, cap, join and miter values have no visible
        // effect and only the fill draws.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = EvenOdd,
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4f,
        ) {
            // First contour, which ends at close(); coordinates are absolute viewport units, with
            // y growing downward.
            moveTo(7.45f, 25.312f)
            curveTo(7.45f, 25.312f, 7.94f, 25.889f, 8.614f, 26.427f)
            lineTo(9.171f, 25.591f)
            curveTo(8.968f, 25.425f, 8.782f, 25.253f, 8.625f, 25.099f)
            curveTo(8.492f, 24.969f, 8.386f, 24.857f, 8.313f, 24.778f)
            curveTo(8.28f, 24.742f, 8.254f, 24.713f, 8.237f, 24.693f)
            curveTo(6.266f, 21.89f, 5.294f, 16.969f, 8.399f, 12.34f)
            lineTo(8.399f, 12.339f)
            curveTo(10.519f, 9.174f, 14.05f, 7.105f, 17.442f, 5.811f)
            curveTo(20.414f, 4.677f, 23.167f, 4.179f, 24.524f, 4.038f)
            curveTo(24.92f, 5.344f, 25.512f, 8.088f, 25.588f, 11.287f)
            curveTo(25.675f, 14.93f, 25.089f, 19.006f, 22.94f, 22.203f)
            lineTo(22.939f, 22.203f)
            lineTo(22.935f, 22.209f)
            curveTo(20.477f, 25.924f, 16.779f, 27.279f, 13.681f, 27.279f)
            curveTo(13.089f, 27.279f, 12.51f, 27.162f, 11.989f, 27.016f)
            lineTo(11.408f, 27.887f)
            curveTo(12.041f, 28.083f, 12.838f, 28.279f, 13.681f, 28.279f)
            curveTo(17.063f, 28.279f, 21.099f, 26.796f, 23.769f, 22.761f)
            curveTo(28.398f, 15.877f, 26.143f, 5.492f, 25.312f, 3.237f)
            curveTo(25.29f, 3.192f, 25.275f, 3.155f, 25.264f, 3.124f)
            verticalLineTo(3.124f)
            verticalLineTo(3.124f)
            curveTo(25.244f, 3.073f, 25.23f, 3.037f, 25.194f, 3.0f)
            horizontalLineTo(24.956f)
            curveTo(22.582f, 3.119f, 12.138f, 4.958f, 7.568f, 11.783f)
            curveTo(4.186f, 16.827f, 5.254f, 22.227f, 7.45f, 25.312f)
            close()
            // The second contour starts here; under EvenOdd, any area enclosed by both contours is
            // left empty rather than filled twice.
            moveTo(15.573f, 19.95f)
            curveTo(18.778f, 15.262f, 21.508f, 10.93f, 21.508f, 10.93f)
            curveTo(21.508f, 10.93f, 17.591f, 15.084f, 14.386f, 19.831f)
            curveTo(11.123f, 24.697f, 7.74f, 29.622f, 7.74f, 29.622f)
            lineTo(8.53f, 30.238f)
            curveTo(8.53f, 30.238f, 12.25f, 24.816f, 15.573f, 19.95f)
            close()
        }
    }.build()
}

/**
 * Every read returns the single lazily built instance, so drawing the icon repeatedly causes no
 * rebuild.
 */
val VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNoneLight: ImageVector
    get() = icon

/**
 * Preview only: the contentDescription is a fixed literal for the tooling render.
 */
@Composable
@Preview
private fun Icon32MenuIconsAirQualityActiveFalseStatusNoneLightPreview() {
    Column {
        Image(
            imageVector = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNoneLight,
            contentDescription = "Icon32MenuIconsAirQualityActiveFalseStatusNoneLight",
            modifier = Modifier.size(128.dp),
        )
    }
}
