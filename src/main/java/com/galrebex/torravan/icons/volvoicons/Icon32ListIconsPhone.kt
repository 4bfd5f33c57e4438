/*
 * Builds a 32×32 black vector icon of a phone handset outline and exposes it as an extension
 * property on VolvoIcons. The getter reads a private Lazy, so the ImageVector is built on the
 * first read and the same instance is returned afterwards. The shape is one filled path made of
 * two contours, an inner and an outer handset curve, whose opposite drawing directions leave only
 * a band about one unit wide. The preview composable shows the icon through that getter at 128dp.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Lazily built [ImageVector] for the Icon32ListIconsPhone icon.
 *
 * Usage with [androidx.compose.material.Icon]:
 *
 * ``` kotlin
 * Icon(VolvoIcons.Icon32ListIconsPhone, contentDescription = "Icon32ListIconsPhone")
 * ```
 */
private val icon32ListIconsPhoneLazy: Lazy<ImageVector> = lazy {
    // Viewport and default size are both 32, so one path unit maps to one dp at the default size.
    ImageVector.Builder(
        name = "Icon32ListIconsPhone",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        // No stroke is drawn, so the outline's thickness comes entirely from the gap between the
        // two contours. Under NonZero, the inner contour must run opposite to the outer one,
        // otherwise the handset would fill solid.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Inner contour starts near the bottom of the earpiece end. It runs out to the
            // earpiece tip near (28, 24.8), back up the inner curve to the mouthpiece tip near
            // (7.1, 4), then down the outer curve to its start.
            moveTo(20.787f, 27.601f)
            curveTo(21.483f, 27.853f, 22.216f, 27.988f, 22.957f, 28f)
            curveTo(23.946f, 27.988f, 24.911f, 27.693f, 25.738f, 27.149f)
            lineTo(25.744f, 27.145f)
            lineTo(25.75f, 27.142f)
            curveTo(26.629f, 26.583f, 27.373f, 25.838f, 27.932f, 24.96f)
            lineTo(27.938f, 24.951f)
            lineTo(27.943f, 24.942f)
            curveTo(27.964f, 24.911f, 27.981f, 24.878f, 27.993f, 24.843f)
            lineTo(27.996f, 24.835f)
            curveTo(27.997f, 24.833f, 27.997f, 24.831f, 27.998f, 24.828f)
            curveTo(27.992f, 24.799f, 27.98f, 24.772f, 27.962f, 24.749f)
            curveTo(27.938f, 24.717f, 27.905f, 24.694f, 27.868f, 24.681f)
            lineTo(27.791f, 24.655f)
            // Straight edge of the earpiece face, running from the tip back to where the handle
            // begins near (21.5, 21.3).
            lineTo(21.685f, 21.407f)
            lineTo(21.676f, 21.402f)
            curveTo(21.613f, 21.367f, 21.542f, 21.348f, 21.471f, 21.348f)
            curveTo(21.403f, 21.348f, 21.336f, 21.365f, 21.276f, 21.396f)
            lineTo(18.976f, 22.792f)
            lineTo(18.201f, 22.405f)
            lineTo(18.178f, 22.392f)
            curveTo(16.394f, 21.378f, 14.773f, 20.098f, 13.372f, 18.597f)
            curveTo(12.285f, 17.515f, 11.286f, 16.346f, 10.387f, 15.102f)
            curveTo(10.083f, 14.685f, 9.813f, 14.244f, 9.579f, 13.783f)
            lineTo(9.576f, 13.777f)
            lineTo(9.205f, 13.036f)
            // Neck between the mouthpiece face and the handle. It mirrors the outer contour's neck
            // at 226 about one unit further in.
            lineTo(10.562f, 10.72f)
            curveTo(10.597f, 10.656f, 10.616f, 10.583f, 10.616f, 10.51f)
            curveTo(10.616f, 10.434f, 10.596f, 10.36f, 10.559f, 10.294f)
            lineTo(10.554f, 10.285f)
            lineTo(7.307f, 4.211f)
            lineTo(7.28f, 4.132f)
            curveTo(7.267f, 4.095f, 7.244f, 4.063f, 7.213f, 4.039f)
            curveTo(7.184f, 4.017f, 7.15f, 4.004f, 7.114f, 4f)
            curveTo(7.072f, 4f, 7.03f, 4.011f, 6.993f, 4.032f)
            curveTo(6.119f, 4.603f, 5.379f, 5.357f, 4.826f, 6.243f)
            curveTo(4.372f, 6.973f, 4.096f, 7.8f, 4.021f, 8.656f)
            curveTo(3.946f, 9.513f, 4.073f, 10.376f, 4.393f, 11.175f)
            lineTo(4.4f, 11.193f)
            lineTo(4.407f, 11.213f)
            curveTo(5.266f, 13.641f, 7.746f, 17.297f, 11.256f, 20.745f)
            curveTo(14.789f, 24.215f, 18.37f, 26.742f, 20.78f, 27.598f)
            lineTo(20.787f, 27.601f)
            close()
            // Outer contour starts at the mouthpiece tip. It runs down the inner curve to the
            // earpiece, then back up the outer curve, the reverse of the first contour. The
            // windings cancel inside, so only the band between the contours is filled.
            moveTo(6.465f, 3.182f)
            curveTo(6.674f, 3.055f, 6.915f, 2.992f, 7.16f, 3.001f)
            curveTo(7.398f, 3.014f, 7.628f, 3.098f, 7.818f, 3.243f)
            curveTo(8.008f, 3.388f, 8.151f, 3.586f, 8.227f, 3.813f)
            // Mouthpiece face, offset outward from the inner contour's face at 205 by roughly one
            // unit.
            lineTo(11.432f, 9.805f)
            curveTo(11.552f, 10.02f, 11.616f, 10.263f, 11.616f, 10.51f)
            curveTo(11.616f, 10.757f, 11.552f, 11f, 11.432f, 11.215f)
            lineTo(10.342f, 13.074f)
            lineTo(10.47f, 13.33f)
            curveTo(10.681f, 13.744f, 10.924f, 14.14f, 11.196f, 14.516f)
            curveTo(12.068f, 15.721f, 13.036f, 16.853f, 14.091f, 17.902f)
            curveTo(15.425f, 19.334f, 16.97f, 20.555f, 18.673f, 21.523f)
            lineTo(18.929f, 21.651f)
            lineTo(20.776f, 20.529f)
            curveTo(20.989f, 20.411f, 21.228f, 20.348f, 21.471f, 20.348f)
            curveTo(21.714f, 20.348f, 21.953f, 20.411f, 22.165f, 20.529f)
            // Earpiece face of the outer contour, paired with the inner contour's face at 189.
            lineTo(28.188f, 23.734f)
            curveTo(28.415f, 23.81f, 28.613f, 23.953f, 28.758f, 24.143f)
            curveTo(28.903f, 24.334f, 28.987f, 24.563f, 29f, 24.802f)
            curveTo(29.001f, 24.93f, 28.979f, 25.056f, 28.936f, 25.176f)
            curveTo(28.896f, 25.289f, 28.842f, 25.397f, 28.776f, 25.496f)
            curveTo(28.138f, 26.498f, 27.289f, 27.348f, 26.287f, 27.985f)
            curveTo(25.297f, 28.636f, 24.14f, 28.988f, 22.955f, 29f)
            curveTo(22.099f, 28.988f, 21.25f, 28.833f, 20.445f, 28.541f)
            curveTo(17.829f, 27.611f, 14.123f, 24.962f, 10.556f, 21.459f)
            curveTo(6.989f, 17.955f, 4.393f, 14.174f, 3.464f, 11.546f)
            curveTo(3.086f, 10.602f, 2.936f, 9.582f, 3.025f, 8.569f)
            curveTo(3.114f, 7.556f, 3.44f, 6.578f, 3.977f, 5.714f)
            curveTo(4.611f, 4.698f, 5.461f, 3.834f, 6.465f, 3.182f)
            close()
        }
    }.build()
}

/**
 * Draws at 128dp, four times the 32-unit viewport, so thin 1-unit details are easy to inspect.
 */
@Composable
public fun Icon32ListIconsPhonePreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            modifier = Modifier.size(128.dp),
            imageVector = VolvoIcons.Icon32ListIconsPhone,
            contentDescription = "Icon32ListIconsPhone",
        )
    }
}

/**
 * The first read runs the builder above, and every later read returns the cached ImageVector.
 */
public val VolvoIcons.Icon32ListIconsPhone: ImageVector
    get() = icon32ListIconsPhoneLazy.value
