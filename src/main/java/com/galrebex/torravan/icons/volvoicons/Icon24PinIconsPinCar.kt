/*
 * Defines one 24-by-24 vector image as an extension property on VolvoIcons, along with a preview
 * composable that shows it. The image is built once, on the first read of the property, from two
 * paths. The first path is a set of filled white shapes that uses the even-odd rule. The second is
 * a white outline that is stroked but not filled. Every later read, including the one in the
 * preview, returns the same ImageVector instance.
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
 * The lazy delegate is stored once at top level and ignores the receiver, so every VolvoIcons
 * receiver gets the same ImageVector. By default the delegate is synchronized, so concurrent first
 * reads still build the image only once.
 */
val VolvoIcons.Icon24PinIconsPinCar: ImageVector by lazy {
    // The arguments are name, default width, default height, viewport width and viewport height.
    // Because the viewport is 24 by 24 and the size is 24dp, one path unit equals 1dp at default
    // size, and every coordinate below lies in the 0 to 24 range.
    ImageVector.Builder(
        "Icon24PinIconsPinCar",
        24.dp,
        24.dp,
        24f,
        24f
    ).apply {
    // Even-odd filling means any region covered by two of this path's closed subpaths is left
    // empty. The band drawn at 64 relies on this to become a hole inside the shape drawn at 82.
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
        // This closed shape on the left at y ≈ 6 to 7.2 has a mirror image at 52. For example,
        // 4.198 + 20.029 and 3.134 + 21.094 both come to about 24.23, so the pair is symmetric
        // about x ≈ 12.11.
        moveTo(4.198f, 5.936f)
        curveTo(4.198f, 5.936f, 4.465f, 5.936f, 4.465f, 6.126f)
        curveTo(4.465f, 6.354f, 4.465f, 6.886f, 4.427f, 6.962f)
        curveTo(4.421f, 6.973f, 4.416f, 6.986f, 4.41f, 6.999f)
        curveTo(4.375f, 7.079f, 4.324f, 7.196f, 4.16f, 7.229f)
        horizontalLineTo(3.134f)
        curveTo(3.02f, 7.229f, 2.83f, 7.076f, 2.792f, 6.962f)
        curveTo(2.754f, 6.848f, 2.754f, 6.544f, 2.792f, 6.43f)
        curveTo(2.799f, 6.42f, 2.806f, 6.409f, 2.814f, 6.398f)
        lineTo(2.814f, 6.398f)
        curveTo(2.884f, 6.289f, 2.969f, 6.157f, 3.21f, 6.088f)
        curveTo(3.362f, 6.012f, 3.666f, 5.898f, 4.198f, 5.936f)
        close()
        moveTo(20.029f, 5.936f)
        curveTo(20.029f, 5.936f, 19.763f, 5.936f, 19.763f, 6.126f)
        curveTo(19.763f, 6.354f, 19.763f, 6.886f, 19.801f, 6.962f)
        curveTo(19.807f, 6.973f, 19.812f, 6.986f, 19.818f, 6.999f)
        curveTo(19.853f, 7.079f, 19.904f, 7.196f, 20.067f, 7.229f)
        horizontalLineTo(21.094f)
        curveTo(21.208f, 7.229f, 21.398f, 7.076f, 21.436f, 6.962f)
        curveTo(21.474f, 6.848f, 21.474f, 6.544f, 21.436f, 6.43f)
        curveTo(21.428f, 6.42f, 21.421f, 6.409f, 21.414f, 6.398f)
        curveTo(21.344f, 6.289f, 21.259f, 6.157f, 21.017f, 6.088f)
        curveTo(20.865f, 6.012f, 20.561f, 5.898f, 20.029f, 5.936f)
        close()
        // This thin band spans x 9.279 to 14.813 and y 10.615 to 11.126. That lies wholly inside
        // the shape at 82 (x 8.279 to 15.813, y 9.615 to 12.126), so even-odd filling cuts it out
        // and leaves a ring.
        moveTo(9.279f, 10.869f)
        verticalLineTo(10.709f)
        curveTo(9.903f, 10.661f, 10.842f, 10.615f, 12.046f, 10.615f)
        curveTo(13.26f, 10.615f, 14.203f, 10.662f, 14.813f, 10.71f)
        verticalLineTo(10.878f)
        curveTo(14.773f, 10.892f, 14.73f, 10.906f, 14.685f, 10.92f)
        curveTo(14.564f, 10.959f, 14.441f, 10.995f, 14.33f, 11.023f)
        curveTo(14.275f, 11.037f, 14.228f, 11.048f, 14.19f, 11.055f)
        curveTo(14.171f, 11.059f, 14.156f, 11.061f, 14.145f, 11.063f)
        lineTo(14.132f, 11.064f)
        curveTo(14.128f, 11.065f, 14.127f, 11.065f, 14.127f, 11.065f)
        lineTo(14.106f, 11.066f)
        lineTo(14.086f, 11.069f)
        curveTo(13.628f, 11.124f, 12.208f, 11.126f, 12.046f, 11.126f)
        curveTo(11.886f, 11.126f, 10.502f, 11.124f, 10.026f, 11.071f)
        curveTo(9.895f, 11.048f, 9.652f, 10.983f, 9.393f, 10.904f)
        curveTo(9.354f, 10.892f, 9.316f, 10.88f, 9.279f, 10.869f)
        close()
        // This shape is centred on x = 12.046. Its left and right halves use matching offsets:
        // 12.046 − 8.279 and 15.813 − 12.046 both equal 3.767.
        moveTo(12.046f, 9.615f)
        curveTo(13.804f, 9.615f, 15.028f, 9.711f, 15.53f, 9.776f)
        curveTo(15.687f, 9.808f, 15.813f, 9.937f, 15.813f, 10.098f)
        verticalLineTo(11.193f)
        curveTo(15.813f, 11.418f, 15.687f, 11.643f, 15.468f, 11.708f)
        curveTo(15.468f, 11.708f, 14.614f, 12.03f, 14.206f, 12.062f)
        curveTo(13.672f, 12.126f, 12.172f, 12.126f, 12.046f, 12.126f)
        curveTo(11.92f, 12.126f, 10.42f, 12.126f, 9.886f, 12.062f)
        curveTo(9.478f, 11.997f, 8.624f, 11.708f, 8.624f, 11.708f)
        curveTo(8.436f, 11.643f, 8.279f, 11.418f, 8.279f, 11.193f)
        verticalLineTo(10.098f)
        curveTo(8.279f, 9.937f, 8.373f, 9.776f, 8.53f, 9.776f)
        curveTo(9.064f, 9.711f, 10.288f, 9.615f, 12.046f, 9.615f)
        close()
        // This small polygon is mirrored at 107 about x = 12.046. For example, 5.864 + 18.228 =
        // 24.092, which halves to 12.046. Neither polygon overlaps another subpath, so both fill
        // solid.
        moveTo(5.864f, 9.353f)
        lineTo(5.901f, 9.728f)
        lineTo(6.782f, 9.785f)
        lineTo(7.664f, 9.841f)
        lineTo(7.693f, 10.657f)
        lineTo(5.967f, 10.545f)
        lineTo(6.005f, 10.957f)
        lineTo(5.255f, 10.92f)
        lineTo(5.113f, 9.316f)
        lineTo(5.864f, 9.353f)
        close()
        moveTo(18.191f, 9.728f)
        lineTo(18.228f, 9.353f)
        lineTo(18.978f, 9.316f)
        lineTo(18.837f, 10.92f)
        lineTo(18.087f, 10.957f)
        lineTo(18.124f, 10.545f)
        lineTo(16.399f, 10.657f)
        lineTo(16.428f, 9.841f)
        lineTo(17.309f, 9.785f)
        lineTo(18.191f, 9.728f)
        close()
    }
    // The fill colour has zero alpha, so only the 1-unit white stroke shows. Half the stroke width
    // falls on each side of the path line, and miter joins with limit 4 keep the corners sharp.
    path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(Color(0xFFFFFFFF)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
    ) {
        // The outline starts on the bottom edge at x 8.323, runs along the left side and across
        // the top, comes down the right side, and returns along the bottom. The close at 222 joins
        // it back to this point.
        moveTo(8.323f, 14.393f)
        horizontalLineTo(8.229f)
        lineTo(8.142f, 14.427f)
        lineTo(7.325f, 14.746f)
        lineTo(7.042f, 14.856f)
        lineTo(7.009f, 15.157f)
        lineTo(6.819f, 16.895f)
        curveTo(6.799f, 16.975f, 6.702f, 17.079f, 6.535f, 17.079f)
        horizontalLineTo(4.717f)
        curveTo(4.14f, 17.079f, 3.756f, 16.665f, 3.756f, 16.253f)
        curveTo(3.761f, 14.345f, 3.761f, 10.195f, 3.761f, 9.837f)
        verticalLineTo(9.837f)
        curveTo(3.761f, 9.702f, 3.835f, 9.43f, 3.991f, 9.114f)
        curveTo(4.142f, 8.808f, 4.323f, 8.555f, 4.46f, 8.433f)
        lineTo(5.631f, 7.474f)
        lineTo(5.691f, 7.425f)
        lineTo(5.733f, 7.36f)
        // The path goes out to (5.314, 7.088) and straight back along the same line, so the stroke
        // covers that short segment twice. The matching step on the right is at 200.
        lineTo(5.314f, 7.088f)
        lineTo(5.733f, 7.36f)
        lineTo(5.733f, 7.36f)
        lineTo(5.733f, 7.36f)
        lineTo(5.733f, 7.359f)
        lineTo(5.734f, 7.358f)
        lineTo(5.738f, 7.352f)
        lineTo(5.753f, 7.329f)
        lineTo(5.811f, 7.24f)
        lineTo(6.03f, 6.901f)
        curveTo(6.219f, 6.608f, 6.491f, 6.187f, 6.821f, 5.673f)
        lineTo(6.821f, 5.673f)
        curveTo(6.982f, 5.423f, 7.297f, 5.046f, 7.637f, 4.734f)
        curveTo(7.806f, 4.579f, 7.968f, 4.452f, 8.107f, 4.367f)
        curveTo(8.243f, 4.284f, 8.312f, 4.269f, 8.322f, 4.267f)
        curveTo(8.324f, 4.267f, 8.324f, 4.267f, 8.323f, 4.267f)
        curveTo(8.443f, 4.267f, 8.506f, 4.279f, 8.541f, 4.288f)
        curveTo(8.561f, 4.293f, 8.578f, 4.299f, 8.605f, 4.308f)
        curveTo(8.607f, 4.309f, 8.609f, 4.31f, 8.611f, 4.31f)
        curveTo(8.63f, 4.317f, 8.665f, 4.329f, 8.704f, 4.339f)
        curveTo(8.754f, 4.354f, 8.795f, 4.358f, 8.816f, 4.36f)
        lineTo(8.829f, 4.361f)
        lineTo(8.842f, 4.362f)
        lineTo(8.86f, 4.362f)
        lineTo(8.868f, 4.363f)
        horizontalLineTo(8.876f)
        horizontalLineTo(8.896f)
        // This long horizontal run between x 8.896 and 15.195 forms the top edge. The tiny steps
        // on either side ease the line into the curves at each end.
        horizontalLineTo(15.195f)
        horizontalLineTo(15.215f)
        horizontalLineTo(15.223f)
        lineTo(15.231f, 4.362f)
        lineTo(15.249f, 4.362f)
        lineTo(15.262f, 4.361f)
        lineTo(15.275f, 4.36f)
        curveTo(15.296f, 4.358f, 15.337f, 4.354f, 15.387f, 4.339f)
        curveTo(15.426f, 4.329f, 15.461f, 4.317f, 15.48f, 4.31f)
        curveTo(15.482f, 4.31f, 15.484f, 4.309f, 15.486f, 4.308f)
        curveTo(15.513f, 4.299f, 15.53f, 4.293f, 15.55f, 4.288f)
        curveTo(15.585f, 4.279f, 15.648f, 4.267f, 15.768f, 4.267f)
        curveTo(15.767f, 4.267f, 15.767f, 4.267f, 15.769f, 4.267f)
        curveTo(15.779f, 4.269f, 15.848f, 4.284f, 15.984f, 4.367f)
        curveTo(16.123f, 4.452f, 16.285f, 4.579f, 16.454f, 4.734f)
        curveTo(16.794f, 5.046f, 17.109f, 5.423f, 17.27f, 5.673f)
        lineTo(17.27f, 5.673f)
        curveTo(17.6f, 6.187f, 17.872f, 6.608f, 18.061f, 6.901f)
        lineTo(18.28f, 7.24f)
        lineTo(18.338f, 7.329f)
        lineTo(18.353f, 7.352f)
        lineTo(18.357f, 7.358f)
        lineTo(18.358f, 7.359f)
        lineTo(18.358f, 7.36f)
        lineTo(18.358f, 7.36f)
        lineTo(18.358f, 7.36f)
        lineTo(18.777f, 7.088f)
        lineTo(18.358f, 7.36f)
        lineTo(18.4f, 7.425f)
        lineTo(18.461f, 7.474f)
        lineTo(19.631f, 8.433f)
        curveTo(19.768f, 8.555f, 19.949f, 8.808f, 20.1f, 9.114f)
        curveTo(20.256f, 9.43f, 20.33f, 9.702f, 20.33f, 9.837f)
        verticalLineTo(9.837f)
        // This right side mirrors the left side at 140 about x ≈ 12.046. For example, 3.761 +
        // 20.33 = 24.091.
        curveTo(20.33f, 10.198f, 20.33f, 14.345f, 20.335f, 16.253f)
        curveTo(20.335f, 16.665f, 19.951f, 17.079f, 19.374f, 17.079f)
        horizontalLineTo(17.675f)
        curveTo(17.507f, 17.079f, 17.403f, 17.036f, 17.348f, 16.997f)
        curveTo(17.301f, 16.965f, 17.28f, 16.929f, 17.272f, 16.895f)
        lineTo(17.082f, 15.157f)
        lineTo(17.049f, 14.856f)
        lineTo(16.766f, 14.746f)
        lineTo(15.949f, 14.427f)
        lineTo(15.862f, 14.393f)
        horizontalLineTo(15.768f)
        // These three horizontal steps all lie on y 14.393 and draw one straight bottom edge back
        // to the start.
        horizontalLineTo(13.245f)
        horizontalLineTo(10.839f)
        horizontalLineTo(8.323f)
        close()
        }
        }.build()
        }

        /**
         * This function is only for the IDE preview. showBackground gives the white image a
         * backdrop to draw against.
         */
        @Preview(showBackground = true)
        @Composable
        @Suppress("ktlint", "UnusedPrivateMember")
        fun Icon24PinIconsPinCarPreview() {
                Column {
                // Material Icon applies its default tint, so the white colours set in the paths
                // are drawn in the current content colour. The size modifier scales the 24dp image
                // to 128dp, about 5.33 times.
                Icon(
                imageVector = VolvoIcons.Icon24PinIconsPinCar,
                contentDescription = "Icon24PinIconsPinCar",
                modifier = Modifier.size(128.dp)
                )
                }
        }
