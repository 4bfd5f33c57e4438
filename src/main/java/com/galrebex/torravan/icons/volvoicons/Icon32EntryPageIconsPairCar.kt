/*
 * Defines a 32-by-32 vector icon as a lazily built extension property on the icons receiver
 * object, plus a preview composable that shows it. The property feeds six filled paths, all in the
 * same opaque dark colour, into an ImageVector.Builder and calls build once. The preview then
 * reads the property and hands the result to a material Icon at four times its default size. Paths
 * are painted in declaration order, but since all of them share one fill colour, overlaps change
 * nothing visible. Two of the paths use even-odd filling so that their later subpaths punch holes
 * through the first one.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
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
 * Backed by lazy, so the builder runs on the first read only and every later read returns the same
 * ImageVector. The default synchronized lazy mode also keeps concurrent first reads from building
 * it twice.
 */
val VolvoIcons.Icon32EntryPageIconsPairCar: ImageVector by lazy {
    // Viewport and default size are both 32, so one path unit maps to one dp at natural size. At
    // 128dp each unit becomes 4dp, putting the first point, x=4.652, at about 18.6dp.
    ImageVector.Builder(
        name = "Icon32EntryPageIconsPairCar",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f
    ).apply {
        // Every path here has stroke = null, so the width, cap, join and miter settings have no
        // effect and only the fill draws. The fill 0xFF141414 is ARGB with alpha FF, so it is
        // fully opaque.
        path(
            fill = SolidColor(Color(0xFF141414)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Closed polygon near the left edge. The next path mirrors it about x≈15.95, since
            // each matching point pair sums to the same x: 4.652 + 27.251 = 31.903 and 3.619 +
            // 28.284 = 31.903.
            moveTo(4.652f, 13.765f)
            lineTo(4.591f, 13.148f)
            lineTo(3.619f, 13.086f)
            lineTo(3.742f, 15.375f)
            lineTo(4.766f, 15.437f)
            lineTo(4.704f, 14.758f)
            lineTo(7.753f, 14.943f)
            lineTo(7.814f, 13.95f)
            lineTo(6.364f, 13.858f)
            lineTo(4.652f, 13.765f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFF141414)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Mirror of the previous polygon. Changing one side's coordinates without the other
            // breaks that 31.903 pairing and the left-right symmetry.
            moveTo(27.251f, 13.765f)
            lineTo(27.312f, 13.148f)
            lineTo(28.284f, 13.086f)
            lineTo(28.161f, 15.375f)
            lineTo(27.137f, 15.437f)
            lineTo(27.198f, 14.758f)
            lineTo(24.15f, 14.943f)
            lineTo(24.088f, 13.95f)
            lineTo(25.538f, 13.858f)
            lineTo(27.251f, 13.765f)
            close()
        }

        // EvenOdd matters here. This path has three subpaths: the outer outline spanning y 13 to
        // 18, plus two inner pieces. A point covered an even number of times stays unpainted, so
        // the inner pieces show as holes. Under NonZero they would only be holes if their winding
        // ran opposite to the outline.
        path(
            fill = SolidColor(Color(0xFF141414)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(22.476f, 13.32f)
            curveTo(21.543f, 13.192f, 19.268f, 13f, 16.001f, 13f)
            curveTo(12.734f, 13f, 10.46f, 13.192f, 9.468f, 13.32f)
            curveTo(9.176f, 13.32f, 9.001f, 13.641f, 9.001f, 13.962f)
            // Straight left side at x=9.001 from y 13.962 to 16.141. The later verticalLineTo at
            // x=23.001 is its counterpart on the right.
            verticalLineTo(16.141f)
            curveTo(9.001f, 16.59f, 9.293f, 17.038f, 9.643f, 17.167f)
            curveTo(9.643f, 17.167f, 10.984f, 17.743f, 11.743f, 17.872f)
            curveTo(12.734f, 18f, 15.768f, 18f, 16.001f, 18f)
            curveTo(16.235f, 18f, 19.268f, 18f, 20.26f, 17.872f)
            curveTo(21.018f, 17.808f, 22.36f, 17.167f, 22.36f, 17.167f)
            curveTo(22.768f, 17.038f, 23.001f, 16.59f, 23.001f, 16.141f)
            verticalLineTo(13.962f)
            curveTo(23.001f, 13.641f, 22.768f, 13.384f, 22.476f, 13.32f)
            close()
            // First hole, inset one unit from the outline's left edge (x 10.001 against 9.001). It
            // is cut off by a diagonal from (12.053, 16.9) up to (17.784, 14.02).
            moveTo(10.001f, 14.265f)
            verticalLineTo(16.141f)
            curveTo(10.001f, 16.146f, 10.002f, 16.159f, 10.008f, 16.18f)
            curveTo(10.015f, 16.2f, 10.024f, 16.221f, 10.036f, 16.239f)
            curveTo(10.038f, 16.243f, 10.041f, 16.247f, 10.043f, 16.25f)
            lineTo(10.049f, 16.253f)
            lineTo(10.089f, 16.27f)
            curveTo(10.124f, 16.284f, 10.177f, 16.306f, 10.242f, 16.333f)
            curveTo(10.373f, 16.386f, 10.554f, 16.458f, 10.758f, 16.534f)
            curveTo(11.178f, 16.691f, 11.614f, 16.833f, 11.891f, 16.882f)
            curveTo(11.94f, 16.889f, 11.994f, 16.894f, 12.053f, 16.9f)
            lineTo(17.784f, 14.02f)
            curveTo(17.23f, 14.007f, 16.635f, 14f, 16.001f, 14f)
            curveTo(13.166f, 14f, 11.101f, 14.146f, 10.001f, 14.265f)
            close()
            // Second hole. Its edge from (14.114, 16.983) to (19.854, 14.099) has slope about
            // -0.502, matching the first hole's diagonal (-2.88 / 5.731). The two edges are
            // therefore parallel and leave a slanted strip of fill between the holes.
            moveTo(16.001f, 17f)
            curveTo(15.86f, 17f, 15.022f, 16.999f, 14.114f, 16.983f)
            lineTo(19.854f, 14.099f)
            curveTo(20.785f, 14.15f, 21.509f, 14.213f, 22.001f, 14.269f)
            verticalLineTo(16.141f)
            curveTo(22.001f, 16.167f, 21.998f, 16.194f, 21.991f, 16.218f)
            curveTo(21.99f, 16.225f, 21.987f, 16.231f, 21.985f, 16.237f)
            lineTo(21.929f, 16.264f)
            lineTo(21.927f, 16.265f)
            lineTo(21.919f, 16.269f)
            lineTo(21.881f, 16.287f)
            curveTo(21.847f, 16.302f, 21.796f, 16.326f, 21.732f, 16.354f)
            curveTo(21.604f, 16.41f, 21.427f, 16.486f, 21.23f, 16.564f)
            curveTo(20.798f, 16.733f, 20.394f, 16.857f, 20.175f, 16.875f)
            lineTo(20.153f, 16.877f)
            lineTo(20.131f, 16.88f)
            curveTo(19.222f, 16.998f, 16.277f, 17f, 16.001f, 17f)
            close()
        }

        // Again EvenOdd. The first subpath traces the outer edge and the second runs about one
        // unit inside it, so only a band roughly one unit wide is filled. For example, the outer
        // left side is at x 1.001 and the inner one at 2.001; the outer bottom corner is at y 27
        // and the inner one at 26.
        path(
            fill = SolidColor(Color(0xFF141414)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(5.873f, 7.318f)
            curveTo(4.852f, 9.066f, 4.189f, 10.189f, 4.189f, 10.189f)
            lineTo(2.364f, 11.833f)
            curveTo(1.723f, 12.451f, 1.008f, 14.021f, 1.008f, 14.876f)
            lineTo(1.008f, 14.976f)
            curveTo(1.008f, 15.969f, 1.008f, 21.62f, 1.001f, 24.739f)
            curveTo(1.001f, 25.988f, 2.014f, 27f, 3.266f, 27f)
            horizontalLineTo(5.628f)
            curveTo(6.224f, 27f, 6.738f, 26.561f, 6.835f, 25.966f)
            // From y 23.5 the lower edge steps up to y 23 and runs straight across to x 23.603.
            // This leaves the bottom edge raised between the two lower corners, which reach down
            // to y 27.
            lineTo(7.133f, 23.5f)
            lineTo(8.399f, 23f)
            horizontalLineTo(23.603f)
            lineTo(24.869f, 23.5f)
            lineTo(25.168f, 26f)
            curveTo(25.264f, 26.595f, 25.779f, 27.034f, 26.375f, 27.034f)
            horizontalLineTo(28.737f)
            curveTo(29.988f, 27.034f, 31.002f, 26.022f, 31.002f, 24.772f)
            verticalLineTo(14.876f)
            curveTo(31.002f, 14.021f, 30.286f, 12.443f, 29.645f, 11.833f)
            lineTo(27.82f, 10.189f)
            lineTo(26.129f, 7.318f)
            curveTo(25.548f, 6.321f, 23.99f, 4.528f, 23.149f, 4.528f)
            curveTo(22.823f, 4.528f, 22.621f, 4.562f, 22.497f, 4.599f)
            curveTo(22.424f, 4.621f, 22.364f, 4.649f, 22.307f, 4.699f)
            curveTo(22.307f, 4.699f, 18.864f, 4.35f, 16.003f, 4.35f)
            horizontalLineTo(15.988f)
            curveTo(13.32f, 4.35f, 10.113f, 4.647f, 9.74f, 4.692f)
            horizontalLineTo(9.711f)
            lineTo(9.684f, 4.691f)
            curveTo(9.674f, 4.69f, 9.665f, 4.688f, 9.658f, 4.685f)
            curveTo(9.622f, 4.676f, 9.585f, 4.662f, 9.544f, 4.646f)
            curveTo(9.411f, 4.597f, 9.227f, 4.528f, 8.853f, 4.528f)
            curveTo(8.012f, 4.528f, 6.454f, 6.321f, 5.873f, 7.318f)
            close()
            // Inner subpath. With EvenOdd its drawing direction does not matter; it only has to
            // stay inside the outer subpath to become a hole.
            moveTo(22.639f, 5.738f)
            lineTo(22.861f, 5.543f)
            lineTo(22.868f, 5.542f)
            curveTo(22.921f, 5.536f, 22.999f, 5.53f, 23.105f, 5.529f)
            lineTo(23.107f, 5.529f)
            curveTo(23.129f, 5.538f, 23.201f, 5.567f, 23.33f, 5.654f)
            curveTo(23.529f, 5.788f, 23.769f, 5.994f, 24.026f, 6.253f)
            curveTo(24.543f, 6.775f, 25.023f, 7.406f, 25.265f, 7.822f)
            lineTo(27.036f, 10.83f)
            lineTo(28.964f, 12.566f)
            curveTo(29.148f, 12.745f, 29.418f, 13.152f, 29.651f, 13.672f)
            curveTo(29.891f, 14.206f, 30.002f, 14.66f, 30.002f, 14.876f)
            verticalLineTo(24.772f)
            curveTo(30.002f, 25.468f, 29.437f, 26.034f, 28.737f, 26.034f)
            horizontalLineTo(26.375f)
            curveTo(26.278f, 26.034f, 26.181f, 25.961f, 26.157f, 25.852f)
            // Inner match of the raised lower edge: y 22 here against 23 outside, which keeps the
            // band one unit thick along that edge too.
            lineTo(25.792f, 22.789f)
            lineTo(23.794f, 22f)
            horizontalLineTo(8.208f)
            lineTo(6.211f, 22.789f)
            lineTo(5.845f, 25.818f)
            curveTo(5.822f, 25.927f, 5.725f, 26f, 5.628f, 26f)
            horizontalLineTo(3.266f)
            curveTo(2.565f, 26f, 2.001f, 25.435f, 2.001f, 24.739f)
            curveTo(2.008f, 21.619f, 2.008f, 15.969f, 2.008f, 14.977f)
            lineTo(2.008f, 14.876f)
            curveTo(2.008f, 14.66f, 2.118f, 14.208f, 2.358f, 13.675f)
            curveTo(2.589f, 13.159f, 2.86f, 12.749f, 3.048f, 12.563f)
            lineTo(4.973f, 10.83f)
            lineTo(5.051f, 10.698f)
            lineTo(5.171f, 10.494f)
            curveTo(5.249f, 10.361f, 5.364f, 10.166f, 5.511f, 9.916f)
            curveTo(5.804f, 9.416f, 6.226f, 8.697f, 6.737f, 7.822f)
            curveTo(6.979f, 7.407f, 7.459f, 6.775f, 7.976f, 6.253f)
            curveTo(8.233f, 5.994f, 8.473f, 5.788f, 8.672f, 5.654f)
            curveTo(8.801f, 5.567f, 8.873f, 5.538f, 8.895f, 5.529f)
            lineTo(8.896f, 5.529f)
            curveTo(9.026f, 5.532f, 9.087f, 5.548f, 9.111f, 5.554f)
            curveTo(9.13f, 5.56f, 9.148f, 5.566f, 9.19f, 5.582f)
            lineTo(9.198f, 5.585f)
            curveTo(9.225f, 5.595f, 9.286f, 5.618f, 9.357f, 5.639f)
            curveTo(9.46f, 5.672f, 9.545f, 5.682f, 9.588f, 5.686f)
            lineTo(9.617f, 5.689f)
            lineTo(9.692f, 5.692f)
            horizontalLineTo(9.8f)
            lineTo(9.859f, 5.685f)
            curveTo(10.204f, 5.644f, 13.37f, 5.35f, 15.988f, 5.35f)
            horizontalLineTo(16.003f)
            curveTo(17.399f, 5.35f, 18.948f, 5.435f, 20.156f, 5.522f)
            curveTo(20.758f, 5.565f, 21.272f, 5.609f, 21.635f, 5.641f)
            curveTo(21.817f, 5.657f, 21.96f, 5.671f, 22.058f, 5.68f)
            lineTo(22.169f, 5.691f)
            lineTo(22.197f, 5.693f)
            lineTo(22.639f, 5.738f)
            close()
        }

        // First of two small NonZero shapes outside the body, one per side. This one's points span
        // x 0.974 to 3.784, and the next spans x 28.286 to 31.063.
        path(
            fill = SolidColor(Color(0xFF141414)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Starts at the upper right corner (3.784, 8.774). The final curve ends back at that
            // same point before close().
            moveTo(3.784f, 8.774f)
            curveTo(3.784f, 8.465f, 3.352f, 8.465f, 3.352f, 8.465f)
            curveTo(2.488f, 8.403f, 1.933f, 8.588f, 1.748f, 8.65f)
            curveTo(1.316f, 8.774f, 1.193f, 8.959f, 1.069f, 9.205f)
            curveTo(0.974f, 9.348f, 0.989f, 9.676f, 1.001f, 9.931f)
            curveTo(1.004f, 10.006f, 1.008f, 10.075f, 1.008f, 10.131f)
            curveTo(1.069f, 10.316f, 1.378f, 10.563f, 1.563f, 10.563f)
            horizontalLineTo(3.229f)
            curveTo(3.553f, 10.509f, 3.641f, 10.312f, 3.699f, 10.182f)
            curveTo(3.707f, 10.163f, 3.715f, 10.146f, 3.722f, 10.131f)
            curveTo(3.784f, 10.008f, 3.784f, 9.144f, 3.784f, 8.774f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFF141414)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Starts at the upper left corner (28.718, 8.465) and returns there before close().
            // Like the left shape, its lower edge sits at y=10.563.
            moveTo(28.718f, 8.465f)
            curveTo(28.718f, 8.465f, 28.286f, 8.465f, 28.286f, 8.774f)
            curveTo(28.286f, 9.144f, 28.286f, 10.008f, 28.348f, 10.131f)
            curveTo(28.357f, 10.148f, 28.365f, 10.168f, 28.375f, 10.19f)
            curveTo(28.432f, 10.321f, 28.515f, 10.51f, 28.78f, 10.563f)
            horizontalLineTo(30.446f)
            curveTo(30.631f, 10.563f, 30.939f, 10.316f, 31.001f, 10.131f)
            curveTo(31.063f, 9.946f, 31.063f, 9.452f, 31.001f, 9.267f)
            curveTo(30.99f, 9.25f, 30.978f, 9.232f, 30.966f, 9.214f)
            curveTo(30.852f, 9.037f, 30.714f, 8.824f, 30.322f, 8.712f)
            curveTo(30.076f, 8.588f, 29.582f, 8.403f, 28.718f, 8.465f)
            close()
        }
    }.build()
}

/**
 * Lets the IDE render this composable without running the app. It takes no parameters, which a
 * preview function needs in order to be shown directly.
 */
@Preview
@Composable
fun Icon32EntryPageIconsPairCarPreview() {
    // Default modifier with top/start placement, so the column only hosts the single icon and adds
    // no sizing of its own.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading the property here is what first triggers the lazy build in a preview. Icon tints
        // by default with the current content colour, so the 0xFF141414 fill is not what appears
        // unless tint is set to Color.Unspecified.
        Icon(
            imageVector = VolvoIcons.Icon32EntryPageIconsPairCar,
            contentDescription = "Icon32EntryPageIconsPairCar",
            modifier = Modifier
                .size(128.dp)
        )
    }
}
