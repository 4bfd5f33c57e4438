/*
 * Defines one 24 by 24 vector icon made of four filled subpaths, builds it once when it is first
 * read, and shows it in a Compose preview. The ImageVector is built inside a file-private lazy
 * value. The public extension property reads that value, so every read returns the same built
 * instance. The fill uses the even-odd rule, so an outline lying inside another cuts a hole where
 * they overlap, leaving filled bands about one viewport unit wide. The preview reaches the icon
 * through the public property, the same way any caller does.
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
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder as ImageVectorBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's lazy with no mode given is synchronized, so the builder below runs at most once, on the
 * first read of the property, even if several threads read it at the same time. After that, the
 * cached ImageVector is returned without being rebuilt.
 */
private val icon24ChinaAppSpecificIconsInteriorLazy: Lazy<ImageVector> = lazy {
    // defaultWidth and defaultHeight match the 24-unit viewport, so at default size one path unit
    // is one dp. When drawn at another size, all coordinates scale by the same factor; for
    // example, 128dp / 24 is about 5.33.
    ImageVectorBuilder(
        name = "Icon24ChinaAppSpecificIconsInterior",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // The alpha byte FF makes the black fill fully opaque. Material's Icon tints with the
        // content color by default, so this black mostly matters where the vector is drawn without
        // a tint. No stroke is set, so the miter limit does not change how this path is drawn.
        path(fill = SolidColor(Color(0xFF000000)), strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
            // The first subpath starts here, at the right edge near the top. Its box runs from x
            // about 4.0 to 17.9 and y about 7.36 to 21.02.
            moveTo(x = 17.904f, y = 8.342f)
            curveTo(x1 = 17.902f, y1 = 8.393f, x2 = 17.894f, y2 = 8.443f, x3 = 17.881f, y3 = 8.492f)
            // Many of the lineTo steps in this path move only about 0.02 units. They join the
            // curves at slightly shifted points rather than adding visible straight edges.
            lineTo(x = 17.875f, y = 8.511f)
            lineTo(x = 17.871f, y = 8.531f)
            curveTo(x1 = 17.83f, y1 = 8.703f, x2 = 17.778f, y2 = 8.872f, x3 = 17.717f, y3 = 9.037f)
            curveTo(x1 = 17.551f, y1 = 9.467f, x2 = 17.343f, y2 = 9.972f, x3 = 17.121f, y3 = 10.481f)
            lineTo(x = 16.926f, y = 10.942f)
            // All four points of this curve lie within about 0.002 units of each other, so it adds
            // no visible area to the outline.
            curveTo(x1 = 16.926f, y1 = 10.943f, x2 = 16.926f, y2 = 10.943f, x3 = 16.926f, y3 = 10.944f)
            curveTo(x1 = 16.872f, y1 = 11.069f, x2 = 16.816f, y2 = 11.2f, x3 = 16.758f, y3 = 11.332f)
            curveTo(x1 = 16.659f, y1 = 11.563f, x2 = 16.557f, y2 = 11.798f, x3 = 16.47f, y3 = 12.012f)
            curveTo(x1 = 16.301f, y1 = 12.398f, x2 = 16.159f, y2 = 12.795f, x3 = 16.046f, y3 = 13.202f)
            curveTo(x1 = 15.874f, y1 = 13.821f, x2 = 15.808f, y2 = 14.28f, x3 = 15.74f, y3 = 14.753f)
            curveTo(x1 = 15.712f, y1 = 14.946f, x2 = 15.684f, y2 = 15.141f, x3 = 15.649f, y3 = 15.349f)
            curveTo(x1 = 15.576f, y1 = 15.773f, x2 = 15.496f, y2 = 16.215f, x3 = 15.416f, y3 = 16.661f)
            curveTo(x1 = 15.301f, y1 = 17.301f, x2 = 15.181f, y2 = 17.914f, x3 = 15.068f, y3 = 18.417f)
            lineTo(x = 15.064f, y = 18.436f)
            lineTo(x = 15.06f, y = 18.454f)
            curveTo(x1 = 14.999f, y1 = 18.785f, x2 = 14.905f, y2 = 19.107f, x3 = 14.778f, y3 = 19.416f)
            lineTo(x = 14.759f, y = 19.451f)
            lineTo(x = 14.747f, y = 19.475f)
            curveTo(x1 = 14.585f, y1 = 19.815f, x2 = 14.368f, y2 = 20.124f, x3 = 14.105f, y3 = 20.387f)
            curveTo(x1 = 13.646f, y1 = 20.802f, x2 = 13.053f, y2 = 21.018f, x3 = 12.448f, y3 = 20.998f)
            lineTo(x = 12.431f, y = 20.997f)
            // horizontalLineTo keeps the current y of 20.997 and draws a straight bottom edge from
            // x 12.431 back to 6.084, which is about 6.35 units long.
            horizontalLineTo(x = 6.084f)
            curveTo(x1 = 5.6f, y1 = 20.99f, x2 = 5.125f, y2 = 20.851f, x3 = 4.708f, y3 = 20.594f)
            lineTo(x = 4.703f, y = 20.59f)
            curveTo(x1 = 4.49f, y1 = 20.461f, x2 = 4.312f, y2 = 20.275f, x3 = 4.188f, y3 = 20.049f)
            curveTo(x1 = 4.063f, y1 = 19.823f, x2 = 3.999f, y2 = 19.567f, x3 = 4.001f, y3 = 19.305f)
            // x stays at 4.001, so this is a short vertical edge from y 19.305 up to 18.96 on the
            // left side.
            lineTo(x = 4.001f, y = 18.96f)
            curveTo(x1 = 4.012f, y1 = 18.787f, x2 = 4.052f, y2 = 18.616f, x3 = 4.118f, y3 = 18.458f)
            curveTo(x1 = 4.219f, y1 = 18.244f, x2 = 4.38f, y2 = 18.07f, x3 = 4.576f, y3 = 17.958f)
            curveTo(x1 = 4.915f, y1 = 17.762f, x2 = 5.298f, y2 = 17.659f, x3 = 5.685f, y3 = 17.657f)
            // This is another absolute horizontal step: y stays at 17.657 while x moves from 5.685
            // to 6.233.
            horizontalLineTo(x = 6.233f)
            lineTo(x = 6.273f, y = 17.654f)
            curveTo(x1 = 7.514f, y1 = 17.556f, x2 = 8.763f, y2 = 17.691f, x3 = 9.957f, y3 = 18.054f)
            lineTo(x = 9.968f, y = 18.057f)
            curveTo(x1 = 10.087f, y1 = 18.092f, x2 = 10.211f, y2 = 18.129f, x3 = 10.337f, y3 = 18.167f)
            curveTo(x1 = 10.813f, y1 = 18.309f, x2 = 11.337f, y2 = 18.466f, x3 = 11.863f, y3 = 18.577f)
            curveTo(x1 = 12.036f, y1 = 18.616f, x2 = 12.212f, y2 = 18.646f, x3 = 12.389f, y3 = 18.665f)
            curveTo(x1 = 12.458f, y1 = 18.673f, x2 = 12.594f, y2 = 18.683f, x3 = 12.754f, y3 = 18.648f)
            curveTo(x1 = 12.907f, y1 = 18.614f, x2 = 13.245f, y2 = 18.5f, x3 = 13.443f, y3 = 18.129f)
            curveTo(x1 = 13.641f, y1 = 17.759f, x2 = 13.549f, y2 = 17.415f, x3 = 13.492f, y3 = 17.269f)
            curveTo(x1 = 13.432f, y1 = 17.116f, x2 = 13.349f, y2 = 17.009f, x3 = 13.304f, y3 = 16.955f)
            curveTo(x1 = 13.237f, y1 = 16.875f, x2 = 13.154f, y2 = 16.786f, x3 = 13.097f, y3 = 16.725f)
            curveTo(x1 = 13.078f, y1 = 16.705f, x2 = 13.062f, y2 = 16.687f, x3 = 13.05f, y3 = 16.674f)
            lineTo(x = 13.044f, y = 16.667f)
            lineTo(x = 12.865f, y = 16.478f)
            lineTo(x = 12.86f, y = 16.473f)
            curveTo(x1 = 12.761f, y1 = 16.369f, x2 = 12.673f, y2 = 16.254f, x3 = 12.6f, y3 = 16.129f)
            lineTo(x = 12.589f, y = 16.111f)
            lineTo(x = 12.577f, y = 16.093f)
            curveTo(x1 = 12.321f, y1 = 15.698f, x2 = 12.166f, y2 = 15.242f, x3 = 12.128f, y3 = 14.767f)
            curveTo(x1 = 12.09f, y1 = 14.295f, x2 = 12.168f, y2 = 13.822f, x3 = 12.355f, y3 = 13.391f)
            // This long curve climbs from (12.355, 13.391) to (14.683, 9.649), which is about 2.3
            // units across and 3.7 units up, forming the slanted inner edge of this subpath.
            curveTo(x1 = 12.978f, y1 = 12.05f, x2 = 13.76f, y2 = 10.794f, x3 = 14.683f, y3 = 9.649f)
            lineTo(x = 14.691f, y = 9.639f)
            lineTo(x = 14.99f, y = 9.247f)
            lineTo(x = 14.997f, y = 9.237f)
            curveTo(x1 = 15.197f, y1 = 8.961f, x2 = 15.376f, y2 = 8.67f, x3 = 15.532f, y3 = 8.366f)
            lineTo(x = 15.532f, y = 8.365f)
            curveTo(x1 = 15.582f, y1 = 8.269f, x2 = 15.64f, y2 = 8.166f, x3 = 15.719f, y3 = 8.029f)
            curveTo(x1 = 15.727f, y1 = 8.014f, x2 = 15.736f, y2 = 7.999f, x3 = 15.745f, y3 = 7.984f)
            lineTo(x = 15.755f, y = 7.966f)
            lineTo(x = 15.765f, y = 7.947f)
            curveTo(x1 = 15.895f, y1 = 7.695f, x2 = 16.104f, y2 = 7.502f, x3 = 16.351f, y3 = 7.395f)
            curveTo(x1 = 16.46f, y1 = 7.362f, x2 = 16.575f, y2 = 7.358f, x3 = 16.685f, y3 = 7.383f)
            lineTo(x = 16.696f, y = 7.385f)
            lineTo(x = 16.706f, y = 7.387f)
            curveTo(x1 = 16.902f, y1 = 7.427f, x2 = 17.092f, y2 = 7.499f, x3 = 17.267f, y3 = 7.6f)
            lineTo(x = 17.294f, y = 7.616f)
            lineTo(x = 17.321f, y = 7.629f)
            curveTo(x1 = 17.467f, y1 = 7.702f, x2 = 17.597f, y2 = 7.807f, x3 = 17.701f, y3 = 7.94f)
            curveTo(x1 = 17.793f, y1 = 8.058f, x2 = 17.862f, y2 = 8.195f, x3 = 17.904f, y3 = 8.342f)
            // The previous curve already ends at the start point (17.904, 8.342), so close() adds
            // only a zero-length segment and marks the contour as closed. The next moveTo
            // therefore begins a separate contour.
            close()
            // A new subpath starts here inside the same fill. Its box (x about 3.0 to 18.9, y
            // about 6.35 to 22.03) encloses the first subpath (x about 4.0 to 17.9, y about 7.36
            // to 21.02). Under the EvenOdd fill type, the inner outline leaves a hole whichever way
            // either outline winds.
            moveTo(x = 16.001f, y = 6.457f)
            // The very short opening curves near (16.0, 6.45) mirror the tiny joints in the first
            // subpath and keep the outline continuous.
            curveTo(x1 = 16.022f, y1 = 6.45f, x2 = 16.042f, y2 = 6.443f, x3 = 16.062f, y3 = 6.437f)
            curveTo(x1 = 16.282f, y1 = 6.37f, x2 = 16.513f, y2 = 6.35f, x3 = 16.74f, y3 = 6.378f)
            curveTo(x1 = 16.746f, y1 = 6.378f, x2 = 16.752f, y2 = 6.379f, x3 = 16.758f, y3 = 6.38f)
            curveTo(x1 = 16.808f, y1 = 6.386f, x2 = 16.857f, y2 = 6.395f, x3 = 16.906f, y3 = 6.406f)
            curveTo(x1 = 17.123f, y1 = 6.451f, x2 = 17.334f, y2 = 6.52f, x3 = 17.535f, y3 = 6.613f)
            curveTo(x1 = 17.614f, y1 = 6.649f, x2 = 17.692f, y2 = 6.689f, x3 = 17.767f, y3 = 6.733f)
            curveTo(x1 = 18.048f, y1 = 6.873f, x2 = 18.294f, y2 = 7.074f, x3 = 18.489f, y3 = 7.323f)
            curveTo(x1 = 18.684f, y1 = 7.572f, x2 = 18.822f, y2 = 7.862f, x3 = 18.893f, y3 = 8.172f)
            lineTo(x = 18.9f, y = 8.185f)
            curveTo(x1 = 18.916f, y1 = 8.379f, x2 = 18.897f, y2 = 8.575f, x3 = 18.844f, y3 = 8.763f)
            curveTo(x1 = 18.793f, y1 = 8.976f, x2 = 18.73f, y2 = 9.186f, x3 = 18.653f, y3 = 9.391f)
            curveTo(x1 = 18.481f, y1 = 9.838f, x2 = 18.266f, y2 = 10.359f, x3 = 18.038f, y3 = 10.881f)
            lineTo(x = 17.847f, y = 11.333f)
            curveTo(x1 = 17.788f, y1 = 11.473f, x2 = 17.729f, y2 = 11.611f, x3 = 17.67f, y3 = 11.745f)
            lineTo(x = 17.67f, y = 11.746f)
            curveTo(x1 = 17.572f, y1 = 11.974f, x2 = 17.477f, y2 = 12.193f, x3 = 17.392f, y3 = 12.402f)
            curveTo(x1 = 17.24f, y1 = 12.748f, x2 = 17.112f, y2 = 13.105f, x3 = 17.011f, y3 = 13.47f)
            curveTo(x1 = 16.857f, y1 = 14.025f, x2 = 16.804f, y2 = 14.393f, x3 = 16.74f, y3 = 14.837f)
            curveTo(x1 = 16.711f, y1 = 15.04f, x2 = 16.68f, y2 = 15.259f, x3 = 16.635f, y3 = 15.519f)
            curveTo(x1 = 16.562f, y1 = 15.946f, x2 = 16.482f, y2 = 16.392f, x3 = 16.402f, y3 = 16.839f)
            curveTo(x1 = 16.285f, y1 = 17.486f, x2 = 16.162f, y2 = 18.114f, x3 = 16.045f, y3 = 18.636f)
            curveTo(x1 = 15.968f, y1 = 19.053f, x2 = 15.846f, y2 = 19.459f, x3 = 15.682f, y3 = 19.849f)
            lineTo(x = 15.651f, y = 19.905f)
            curveTo(x1 = 15.436f, y1 = 20.355f, x2 = 15.147f, y2 = 20.764f, x3 = 14.795f, y3 = 21.112f)
            curveTo(x1 = 14.144f, y1 = 21.71f, x2 = 13.29f, y2 = 22.028f, x3 = 12.414f, y3 = 21.998f)
            // The bottom edge here sits at y 21.998, about one unit below the first subpath's
            // bottom edge at 20.997. Under even-odd filling, that one-unit gap between the two
            // outlines is what stays filled.
            horizontalLineTo(x = 6.077f)
            curveTo(x1 = 5.408f, y1 = 21.99f, x2 = 4.754f, y2 = 21.799f, x3 = 4.181f, y3 = 21.445f)
            curveTo(x1 = 3.818f, y1 = 21.223f, x2 = 3.518f, y2 = 20.908f, x3 = 3.31f, y3 = 20.531f)
            curveTo(x1 = 3.103f, y1 = 20.154f, x2 = 2.996f, y2 = 19.728f, x3 = 3.0f, y3 = 19.296f)
            // verticalLineTo keeps x at 3.0, about one unit left of the first subpath's matching
            // edge at 4.001, so the filled band on the left side is also about one unit wide.
            verticalLineTo(y = 18.931f)
            curveTo(x1 = 3.015f, y1 = 18.628f, x2 = 3.084f, y2 = 18.33f, x3 = 3.203f, y3 = 18.052f)
            curveTo(x1 = 3.389f, y1 = 17.646f, x2 = 3.695f, y2 = 17.31f, x3 = 4.077f, y3 = 17.09f)
            curveTo(x1 = 4.567f, y1 = 16.808f, x2 = 5.12f, y2 = 16.658f, x3 = 5.683f, y3 = 16.656f)
            horizontalLineTo(x = 6.194f)
            curveTo(x1 = 7.56f, y1 = 16.548f, x2 = 8.935f, y2 = 16.697f, x3 = 10.248f, y3 = 17.096f)
            curveTo(x1 = 10.381f, y1 = 17.135f, x2 = 10.514f, y2 = 17.175f, x3 = 10.647f, y3 = 17.214f)
            curveTo(x1 = 10.758f, y1 = 17.248f, x2 = 10.869f, y2 = 17.281f, x3 = 10.98f, y3 = 17.313f)
            curveTo(x1 = 11.178f, y1 = 17.372f, x2 = 11.376f, y2 = 17.428f, x3 = 11.575f, y3 = 17.48f)
            curveTo(x1 = 11.635f, y1 = 17.496f, x2 = 11.696f, y2 = 17.511f, x3 = 11.756f, y3 = 17.526f)
            // These curves around (11.76 to 12.58, 17.53 to 17.67) each span only hundredths of a
            // unit. Together they trace a small hook before the outline turns back toward the
            // inner slope.
            curveTo(x1 = 11.757f, y1 = 17.526f, x2 = 11.759f, y2 = 17.527f, x3 = 11.76f, y3 = 17.527f)
            curveTo(x1 = 11.854f, y1 = 17.55f, x2 = 11.947f, y2 = 17.571f, x3 = 12.041f, y3 = 17.592f)
            curveTo(x1 = 12.044f, y1 = 17.592f, x2 = 12.047f, y2 = 17.593f, x3 = 12.05f, y3 = 17.593f)
            curveTo(x1 = 12.058f, y1 = 17.595f, x2 = 12.067f, y2 = 17.597f, x3 = 12.076f, y3 = 17.599f)
            curveTo(x1 = 12.202f, y1 = 17.628f, x2 = 12.33f, y2 = 17.65f, x3 = 12.458f, y3 = 17.666f)
            curveTo(x1 = 12.472f, y1 = 17.667f, x2 = 12.485f, y2 = 17.669f, x3 = 12.499f, y3 = 17.67f)
            curveTo(x1 = 12.567f, y1 = 17.678f, x2 = 12.582f, y2 = 17.652f, x3 = 12.537f, y3 = 17.599f)
            curveTo(x1 = 12.528f, y1 = 17.588f, x2 = 12.519f, y2 = 17.578f, x3 = 12.51f, y3 = 17.567f)
            curveTo(x1 = 12.469f, y1 = 17.52f, x2 = 12.428f, y2 = 17.475f, x3 = 12.385f, y3 = 17.429f)
            curveTo(x1 = 12.361f, y1 = 17.403f, x2 = 12.335f, y2 = 17.376f, x3 = 12.31f, y3 = 17.348f)
            lineTo(x = 12.137f, y = 17.165f)
            curveTo(x1 = 12.056f, y1 = 17.081f, x2 = 11.98f, y2 = 16.991f, x3 = 11.91f, y3 = 16.897f)
            curveTo(x1 = 11.848f, y1 = 16.814f, x2 = 11.79f, y2 = 16.727f, x3 = 11.738f, y3 = 16.638f)
            curveTo(x1 = 11.699f, y1 = 16.579f, x2 = 11.663f, y2 = 16.519f, x3 = 11.628f, y3 = 16.458f)
            curveTo(x1 = 11.346f, y1 = 15.967f, x2 = 11.176f, y2 = 15.416f, x3 = 11.13f, y3 = 14.847f)
            curveTo(x1 = 11.078f, y1 = 14.208f, x2 = 11.186f, y2 = 13.566f, x3 = 11.442f, y3 = 12.98f)
            // This curve runs roughly parallel to the first subpath's slanted edge that ends at
            // (14.683, 9.649). It stays about one unit outside that edge, which keeps the band
            // width steady along the slope.
            curveTo(x1 = 12.1f, y1 = 11.562f, x2 = 12.927f, y2 = 10.232f, x3 = 13.903f, y3 = 9.021f)
            lineTo(x = 14.186f, y = 8.65f)
            curveTo(x1 = 14.356f, y1 = 8.415f, x2 = 14.509f, y2 = 8.167f, x3 = 14.642f, y3 = 7.908f)
            curveTo(x1 = 14.702f, y1 = 7.79f, x2 = 14.773f, y2 = 7.667f, x3 = 14.848f, y3 = 7.535f)
            lineTo(x = 14.875f, y = 7.487f)
            curveTo(x1 = 15.118f, y1 = 7.017f, x2 = 15.518f, y2 = 6.652f, x3 = 16.001f, y3 = 6.457f)
            close()
            // The third subpath is a separate shape above the first two, with a box of about x
            // 15.1 to 19.03 and y -0.02 to 5.62. It does not overlap them, so even-odd filling
            // fills it on its own.
            moveTo(x = 16.187f, y = 5.389f)
            curveTo(x1 = 16.381f, y1 = 5.505f, x2 = 16.6f, y2 = 5.576f, x3 = 16.826f, y3 = 5.596f)
            curveTo(x1 = 16.906f, y1 = 5.604f, x2 = 16.987f, y2 = 5.611f, x3 = 17.067f, y3 = 5.615f)
            curveTo(x1 = 17.073f, y1 = 5.615f, x2 = 17.079f, y2 = 5.615f, x3 = 17.085f, y3 = 5.616f)
            curveTo(x1 = 17.288f, y1 = 5.624f, x2 = 17.491f, y2 = 5.618f, x3 = 17.694f, y3 = 5.596f)
            curveTo(x1 = 17.694f, y1 = 5.596f, x2 = 17.695f, y2 = 5.596f, x3 = 17.695f, y3 = 5.595f)
            curveTo(x1 = 17.942f, y1 = 5.571f, x2 = 18.178f, y2 = 5.481f, x3 = 18.382f, y3 = 5.337f)
            curveTo(x1 = 18.585f, y1 = 5.191f, x2 = 18.749f, y2 = 4.995f, x3 = 18.857f, y3 = 4.766f)
            curveTo(x1 = 18.987f, y1 = 4.511f, x2 = 19.03f, y2 = 4.219f, x3 = 18.98f, y3 = 3.937f)
            curveTo(x1 = 18.946f, y1 = 3.722f, x2 = 18.891f, y2 = 3.511f, x3 = 18.813f, y3 = 3.308f)
            // This is a straight edge from (18.813, 3.308) to (17.86, 0.933), about 2.56 units
            // long, down the right side of the third shape.
            lineTo(x = 17.86f, y = 0.933f)
            curveTo(x1 = 17.794f, y1 = 0.736f, x2 = 17.686f, y2 = 0.557f, x3 = 17.543f, y3 = 0.409f)
            curveTo(x1 = 17.4f, y1 = 0.261f, x2 = 17.227f, y2 = 0.148f, x3 = 17.035f, y3 = 0.078f)
            // The control points here dip to y -0.005 and -0.022, just above the viewport's top
            // edge at 0. A cubic curve stays within the hull of its four points, so it can reach
            // no higher than y -0.022.
            curveTo(x1 = 16.794f, y1 = -0.005f, x2 = 16.537f, y2 = -0.022f, x3 = 16.289f, y3 = 0.028f)
            curveTo(x1 = 16.243f, y1 = 0.037f, x2 = 16.197f, y2 = 0.049f, x3 = 16.152f, y3 = 0.063f)
            curveTo(x1 = 16.031f, y1 = 0.1f, x2 = 15.917f, y2 = 0.153f, x3 = 15.811f, y3 = 0.219f)
            curveTo(x1 = 15.784f, y1 = 0.236f, x2 = 15.757f, y2 = 0.255f, x3 = 15.73f, y3 = 0.274f)
            curveTo(x1 = 15.615f, y1 = 0.357f, x2 = 15.511f, y2 = 0.459f, x3 = 15.423f, y3 = 0.574f)
            lineTo(x = 15.435f, y = 0.587f)
            curveTo(x1 = 15.194f, y1 = 0.956f, x2 = 15.105f, y2 = 1.408f, x3 = 15.189f, y3 = 1.844f)
            curveTo(x1 = 15.192f, y1 = 1.879f, x2 = 15.192f, y2 = 1.915f, x3 = 15.189f, y3 = 1.951f)
            // This is a straight edge from (15.189, 1.951) to (15.362, 3.761), about 1.82 units
            // long, down the left side of the third shape.
            lineTo(x = 15.362f, y = 3.761f)
            curveTo(x1 = 15.39f, y1 = 4.312f, x2 = 15.608f, y2 = 4.835f, x3 = 15.977f, y3 = 5.237f)
            curveTo(x1 = 16.043f, y1 = 5.294f, x2 = 16.113f, y2 = 5.345f, x3 = 16.187f, y3 = 5.389f)
            close()
            // The fourth subpath's points all fall inside the third subpath's box, at x about
            // 16.14 to 18.01 and y about 0.99 to 4.62. Where its area overlaps the third, even-odd
            // filling leaves that overlap unfilled.
            moveTo(x = 16.67f, y = 4.51f)
            curveTo(x1 = 16.744f, y1 = 4.561f, x2 = 16.827f, y2 = 4.591f, x3 = 16.913f, y3 = 4.598f)
            lineTo(x = 16.924f, y = 4.599f)
            lineTo(x = 16.935f, y = 4.601f)
            curveTo(x1 = 17.151f, y1 = 4.624f, x2 = 17.369f, y2 = 4.624f, x3 = 17.584f, y3 = 4.601f)
            lineTo(x = 17.595f, y = 4.6f)
            curveTo(x1 = 17.667f, y1 = 4.592f, x2 = 17.738f, y2 = 4.566f, x3 = 17.8f, y3 = 4.522f)
            curveTo(x1 = 17.863f, y1 = 4.477f, x2 = 17.916f, y2 = 4.415f, x3 = 17.951f, y3 = 4.34f)
            lineTo(x = 17.958f, y = 4.325f)
            lineTo(x = 17.965f, y = 4.311f)
            curveTo(x1 = 17.995f, y1 = 4.251f, x2 = 18.006f, y2 = 4.181f, x3 = 17.994f, y3 = 4.112f)
            lineTo(x = 17.992f, y = 4.101f)
            lineTo(x = 17.99f, y = 4.09f)
            curveTo(x1 = 17.968f, y1 = 3.947f, x2 = 17.931f, y2 = 3.807f, x3 = 17.881f, y3 = 3.672f)
            // This edge runs from (17.881, 3.672) to (16.92, 1.278), nearly parallel to the third
            // subpath's right edge. Measured along the normal from (18.813, 3.308), the two lines
            // are about 1.0 unit apart, so the band left filled is about one unit wide.
            lineTo(x = 16.92f, y = 1.278f)
            lineTo(x = 16.91f, y = 1.25f)
            curveTo(x1 = 16.892f, y1 = 1.194f, x2 = 16.861f, y2 = 1.144f, x3 = 16.823f, y3 = 1.104f)
            curveTo(x1 = 16.787f, y1 = 1.067f, x2 = 16.744f, y2 = 1.039f, x3 = 16.7f, y3 = 1.021f)
            curveTo(x1 = 16.617f, y1 = 0.995f, x2 = 16.529f, y2 = 0.994f, x3 = 16.446f, y3 = 1.02f)
            curveTo(x1 = 16.392f, y1 = 1.036f, x2 = 16.34f, y2 = 1.064f, x3 = 16.295f, y3 = 1.102f)
            lineTo(x = 16.273f, y = 1.135f)
            curveTo(x1 = 16.175f, y1 = 1.285f, x2 = 16.137f, y2 = 1.472f, x3 = 16.172f, y3 = 1.654f)
            lineTo(x = 16.183f, y = 1.711f)
            lineTo(x = 16.188f, y = 1.769f)
            curveTo(x1 = 16.191f, y1 = 1.82f, x2 = 16.193f, y2 = 1.871f, x3 = 16.192f, y3 = 1.922f)
            // This edge, from (16.192, 1.922) to (16.36, 3.688), pairs with the third subpath's
            // left edge that ends at (15.362, 3.761). The two edges are about one unit apart in x,
            // matching the width of the right-hand band.
            lineTo(x = 16.36f, y = 3.688f)
            lineTo(x = 16.361f, y = 3.71f)
            curveTo(x1 = 16.376f, y1 = 4.007f, x2 = 16.487f, y2 = 4.288f, x3 = 16.67f, y3 = 4.51f)
            // This close() ends the last contour. The builder then turns all four contours into
            // one path, and build() produces the immutable ImageVector that the lazy value caches.
            close()
        }
    }.build()
}

/**
 * The property has a getter and no backing field, so each access goes through the lazy value. The
 * first access triggers the build above, and every later access returns that same instance.
 */
val VolvoIcons.Icon24ChinaAppSpecificIconsInterior: ImageVector
    get() = icon24ChinaAppSpecificIconsInteriorLazy.value

/**
 * The 180 by 180 dp preview canvas leaves 52 dp to spare on each axis around the 128 dp icon.
 * showBackground draws a background behind it, so the black fill is visible against it.
 */
@Preview(showBackground = true, widthDp = 180, heightDp = 180)
@Composable
@Suppress(names = ["UNUSED_VARIABLE", "PreviewNaming", "UnusedPrivateMember"])
fun Icon24ChinaAppSpecificIconsInteriorPreview() {
    // At 128 dp, each viewport unit renders at about 5.33 dp, so the one-unit bands between the
    // outlines show as strokes roughly 5.3 dp wide.
    val iconSize = 128.dp
    // Top and Start arrangement places the single icon in the top-left corner, which puts the
    // spare 52 dp to its right and below it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The icon is read through the public extension property, so opening this preview also
        // runs the lazy build. contentDescription reuses the vector's name string as the text that
        // accessibility services read.
        Icon(
            imageVector = VolvoIcons.Icon24ChinaAppSpecificIconsInterior,
            contentDescription = "Icon24ChinaAppSpecificIconsInterior",
            modifier = Modifier.size(iconSize)
        )
    }
}
