/*
 * Builds a 32-by-32 vector image from five black filled paths and exposes it as an extension
 * property on VolvoIcons. The image is built lazily on the first read of that property, and every
 * later read returns the same ImageVector held by the Lazy. A composable draws it through the
 * property at 128 dp, so each viewport unit becomes 4 dp there.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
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
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.Lazy
import kotlin.lazy

/**
 * The builder block runs only when value is first read, and Kotlin's default lazy mode is
 * synchronized, so concurrent first reads still build one instance; keeping it private leaves the
 * extension property as the only way to reach it.
 */
private val icon: Lazy<ImageVector> = lazy {
    // A viewport of 32 by 32 units matching the 32 dp defaults makes one path unit equal one dp at
    // default size.
    ImageVector.Builder(
        name = "Icon32ListIconsInfo",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f
    ).apply {
        // Even-odd fill makes the second contour below cut a hole in the first, so what is drawn
        // is a band one unit wide between radius 6 and radius 5 around (23,12).
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The outer contour leaves the circle at (26.874,16.581), runs out to a diagonal stub
            // ending between (29.646,19.354) and (30.354,18.646), which are about one unit apart
            // (0.708 on each axis), and rejoins the circle at (27.581,15.874).
            moveTo(23f, 18f)
            curveTo(24.477f, 18f, 25.829f, 17.466f, 26.874f, 16.581f)
            lineTo(29.646f, 19.354f)
            lineTo(30.354f, 18.646f)
            lineTo(27.581f, 15.874f)
            curveTo(28.466f, 14.829f, 29f, 13.477f, 29f, 12f)
            curveTo(29f, 8.686f, 26.314f, 6f, 23f, 6f)
            curveTo(19.686f, 6f, 17f, 8.686f, 17f, 12f)
            curveTo(17f, 15.314f, 19.686f, 18f, 23f, 18f)
            close()
            // The inner contour is a plain circle of radius 5; under even-odd the area it shares
            // with the outer contour is counted twice and left unfilled.
            moveTo(23f, 17f)
            curveTo(25.761f, 17f, 28f, 14.761f, 28f, 12f)
            curveTo(28f, 9.239f, 25.761f, 7f, 23f, 7f)
            curveTo(20.239f, 7f, 18f, 9.239f, 18f, 12f)
            curveTo(18f, 14.761f, 20.239f, 17f, 23f, 17f)
            close()
        }
        // One closed outline drawn as a band about one unit thick: right side between x 25 and 26,
        // bottom at y 25 to 26, left at x 2 to 3; even-odd keeps only the band.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The top of the right side stops where the outline meets a radius-7 circle around
            // (23,12): for (26,18.326), 3 squared plus 6.326 squared is about 49, so the band
            // keeps a one-unit gap from the ring's outer radius 6.
            moveTo(26f, 24.5f)
            verticalLineTo(18.326f)
            curveTo(25.679f, 18.479f, 25.345f, 18.607f, 25f, 18.71f)
            verticalLineTo(24.5f)
            curveTo(25f, 24.795f, 24.92f, 24.861f, 24.905f, 24.873f)
            lineTo(24.904f, 24.874f)
            curveTo(24.861f, 24.91f, 24.706f, 25f, 24.31f, 25f)
            // From here the inner edge steps up to y 22 and runs left to x 7.923; the matching
            // outer edge is the y 23 run traced later, so that stretch is also one unit thick.
            horizontalLineTo(22.144f)
            curveTo(22.119f, 25f, 22.095f, 25f, 22.071f, 25.001f)
            lineTo(21.82f, 22.895f)
            lineTo(20.076f, 22f)
            horizontalLineTo(7.923f)
            lineTo(6.18f, 22.894f)
            lineTo(5.926f, 25f)
            curveTo(5.903f, 25f, 5.879f, 25f, 5.855f, 25f)
            horizontalLineTo(3.667f)
            curveTo(3.27f, 25f, 3.127f, 24.91f, 3.092f, 24.881f)
            curveTo(3.082f, 24.872f, 3f, 24.806f, 3f, 24.501f)
            // The inner left edge holds x at 3.005 while the outer edge traced later holds 2.005,
            // keeping the one-unit thickness on this side too.
            curveTo(3.006f, 21.962f, 3.005f, 18.334f, 3.005f, 17.469f)
            lineTo(3.005f, 17.332f)
            curveTo(3.005f, 17.188f, 3.086f, 16.837f, 3.282f, 16.4f)
            curveTo(3.471f, 15.98f, 3.685f, 15.662f, 3.82f, 15.526f)
            lineTo(5.44f, 14.067f)
            lineTo(5.518f, 13.935f)
            lineTo(5.618f, 13.765f)
            curveTo(5.683f, 13.654f, 5.779f, 13.492f, 5.902f, 13.283f)
            curveTo(6.147f, 12.866f, 6.498f, 12.267f, 6.924f, 11.538f)
            curveTo(7.117f, 11.206f, 7.509f, 10.69f, 7.931f, 10.264f)
            curveTo(8.018f, 10.176f, 8.101f, 10.097f, 8.18f, 10.027f)
            curveTo(8.532f, 9.917f, 8.877f, 9.887f, 9.136f, 9.865f)
            curveTo(9.211f, 9.858f, 9.279f, 9.853f, 9.338f, 9.846f)
            horizontalLineTo(9.342f)
            lineTo(9.402f, 9.839f)
            curveTo(9.7f, 9.803f, 11.81f, 9.561f, 13.973f, 9.561f)
            horizontalLineTo(13.986f)
            // The top edge dips at (16.406,9.646) and (16.839,8.673); the latter is also at
            // distance 7 from (23,12) (6.161 and 3.327 give about 49 squared), so the outline
            // bends around the ring on this side as well.
            curveTo(14.825f, 9.561f, 15.67f, 9.598f, 16.406f, 9.646f)
            curveTo(16.526f, 9.309f, 16.671f, 8.984f, 16.839f, 8.673f)
            curveTo(16.01f, 8.613f, 14.998f, 8.561f, 13.986f, 8.561f)
            horizontalLineTo(13.973f)
            curveTo(11.75f, 8.561f, 9.593f, 8.809f, 9.283f, 8.846f)
            horizontalLineTo(9.258f)
            lineTo(9.235f, 8.845f)
            curveTo(9.227f, 8.844f, 9.22f, 8.843f, 9.214f, 8.839f)
            curveTo(9.184f, 8.832f, 9.154f, 8.821f, 9.119f, 8.808f)
            curveTo(9.008f, 8.767f, 8.855f, 8.709f, 8.544f, 8.709f)
            curveTo(7.842f, 8.709f, 6.544f, 10.203f, 6.06f, 11.034f)
            curveTo(5.209f, 12.491f, 4.657f, 13.427f, 4.657f, 13.427f)
            lineTo(3.136f, 14.797f)
            curveTo(2.601f, 15.311f, 2.005f, 16.619f, 2.005f, 17.332f)
            lineTo(2.005f, 17.469f)
            // The outer return edge mirrors the inner path one unit further out, closing the
            // outline back at (26,24.5).
            curveTo(2.005f, 18.334f, 2.006f, 21.962f, 2f, 24.5f)
            curveTo(2f, 25.542f, 2.624f, 26f, 3.667f, 26f)
            horizontalLineTo(5.855f)
            curveTo(5.925f, 26f, 5.993f, 26.002f, 6.059f, 26.004f)
            curveTo(6.465f, 26.014f, 6.792f, 26.023f, 6.861f, 25.597f)
            lineTo(7.11f, 23.542f)
            lineTo(8.165f, 23f)
            horizontalLineTo(19.835f)
            lineTo(20.89f, 23.542f)
            lineTo(21.138f, 25.625f)
            curveTo(21.205f, 26.036f, 21.512f, 26.023f, 21.898f, 26.007f)
            curveTo(21.977f, 26.003f, 22.06f, 26f, 22.144f, 26f)
            horizontalLineTo(24.31f)
            curveTo(25.353f, 26f, 26f, 25.542f, 26f, 24.5f)
            close()
        }
        // Non-zero fill here, so whether the second contour becomes a hole depends on its winding
        // direction rather than on overlap count alone.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The first contour is a horizontal band from about x 8 to 20 and y 16 to 20; its
            // points (17.287,16.046), (18.184,17.080) and (19.996,18.324) each lie about 7 units
            // from (23,12), so its right end follows the same clearance circle as the outline
            // above.
            moveTo(14.076f, 16.001f)
            curveTo(14.54f, 16.002f, 15.985f, 16.008f, 17.287f, 16.046f)
            curveTo(17.552f, 16.42f, 17.853f, 16.766f, 18.184f, 17.08f)
            curveTo(17.781f, 17.061f, 17.318f, 17.046f, 16.847f, 17.035f)
            lineTo(16.678f, 17.031f)
            lineTo(12.678f, 18.99f)
            curveTo(13.261f, 18.998f, 13.781f, 19f, 14f, 19f)
            curveTo(14.515f, 19f, 16.696f, 18.991f, 17.445f, 18.905f)
            curveTo(17.987f, 18.802f, 18.506f, 18.627f, 18.984f, 18.387f)
            lineTo(18.996f, 18.381f)
            verticalLineTo(17.742f)
            curveTo(19.311f, 17.963f, 19.645f, 18.158f, 19.996f, 18.324f)
            verticalLineTo(18.4f)
            curveTo(20.014f, 18.581f, 19.97f, 18.763f, 19.869f, 18.921f)
            curveTo(19.769f, 19.078f, 19.616f, 19.204f, 19.433f, 19.28f)
            curveTo(18.859f, 19.569f, 18.24f, 19.775f, 17.597f, 19.894f)
            curveTo(16.833f, 19.989f, 14.689f, 19.999f, 14.076f, 20f)
            lineTo(14f, 20f)
            lineTo(13.924f, 20f)
            curveTo(13.391f, 19.999f, 11.7f, 19.991f, 10.766f, 19.927f)
            lineTo(10.72f, 19.949f)
            lineTo(10.707f, 19.923f)
            curveTo(10.591f, 19.914f, 10.489f, 19.904f, 10.403f, 19.894f)
            curveTo(9.76f, 19.775f, 9.14f, 19.569f, 8.567f, 19.28f)
            curveTo(8.384f, 19.204f, 8.231f, 19.078f, 8.13f, 18.921f)
            curveTo(8.029f, 18.763f, 7.985f, 18.581f, 8.004f, 18.4f)
            verticalLineTo(16.787f)
            curveTo(7.994f, 16.669f, 8.026f, 16.551f, 8.095f, 16.451f)
            curveTo(8.165f, 16.35f, 8.187f, 16.318f, 8.389f, 16.227f)
            curveTo(8.841f, 16.024f, 13.064f, 16.003f, 13.924f, 16.001f)
            lineTo(14f, 16f)
            lineTo(14.076f, 16.001f)
            close()
            // A second contour sits inside the band between x 9 and 14.463.
            moveTo(14.463f, 17.002f)
            curveTo(14.25f, 17.001f, 14.089f, 17.001f, 14f, 17f)
            curveTo(13.678f, 17.001f, 12.403f, 17.005f, 11.153f, 17.035f)
            curveTo(10.525f, 17.05f, 9.914f, 17.071f, 9.435f, 17.101f)
            curveTo(9.268f, 17.111f, 9.124f, 17.122f, 9.004f, 17.134f)
            verticalLineTo(18.381f)
            lineTo(9.016f, 18.387f)
            curveTo(9.494f, 18.627f, 10.013f, 18.802f, 10.555f, 18.905f)
            lineTo(10.574f, 18.907f)
            lineTo(14.463f, 17.002f)
            close()
            moveTo(8.701f, 17.174f)
            lineTo(8.703f, 17.174f)
            curveTo(8.701f, 17.174f, 8.701f, 17.174f, 8.701f, 17.174f)
            close()
        }
        // An eight-point polygon: a bar one unit thick from x about 4.76 to 7.37, widening at its
        // left end to span y 16.279 to 18.007.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(3.954f, 16.279f)
            lineTo(4.728f, 16.35f)
            lineTo(4.757f, 16.651f)
            lineTo(7.37f, 16.799f)
            lineTo(7.314f, 17.798f)
            lineTo(4.854f, 17.658f)
            lineTo(4.888f, 18.007f)
            lineTo(4.066f, 17.923f)
            lineTo(3.954f, 16.279f)
            close()
        }
        // A small closed blob roughly 2 units wide and 1.6 tall, beside the outline's corner near
        // (4.657,13.427).
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(4.025f, 11.819f)
            curveTo(4.025f, 11.819f, 4.338f, 11.819f, 4.338f, 12.063f)
            curveTo(4.338f, 12.355f, 4.338f, 12.791f, 4.293f, 13.006f)
            curveTo(4.257f, 13.182f, 4.204f, 13.299f, 3.98f, 13.347f)
            curveTo(3.962f, 13.347f, 3.922f, 13.351f, 3.867f, 13.357f)
            curveTo(3.513f, 13.394f, 2.522f, 13.497f, 2.372f, 13.006f)
            curveTo(2.083f, 12.064f, 3.322f, 11.764f, 4.025f, 11.819f)
            close()
        }
    }.build()
}

/**
 * Reading through the extension property triggers the lazy build if nothing has yet; Material's
 * Icon applies its default tint, so the black fills act as shape and the drawn colour comes from
 * that tint; 128 dp is four times the 32 dp default.
 */
@Composable
fun Icon32ListIconsInfoPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsInfo,
            contentDescription = "Icon32ListIconsInfo",
            modifier = Modifier.size(128.dp)
        )
    }
}

/**
 * Every read returns icon.value, the single instance built on first access.
 */
val VolvoIcons.Icon32ListIconsInfo: ImageVector
    get() = icon.value
