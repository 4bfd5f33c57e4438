/*
 * Defines a 24-unit vector icon: a thin white ring around a glyph made of a vertical stem with two
 * enclosed bowls. The icon is exposed as an extension property on VolvoIcons. The ImageVector is
 * built by a lazy delegate on the first read of that property, and every later read returns the
 * same instance.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * This holder is private to the file, so same-named holders in other icon files do not clash.
 * Kotlin's default synchronized lazy runs the builder once, even if several threads read it first
 * at the same moment.
 */
private val iconLazy: Lazy<ImageVector> = lazy {
    // The viewport matches the default size, so one path unit is 1 dp at default size. In the 128
    // dp preview, each unit scales to about 5.33 dp.
    ImageVector.Builder(
        name = "Icon24PinIconsPinFinish",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        group {
            // All subpaths share one path so that EvenOdd can cut holes. A point is filled when it
            // lies inside an odd number of subpaths. The ring band is inside only the outer circle
            // (1, filled). The gap between ring and glyph is inside both circles (2, empty). The
            // glyph body adds its outline (3, filled). Each bowl counter adds a fourth (4, empty).
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // This is the inner circle of radius 11, centred at (12,12). It is drawn as four
                // cubic quarter arcs with control offsets of 6.075, about 0.552 times the radius,
                // which is the usual cubic approximation of a circle.
                moveTo(23f, 12f)
                curveTo(23f, 18.075f, 18.075f, 23f, 12f, 23f)
                curveTo(5.925f, 23f, 1f, 18.075f, 1f, 12f)
                curveTo(1f, 5.925f, 5.925f, 1f, 12f, 1f)
                curveTo(18.075f, 1f, 23f, 5.925f, 23f, 12f)
                close()
                // This is the outer circle of radius 12, touching the viewport edges, with a
                // control offset of 6.627 (0.552 × 12). It winds opposite to the inner circle, but
                // EvenOdd ignores direction, so the ring depends only on the fill type.
                moveTo(12f, 24f)
                curveTo(18.627f, 24f, 24f, 18.627f, 24f, 12f)
                curveTo(24f, 5.373f, 18.627f, 0f, 12f, 0f)
                curveTo(5.373f, 0f, 0f, 5.373f, 0f, 12f)
                curveTo(0f, 18.627f, 5.373f, 24f, 12f, 24f)
                close()
                // This is the glyph's outer outline. It runs from the right of the lower bowl, up
                // around both bowls to the top at y 6.073, left to x 7.641, down to y 18.075, and
                // back to the start.
                moveTo(16.71f, 15.925f)
                curveTo(16.84f, 15.59f, 16.906f, 15.168f, 16.906f, 14.658f)
                curveTo(16.906f, 14.126f, 16.821f, 13.675f, 16.651f, 13.307f)
                curveTo(16.481f, 12.938f, 16.268f, 12.638f, 16.013f, 12.406f)
                curveTo(15.758f, 12.173f, 15.483f, 11.995f, 15.189f, 11.87f)
                curveTo(14.894f, 11.746f, 14.616f, 11.661f, 14.356f, 11.615f)
                curveTo(14.548f, 11.593f, 14.767f, 11.533f, 15.01f, 11.437f)
                curveTo(15.254f, 11.34f, 15.489f, 11.193f, 15.716f, 10.995f)
                curveTo(15.942f, 10.796f, 16.132f, 10.539f, 16.285f, 10.221f)
                curveTo(16.438f, 9.904f, 16.515f, 9.519f, 16.515f, 9.065f)
                curveTo(16.515f, 8.635f, 16.452f, 8.272f, 16.328f, 7.977f)
                curveTo(16.203f, 7.683f, 16.078f, 7.45f, 15.954f, 7.28f)
                curveTo(15.727f, 6.974f, 15.475f, 6.742f, 15.197f, 6.583f)
                curveTo(14.92f, 6.425f, 14.63f, 6.306f, 14.33f, 6.226f)
                curveTo(14.03f, 6.147f, 13.735f, 6.102f, 13.446f, 6.09f)
                curveTo(13.157f, 6.079f, 12.882f, 6.073f, 12.622f, 6.073f)
                horizontalLineTo(7.641f)
                verticalLineTo(18.075f)
                horizontalLineTo(12.792f)
                curveTo(13.064f, 18.075f, 13.356f, 18.067f, 13.667f, 18.05f)
                curveTo(13.979f, 18.033f, 14.288f, 17.979f, 14.594f, 17.888f)
                curveTo(14.9f, 17.798f, 15.2f, 17.662f, 15.495f, 17.48f)
                curveTo(15.789f, 17.299f, 16.056f, 17.05f, 16.294f, 16.732f)
                curveTo(16.441f, 16.528f, 16.58f, 16.259f, 16.71f, 15.925f)
                close()
                // This is the upper counter. Its left wall at x 8.781 leaves a stem 1.14 units
                // wide (8.781 − 7.641) between y 7.093 and 11.156.
                moveTo(15.199f, 8.308f)
                curveTo(15.284f, 8.507f, 15.326f, 8.753f, 15.326f, 9.048f)
                curveTo(15.326f, 9.354f, 15.281f, 9.617f, 15.19f, 9.838f)
                curveTo(15.1f, 10.059f, 15.009f, 10.221f, 14.918f, 10.323f)
                curveTo(14.771f, 10.504f, 14.609f, 10.651f, 14.434f, 10.765f)
                curveTo(14.258f, 10.878f, 14.06f, 10.963f, 13.839f, 11.02f)
                curveTo(13.618f, 11.076f, 13.368f, 11.113f, 13.091f, 11.13f)
                curveTo(12.813f, 11.147f, 12.504f, 11.156f, 12.164f, 11.156f)
                horizontalLineTo(8.781f)
                verticalLineTo(7.093f)
                horizontalLineTo(12.521f)
                curveTo(12.748f, 7.093f, 12.975f, 7.098f, 13.201f, 7.11f)
                curveTo(13.428f, 7.121f, 13.643f, 7.149f, 13.847f, 7.195f)
                curveTo(14.051f, 7.24f, 14.244f, 7.311f, 14.425f, 7.407f)
                curveTo(14.607f, 7.504f, 14.771f, 7.642f, 14.918f, 7.824f)
                curveTo(15.02f, 7.948f, 15.114f, 8.11f, 15.199f, 8.308f)
                close()
                // This is the lower counter, spanning y 12.143 to 17.039. The 0.987-unit strip
                // between the two counters stays filled and forms the middle bar.
                moveTo(15.641f, 13.902f)
                curveTo(15.726f, 14.168f, 15.768f, 14.46f, 15.768f, 14.778f)
                curveTo(15.768f, 14.891f, 15.746f, 15.092f, 15.7f, 15.381f)
                curveTo(15.655f, 15.67f, 15.508f, 15.956f, 15.258f, 16.24f)
                curveTo(15.088f, 16.432f, 14.904f, 16.582f, 14.706f, 16.69f)
                curveTo(14.507f, 16.798f, 14.295f, 16.877f, 14.068f, 16.928f)
                curveTo(13.842f, 16.979f, 13.609f, 17.01f, 13.371f, 17.022f)
                curveTo(13.133f, 17.033f, 12.884f, 17.039f, 12.623f, 17.039f)
                horizontalLineTo(8.781f)
                verticalLineTo(12.143f)
                horizontalLineTo(12.266f)
                curveTo(12.493f, 12.143f, 12.737f, 12.148f, 12.997f, 12.16f)
                curveTo(13.258f, 12.171f, 13.519f, 12.208f, 13.779f, 12.27f)
                curveTo(14.04f, 12.332f, 14.292f, 12.432f, 14.536f, 12.568f)
                curveTo(14.779f, 12.704f, 15.003f, 12.891f, 15.207f, 13.129f)
                curveTo(15.411f, 13.378f, 15.556f, 13.636f, 15.641f, 13.902f)
                close()
            }
        }
    }.build()
}

/**
 * The getter builds nothing itself. It reads iconLazy, so only the first access pays for
 * construction.
 */
public val VolvoIcons.Icon24PinIconsPinFinish: ImageVector
    get() = iconLazy.value

@Preview(name = "Icon24PinIconsPinFinish")
@Composable
private fun Icon24PinIconsPinFinishPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Material Icon tints the vector with the current content color by default, so the white
        // fill is not what the preview shows.
        Icon(
            imageVector = VolvoIcons.Icon24PinIconsPinFinish, contentDescription =
            "Icon24PinIconsPinFinish",
            modifier = Modifier.size(128.dp)
        )
    }
}
