/*
 * Builds a black vector icon once and exposes it as an extension property on VolvoIcons, plus a
 * composable that previews it. The image is one path filled with the even-odd rule. Its first
 * contour is a near-circular outline spanning roughly x 2.5 to 38.5 and y 1.5 to 37.5. Every later
 * contour lies inside that outline, so each one becomes a hole. The thin bands left between
 * neighbouring holes stay filled and form the inner lines of the drawing.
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

/**
 * `by lazy` runs the builder only on the first read of the property and returns the same
 * ImageVector on every read after that. The default Kotlin lazy mode is synchronized, so
 * concurrent first reads still build it only once.
 */
public val VolvoIcons.Icon40Connect: ImageVector by lazy {
    // The viewport matches the default size, so one path unit is 1 dp at the default size. At the
    // preview's 128 dp, each unit scales by 3.2.
    ImageVector.Builder(
        name = "Icon40Connect",
        defaultWidth = 40.0.dp,
        defaultHeight = 40.0.dp,
        viewportWidth = 40.0f,
        viewportHeight = 40.0f,
    ).apply {
        // `stroke` is null, so the stroke cap, join, width and miter values have no visible
        // effect. Only the fill draws. With EvenOdd, a point is filled when it lies inside an odd
        // number of contours. The winding direction of each contour therefore does not change the
        // result.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineWidth = 0.0f,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // This is the outer contour. It runs from the top, down the left side, across the
            // bottom and back up the right side. The short line segments, such as 1.495 against
            // 1.5, are small jogs at the joins between curve pieces.
            moveTo(20.817f, 1.495f)
            lineTo(20.814f, 1.5f)
            horizontalLineTo(20.146f)
            lineTo(20.143f, 1.495f)
            lineTo(20.135f, 1.5f)
            horizontalLineTo(20.0f)
            verticalLineTo(1.507f)
            curveTo(14.222f, 1.664f, 9.123f, 4.546f, 5.941f, 8.914f)
            lineTo(5.932f, 8.91f)
            lineTo(5.92f, 8.943f)
            curveTo(3.86f, 11.783f, 2.609f, 15.248f, 2.507f, 19.0f)
            horizontalLineTo(2.5f)
            verticalLineTo(20.0f)
            horizontalLineTo(2.507f)
            curveTo(2.609f, 23.756f, 3.863f, 27.225f, 5.927f, 30.067f)
            lineTo(5.932f, 30.08f)
            lineTo(5.936f, 30.078f)
            curveTo(9.163f, 34.515f, 14.369f, 37.42f, 20.255f, 37.498f)
            lineTo(20.258f, 37.5f)
            horizontalLineTo(20.702f)
            lineTo(20.704f, 37.499f)
            curveTo(26.608f, 37.433f, 31.829f, 34.525f, 35.065f, 30.078f)
            lineTo(35.069f, 30.08f)
            lineTo(35.074f, 30.065f)
            curveTo(37.138f, 27.223f, 38.391f, 23.755f, 38.493f, 20.0f)
            horizontalLineTo(38.5f)
            verticalLineTo(19.0f)
            horizontalLineTo(38.493f)
            curveTo(38.391f, 15.249f, 37.141f, 11.785f, 35.082f, 8.945f)
            lineTo(35.069f, 8.91f)
            lineTo(35.059f, 8.914f)
            curveTo(31.877f, 4.546f, 26.778f, 1.664f, 21.0f, 1.507f)
            verticalLineTo(1.5f)
            horizontalLineTo(20.826f)
            lineTo(20.817f, 1.495f)
            close()
            // This is the first hole. It ends on x = 20, and the next hole starts on x = 21. The
            // 1-unit strip between them is inside only the outer contour, so it stays filled as a
            // vertical line.
            moveTo(20.0f, 2.743f)
            curveTo(19.99f, 2.749f, 19.981f, 2.754f, 19.971f, 2.76f)
            curveTo(19.911f, 2.798f, 19.851f, 2.835f, 19.791f, 2.873f)
            curveTo(16.732f, 4.814f, 14.241f, 7.536f, 12.616f, 10.747f)
            curveTo(15.012f, 11.198f, 17.479f, 11.448f, 20.0f, 11.477f)
            verticalLineTo(2.743f)
            close()
            moveTo(21.0f, 11.477f)
            verticalLineTo(2.767f)
            curveTo(24.139f, 4.716f, 26.69f, 7.481f, 28.342f, 10.755f)
            curveTo(25.959f, 11.201f, 23.507f, 11.448f, 21.0f, 11.477f)
            close()
            // These two holes stop at y = 19, and the pair after them starts at y = 20. The 1-unit
            // band between keeps a filled horizontal line across the middle.
            moveTo(20.0f, 12.477f)
            curveTo(17.326f, 12.447f, 14.711f, 12.174f, 12.175f, 11.681f)
            curveTo(11.18f, 13.936f, 10.603f, 16.406f, 10.537f, 19.0f)
            horizontalLineTo(20.0f)
            verticalLineTo(12.477f)
            close()
            moveTo(21.0f, 19.0f)
            verticalLineTo(12.477f)
            curveTo(23.659f, 12.447f, 26.26f, 12.177f, 28.783f, 11.689f)
            curveTo(29.773f, 13.942f, 30.348f, 16.41f, 30.414f, 19.0f)
            horizontalLineTo(21.0f)
            close()
            moveTo(20.0f, 20.0f)
            horizontalLineTo(10.537f)
            curveTo(10.608f, 22.589f, 11.19f, 25.055f, 12.191f, 27.306f)
            curveTo(14.722f, 26.815f, 17.332f, 26.543f, 20.0f, 26.513f)
            verticalLineTo(20.0f)
            close()
            moveTo(21.0f, 26.513f)
            verticalLineTo(20.0f)
            horizontalLineTo(30.413f)
            curveTo(30.342f, 22.585f, 29.761f, 25.048f, 28.764f, 27.297f)
            curveTo(26.247f, 26.811f, 23.653f, 26.543f, 21.0f, 26.513f)
            close()
            // These lower holes mirror the top pair at x = 20 and x = 21, which continues the
            // vertical line down to the bottom.
            moveTo(20.0f, 27.513f)
            curveTo(17.486f, 27.542f, 15.025f, 27.79f, 12.635f, 28.239f)
            curveTo(14.298f, 31.5f, 16.857f, 34.253f, 20.0f, 36.189f)
            verticalLineTo(27.513f)
            close()
            moveTo(21.0f, 36.164f)
            verticalLineTo(27.513f)
            curveTo(23.499f, 27.542f, 25.944f, 27.787f, 28.32f, 28.231f)
            curveTo(26.668f, 31.482f, 24.125f, 34.229f, 21.0f, 36.164f)
            close()
            // These side holes start at x = 3.507, while the outer contour's left edge around y =
            // 19 to 20 sits at x = 2.5 to 2.507. That leaves a filled rim about 1 unit wide.
            moveTo(6.329f, 28.878f)
            curveTo(4.628f, 26.317f, 3.602f, 23.273f, 3.507f, 20.0f)
            horizontalLineTo(9.536f)
            curveTo(9.601f, 22.661f, 10.177f, 25.196f, 11.171f, 27.517f)
            curveTo(9.521f, 27.878f, 7.904f, 28.334f, 6.329f, 28.878f)
            close()
            moveTo(3.507f, 19.0f)
            horizontalLineTo(9.536f)
            curveTo(9.596f, 16.337f, 10.172f, 13.798f, 11.169f, 11.473f)
            curveTo(9.521f, 11.112f, 7.908f, 10.657f, 6.334f, 10.114f)
            curveTo(4.63f, 12.676f, 3.602f, 15.724f, 3.507f, 19.0f)
            close()
            // These are the right-hand holes. They end at x = 37.493, while the outer contour's
            // right edge sits at x = 38.493 to 38.5, giving the same 1-unit rim on that side.
            moveTo(29.786f, 27.507f)
            curveTo(30.777f, 25.189f, 31.35f, 22.657f, 31.414f, 20.0f)
            horizontalLineTo(37.493f)
            curveTo(37.398f, 23.273f, 36.372f, 26.317f, 34.672f, 28.878f)
            curveTo(33.082f, 28.329f, 31.452f, 27.871f, 29.786f, 27.507f)
            close()
            moveTo(31.415f, 19.0f)
            horizontalLineTo(37.493f)
            curveTo(37.397f, 15.724f, 36.37f, 12.676f, 34.666f, 10.114f)
            curveTo(33.08f, 10.661f, 31.454f, 11.119f, 29.792f, 11.482f)
            curveTo(30.784f, 13.804f, 31.356f, 16.341f, 31.415f, 19.0f)
            close()
            // This corner hole and the three after it fill the remaining top and bottom corners.
            // Each is closed separately, so each one counts as a single extra contour and becomes
            // a hole.
            moveTo(29.366f, 10.55f)
            curveTo(27.823f, 7.387f, 25.485f, 4.664f, 22.605f, 2.63f)
            curveTo(27.27f, 3.209f, 31.356f, 5.687f, 34.062f, 9.264f)
            curveTo(32.534f, 9.779f, 30.966f, 10.21f, 29.366f, 10.55f)
            close()
            moveTo(18.351f, 2.635f)
            curveTo(15.477f, 4.67f, 13.141f, 7.387f, 11.597f, 10.542f)
            curveTo(10.009f, 10.203f, 8.455f, 9.775f, 6.938f, 9.264f)
            curveTo(9.636f, 5.698f, 13.705f, 3.225f, 18.351f, 2.635f)
            close()
            moveTo(29.361f, 28.438f)
            curveTo(27.814f, 31.609f, 25.47f, 34.335f, 22.584f, 36.373f)
            curveTo(27.26f, 35.798f, 31.358f, 33.314f, 34.068f, 29.728f)
            curveTo(32.536f, 29.212f, 30.965f, 28.78f, 29.361f, 28.438f)
            close()
            moveTo(11.598f, 28.447f)
            curveTo(10.008f, 28.787f, 8.451f, 29.216f, 6.932f, 29.729f)
            curveTo(9.633f, 33.302f, 13.712f, 35.781f, 18.368f, 36.367f)
            curveTo(15.488f, 34.332f, 13.146f, 31.611f, 11.598f, 28.447f)
            close()
        }
    }.build()
}

/**
 * The preview shows the icon at 128 dp inside a Column with no other children. It reads
 * `VolvoIcons.Icon40Connect`, which triggers the lazy build on first composition.
 */
@Composable
fun Icon40ConnectPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon40Connect,
            contentDescription = "Icon40Connect",
            modifier = Modifier.size(128.dp),
        )
    }
}
