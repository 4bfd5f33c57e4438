/*
 * Builds a 24 by 24 white vector icon and exposes it as an extension property on VolvoIcons, so
 * callers reach it as VolvoIcons.Icon24FeedbackNotificationIconsClimateError. Reading the property
 * goes through a Lazy holder. The first read runs ImageVector.Builder, adds one filled path made
 * of two closed contours, and calls build. Every later read returns that same ImageVector. A
 * preview composable reads the property and draws it through the material Icon at 128dp, so the
 * shape can be checked in the IDE without running the app.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The getter keeps no state of its own and only forwards to the private Lazy below, so the vector
 * is built on the first access from any caller and shared after that.
 */
public val VolvoIcons.Icon24FeedbackNotificationIconsClimateError: ImageVector
    get() = climateErrorIcon.value

/**
 * lazy with no mode argument uses synchronized initialization, so if two threads read the property
 * at once the builder block still runs once and both get the same instance. If the block threw, no
 * value would be stored and the next read would run it again.
 */
private val climateErrorIcon: Lazy<ImageVector> = lazy {
    // Viewport and default size are both 24, so one path unit equals 1dp at the default size. When
    // the icon is scaled, as to the preview's 128dp, each unit becomes 128 / 24 ≈ 5.33dp. All
    // coordinates in the path below are read in this 24-unit space.
    ImageVector.Builder(
        name = "Icon24FeedbackNotificationIconsClimateError",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // Fill is opaque white (ARGB 0xFFFFFFFF) and stroke is null, so the stroke alpha, width,
        // cap, join and miter values here play no part in what is drawn.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // First contour. moveTo sets the start point, and each curveTo adds a cubic Bezier
            // given as two control points then the end point. The last pair of each call is where
            // the next segment starts.
            moveTo(13.511f, 14.94f)
            curveTo(14.091f, 15.45f, 14.45f, 16.162f, 14.513f, 16.928f)
            curveTo(14.595f, 17.587f, 14.595f, 18.255f, 14.513f, 18.915f)
            curveTo(14.353f, 20.395f, 14.202f, 21.836f, 15.746f, 22.631f)
            curveTo(17.57f, 23.624f, 19.755f, 22.442f, 21.058f, 21.101f)
            curveTo(21.792f, 20.406f, 22.346f, 19.545f, 22.671f, 18.591f)
            curveTo(22.996f, 17.638f, 23.082f, 16.62f, 22.922f, 15.626f)
            curveTo(22.441f, 13.4f, 20.496f, 12.268f, 18.442f, 11.771f)
            curveTo(17.641f, 11.598f, 16.826f, 11.498f, 16.006f, 11.473f)
            curveTo(15.699f, 11.473f, 15.388f, 11.453f, 15.074f, 11.413f)
            // Straight segments like this one bridge small gaps between curves; this one spans
            // 0.07 units, from x 15.074 to 15.004 at the same y 11.413.
            lineTo(15.004f, 11.413f)
            curveTo(14.882f, 11.413f, 14.764f, 11.365f, 14.678f, 11.279f)
            curveTo(14.592f, 11.193f, 14.543f, 11.077f, 14.543f, 10.956f)
            curveTo(14.53f, 10.897f, 14.53f, 10.836f, 14.543f, 10.777f)
            curveTo(15.018f, 10.175f, 15.713f, 9.783f, 16.477f, 9.684f)
            curveTo(17.119f, 9.63f, 17.765f, 9.65f, 18.402f, 9.744f)
            lineTo(18.427f, 9.747f)
            curveTo(19.931f, 9.905f, 21.343f, 10.053f, 22.12f, 8.482f)
            curveTo(23.022f, 6.624f, 21.929f, 4.408f, 20.607f, 3.047f)
            curveTo(19.952f, 2.316f, 19.123f, 1.759f, 18.194f, 1.429f)
            curveTo(17.266f, 1.099f, 16.269f, 1.006f, 15.295f, 1.159f)
            curveTo(13.11f, 1.646f, 11.997f, 3.633f, 11.506f, 5.72f)
            curveTo(11.34f, 6.538f, 11.243f, 7.369f, 11.216f, 8.204f)
            lineTo(11.216f, 8.651f)
            curveTo(11.206f, 8.77f, 11.151f, 8.882f, 11.061f, 8.963f)
            curveTo(10.972f, 9.044f, 10.856f, 9.089f, 10.735f, 9.088f)
            curveTo(10.661f, 9.093f, 10.587f, 9.076f, 10.524f, 9.038f)
            curveTo(9.944f, 8.529f, 9.585f, 7.817f, 9.522f, 7.051f)
            curveTo(9.44f, 6.391f, 9.44f, 5.724f, 9.522f, 5.064f)
            curveTo(9.682f, 3.584f, 9.833f, 2.143f, 8.289f, 1.348f)
            curveTo(6.465f, 0.404f, 4.28f, 1.537f, 2.977f, 2.878f)
            curveTo(2.235f, 3.569f, 1.674f, 4.428f, 1.342f, 5.382f)
            curveTo(1.01f, 6.336f, 0.918f, 7.356f, 1.073f, 8.353f)
            curveTo(1.554f, 10.578f, 3.499f, 11.711f, 5.553f, 12.208f)
            curveTo(6.354f, 12.381f, 7.169f, 12.481f, 7.989f, 12.506f)
            curveTo(8.296f, 12.506f, 8.607f, 12.526f, 8.921f, 12.566f)
            lineTo(8.991f, 12.566f)
            curveTo(9.052f, 12.564f, 9.112f, 12.575f, 9.169f, 12.598f)
            curveTo(9.225f, 12.62f, 9.277f, 12.654f, 9.32f, 12.696f)
            curveTo(9.363f, 12.739f, 9.397f, 12.79f, 9.419f, 12.846f)
            curveTo(9.442f, 12.902f, 9.453f, 12.962f, 9.452f, 13.023f)
            curveTo(9.466f, 13.082f, 9.466f, 13.143f, 9.452f, 13.202f)
            curveTo(8.972f, 13.798f, 8.28f, 14.189f, 7.517f, 14.295f)
            curveTo(6.876f, 14.349f, 6.23f, 14.329f, 5.593f, 14.235f)
            lineTo(5.585f, 14.234f)
            curveTo(4.134f, 14.075f, 2.715f, 13.92f, 1.945f, 15.497f)
            curveTo(1.023f, 17.355f, 2.126f, 19.571f, 3.448f, 20.892f)
            curveTo(4.1f, 21.632f, 4.93f, 22.196f, 5.86f, 22.533f)
            curveTo(6.79f, 22.87f, 7.791f, 22.968f, 8.77f, 22.82f)
            curveTo(10.955f, 22.333f, 12.068f, 20.346f, 12.549f, 18.259f)
            curveTo(12.72f, 17.441f, 12.817f, 16.61f, 12.839f, 15.775f)
            lineTo(12.839f, 15.318f)
            curveTo(12.847f, 15.2f, 12.9f, 15.09f, 12.988f, 15.01f)
            curveTo(13.076f, 14.931f, 13.191f, 14.888f, 13.31f, 14.891f)
            curveTo(13.381f, 14.887f, 13.45f, 14.904f, 13.511f, 14.94f)
            // close adds a straight edge back to the start (13.511, 14.94), but the previous curve
            // already ends there, so that edge has zero length and only marks the contour as
            // closed.
            close()
            // Under EvenOdd, the area covered by both contours stays unpainted whichever way the
            // two wind.
            moveTo(13.297f, 13.897f)
            // The second contour uses the same 24-unit viewport. Under EvenOdd only areas covered
            // by exactly one of the two contours are filled, so editing either contour changes the
            // painted shape wherever the two differ.
            curveTo(13.554f, 13.891f, 13.809f, 13.958f, 14.029f, 14.09f)
            // Short lineTo pairs like these step across gaps of under 0.1 units between curves,
            // here from (14.029, 14.09) to (14.107, 14.137) to (14.176, 14.197).
            lineTo(14.107f, 14.137f)
            lineTo(14.176f, 14.197f)
            curveTo(14.943f, 14.872f, 15.421f, 15.812f, 15.51f, 16.825f)
            curveTo(15.599f, 17.557f, 15.599f, 18.297f, 15.509f, 19.028f)
            curveTo(15.425f, 19.803f, 15.375f, 20.367f, 15.472f, 20.827f)
            curveTo(15.55f, 21.2f, 15.721f, 21.499f, 16.208f, 21.749f)
            lineTo(16.218f, 21.754f)
            lineTo(16.228f, 21.76f)
            curveTo(16.815f, 22.08f, 17.5f, 22.08f, 18.253f, 21.808f)
            curveTo(19.017f, 21.532f, 19.764f, 20.999f, 20.336f, 20.412f)
            lineTo(20.351f, 20.396f)
            lineTo(20.366f, 20.381f)
            curveTo(20.983f, 19.798f, 21.449f, 19.075f, 21.721f, 18.274f)
            curveTo(21.991f, 17.481f, 22.065f, 16.636f, 21.936f, 15.809f)
            curveTo(21.567f, 14.159f, 20.11f, 13.2f, 18.216f, 12.739f)
            curveTo(17.484f, 12.581f, 16.739f, 12.49f, 15.99f, 12.466f)
            curveTo(15.666f, 12.466f, 15.34f, 12.446f, 15.012f, 12.407f)
            lineTo(15.004f, 12.407f)
            curveTo(14.616f, 12.407f, 14.244f, 12.254f, 13.969f, 11.982f)
            curveTo(13.721f, 11.735f, 13.571f, 11.409f, 13.545f, 11.064f)
            curveTo(13.521f, 10.896f, 13.528f, 10.725f, 13.565f, 10.559f)
            lineTo(13.615f, 10.341f)
            lineTo(13.754f, 10.165f)
            curveTo(14.391f, 9.358f, 15.323f, 8.831f, 16.348f, 8.699f)
            lineTo(16.37f, 8.696f)
            lineTo(16.393f, 8.694f)
            curveTo(17.104f, 8.634f, 17.821f, 8.656f, 18.527f, 8.758f)
            curveTo(19.32f, 8.841f, 19.874f, 8.89f, 20.323f, 8.794f)
            curveTo(20.674f, 8.719f, 20.966f, 8.555f, 21.218f, 8.048f)
            curveTo(21.523f, 7.418f, 21.516f, 6.683f, 21.248f, 5.896f)
            curveTo(20.978f, 5.103f, 20.463f, 4.332f, 19.885f, 3.736f)
            lineTo(19.87f, 3.722f)
            lineTo(19.857f, 3.706f)
            curveTo(19.314f, 3.1f, 18.626f, 2.638f, 17.856f, 2.365f)
            curveTo(17.097f, 2.095f, 16.281f, 2.016f, 15.484f, 2.136f)
            curveTo(13.9f, 2.505f, 12.948f, 3.979f, 12.486f, 5.931f)
            curveTo(12.333f, 6.685f, 12.243f, 7.451f, 12.218f, 8.22f)
            lineTo(12.218f, 8.692f)
            lineTo(12.214f, 8.734f)
            curveTo(12.183f, 9.102f, 12.013f, 9.445f, 11.739f, 9.695f)
            curveTo(11.472f, 9.937f, 11.127f, 10.074f, 10.766f, 10.081f)
            curveTo(10.501f, 10.092f, 10.239f, 10.027f, 10.01f, 9.892f)
            lineTo(9.93f, 9.844f)
            lineTo(9.859f, 9.782f)
            curveTo(9.091f, 9.107f, 8.614f, 8.166f, 8.525f, 7.154f)
            curveTo(8.435f, 6.422f, 8.436f, 5.682f, 8.526f, 4.95f)
            curveTo(8.61f, 4.175f, 8.66f, 3.612f, 8.563f, 3.151f)
            curveTo(8.485f, 2.779f, 8.314f, 2.48f, 7.827f, 2.23f)
            lineTo(7.825f, 2.229f)
            curveTo(7.23f, 1.921f, 6.533f, 1.923f, 5.776f, 2.191f)
            curveTo(5.011f, 2.463f, 4.265f, 2.985f, 3.699f, 3.567f)
            lineTo(3.682f, 3.585f)
            lineTo(3.663f, 3.603f)
            curveTo(3.04f, 4.183f, 2.568f, 4.905f, 2.29f, 5.706f)
            curveTo(2.014f, 6.498f, 1.935f, 7.344f, 2.059f, 8.172f)
            curveTo(2.429f, 9.821f, 3.885f, 10.78f, 5.779f, 11.24f)
            curveTo(6.511f, 11.397f, 7.256f, 11.489f, 8.005f, 11.512f)
            curveTo(8.329f, 11.513f, 8.655f, 11.533f, 8.982f, 11.572f)
            curveTo(9.174f, 11.57f, 9.364f, 11.605f, 9.542f, 11.675f)
            curveTo(9.724f, 11.748f, 9.89f, 11.856f, 10.028f, 11.994f)
            curveTo(10.167f, 12.132f, 10.277f, 12.296f, 10.35f, 12.476f)
            curveTo(10.407f, 12.619f, 10.441f, 12.769f, 10.451f, 12.921f)
            curveTo(10.475f, 13.091f, 10.467f, 13.264f, 10.427f, 13.431f)
            lineTo(10.375f, 13.647f)
            lineTo(10.235f, 13.821f)
            curveTo(9.595f, 14.616f, 8.672f, 15.138f, 7.656f, 15.279f)
            lineTo(7.629f, 15.282f)
            lineTo(7.602f, 15.285f)
            curveTo(6.89f, 15.345f, 6.173f, 15.323f, 5.465f, 15.221f)
            curveTo(4.704f, 15.137f, 4.166f, 15.089f, 3.728f, 15.184f)
            curveTo(3.387f, 15.259f, 3.096f, 15.421f, 2.847f, 15.93f)
            lineTo(2.844f, 15.935f)
            curveTo(2.533f, 16.564f, 2.537f, 17.297f, 2.804f, 18.076f)
            curveTo(3.073f, 18.862f, 3.587f, 19.62f, 4.16f, 20.192f)
            lineTo(4.182f, 20.215f)
            lineTo(4.203f, 20.238f)
            curveTo(4.744f, 20.852f, 5.432f, 21.32f, 6.204f, 21.6f)
            curveTo(6.965f, 21.875f, 7.782f, 21.959f, 8.583f, 21.843f)
            curveTo(10.167f, 21.473f, 11.118f, 19.997f, 11.569f, 18.047f)
            curveTo(11.726f, 17.295f, 11.816f, 16.53f, 11.837f, 15.762f)
            lineTo(11.837f, 15.286f)
            lineTo(11.839f, 15.253f)
            curveTo(11.864f, 14.88f, 12.033f, 14.53f, 12.312f, 14.277f)
            curveTo(12.581f, 14.033f, 12.933f, 13.898f, 13.297f, 13.897f)
            // close joins back to the moveTo point (13.297, 13.897), which the preceding curve
            // already reaches, so it adds no visible edge.
            close()
        }
    }.build()
}

@Preview
@Composable
public fun Icon24FeedbackNotificationIconsClimateErrorPreview() {
    Column {
        // By default the material Icon tints the vector with LocalContentColor adjusted by
        // LocalContentAlpha, so the white fill is not the colour shown. contentDescription reuses
        // the property name as the accessibility label, and 128dp draws the icon at about 5.33
        // times its default size.
        Icon(
            imageVector = VolvoIcons.Icon24FeedbackNotificationIconsClimateError,
            contentDescription = "Icon24FeedbackNotificationIconsClimateError",
            modifier = Modifier.size(128.dp)
        )
    }
}
