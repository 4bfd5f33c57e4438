/*
 * Builds a 24 by 24 cogwheels icon as a Compose ImageVector and exposes it through an extension
 * property and a preview. The vector is created lazily from four black even-odd paths: an
 * upper-right gear rim, a lower-left gear rim, and a hub ring for each gear. The first read of the
 * extension property runs the builder. Later reads return the same cached ImageVector. The preview
 * composable reads that property and draws the result at 128dp.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default lazy is synchronized, so the builder block runs once, on the first read of
 * value, even when several threads read at once. Every later read returns that same ImageVector
 * instance, so the path data is parsed only one time.
 */
val cogwheelsIconLazy: Lazy<ImageVector> = lazy {
    // The viewport equals the default size, so one path unit maps to one dp at the natural size.
    // At the preview's 128dp, each unit is drawn at 128 / 24 ≈ 5.33dp.
    ImageVector.Builder(
        name = "Icon24ListIconsCogwheels",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // The Material Icon composable tints the vector with its own colour, so this opaque black
        // fill only sets the shape. EvenOdd matters here: each path holds an outer and an inner
        // outline, and the area inside both is left unfilled, which turns solid shapes into rims.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            pathFillType = PathFillType.EvenOdd
        ) {
            // This is the outer toothed outline of the tilted upper-right gear. Each lineTo
            // crosses a tooth flank, and each curveTo follows a tooth tip or the root between
            // teeth. For example, the outline steps from (19.013, 1.989) out to a tip at (18.562,
            // 1.051). The tips reach as far as y ≈ 0.954 at the top and x ≈ 23.057 at the right.
            moveTo(19.013f, 1.989f)
            lineTo(18.562f, 1.051f)
            curveTo(17.75f, 0.954f, 16.939f, 1.058f, 16.195f, 1.338f)
            lineTo(15.979f, 2.354f)
            curveTo(15.793f, 2.454f, 15.613f, 2.569f, 15.443f, 2.696f)
            lineTo(14.43f, 2.464f)
            curveTo(13.956f, 2.931f, 13.567f, 3.499f, 13.301f, 4.155f)
            curveTo(13.255f, 4.267f, 13.214f, 4.38f, 13.177f, 4.493f)
            lineTo(13.837f, 5.295f)
            curveTo(13.798f, 5.506f, 13.776f, 5.718f, 13.77f, 5.928f)
            lineTo(12.957f, 6.576f)
            curveTo(13.042f, 7.379f, 13.32f, 8.149f, 13.762f, 8.82f)
            lineTo(14.8f, 8.804f)
            curveTo(14.939f, 8.964f, 15.09f, 9.114f, 15.254f, 9.252f)
            lineTo(15.253f, 10.291f)
            curveTo(15.507f, 10.453f, 15.779f, 10.594f, 16.068f, 10.712f)
            curveTo(16.541f, 10.904f, 17.026f, 11.019f, 17.509f, 11.063f)
            lineTo(18.144f, 10.24f)
            curveTo(18.358f, 10.231f, 18.57f, 10.205f, 18.778f, 10.164f)
            lineTo(19.59f, 10.812f)
            curveTo(20.346f, 10.553f, 21.038f, 10.117f, 21.6f, 9.53f)
            lineTo(21.353f, 8.52f)
            curveTo(21.476f, 8.35f, 21.589f, 8.168f, 21.688f, 7.977f)
            lineTo(22.701f, 7.746f)
            curveTo(22.982f, 6.963f, 23.057f, 6.152f, 22.951f, 5.375f)
            lineTo(22.007f, 4.939f)
            curveTo(21.951f, 4.733f, 21.878f, 4.533f, 21.792f, 4.339f)
            lineTo(22.243f, 3.402f)
            curveTo(21.829f, 2.73f, 21.254f, 2.151f, 20.545f, 1.729f)
            lineTo(19.615f, 2.195f)
            curveTo(19.591f, 2.184f, 19.566f, 2.174f, 19.542f, 2.164f)
            curveTo(19.367f, 2.093f, 19.191f, 2.035f, 19.013f, 1.989f)
            close()
            // This is the inner outline, roughly one unit inside the outer one, with matching
            // teeth. For example, its tip at (17.916, 2.016) sits inside the outer tip at (18.562,
            // 1.051). Under even-odd, the area inside both outlines stays empty, leaving a gear
            // rim about one unit wide. If this subpath or the EvenOdd rule were removed, the gear
            // would render as a solid filled blob.
            moveTo(20.467f, 2.887f)
            lineTo(19.648f, 3.297f)
            lineTo(19.221f, 3.114f)
            curveTo(19.203f, 3.106f, 19.184f, 3.098f, 19.165f, 3.091f)
            curveTo(19.031f, 3.036f, 18.896f, 2.992f, 18.761f, 2.957f)
            lineTo(18.312f, 2.84f)
            lineTo(17.916f, 2.016f)
            curveTo(17.623f, 2.019f, 17.333f, 2.055f, 17.051f, 2.121f)
            lineTo(16.861f, 3.016f)
            lineTo(16.452f, 3.236f)
            curveTo(16.309f, 3.312f, 16.173f, 3.399f, 16.043f, 3.496f)
            lineTo(15.672f, 3.775f)
            lineTo(14.781f, 3.57f)
            curveTo(14.605f, 3.796f, 14.451f, 4.044f, 14.323f, 4.313f)
            lineTo(14.904f, 5.018f)
            lineTo(14.82f, 5.476f)
            curveTo(14.791f, 5.636f, 14.774f, 5.797f, 14.769f, 5.957f)
            lineTo(14.756f, 6.421f)
            lineTo(14.042f, 6.99f)
            curveTo(14.11f, 7.274f, 14.209f, 7.549f, 14.336f, 7.811f)
            lineTo(15.249f, 7.797f)
            lineTo(15.554f, 8.148f)
            curveTo(15.66f, 8.27f, 15.775f, 8.384f, 15.9f, 8.489f)
            lineTo(16.254f, 8.789f)
            lineTo(16.254f, 9.702f)
            curveTo(16.316f, 9.731f, 16.38f, 9.759f, 16.445f, 9.785f)
            curveTo(16.654f, 9.87f, 16.866f, 9.936f, 17.078f, 9.984f)
            lineTo(17.636f, 9.262f)
            lineTo(18.1f, 9.241f)
            curveTo(18.263f, 9.234f, 18.424f, 9.214f, 18.583f, 9.183f)
            lineTo(19.039f, 9.092f)
            lineTo(19.753f, 9.663f)
            curveTo(20.014f, 9.534f, 20.26f, 9.377f, 20.488f, 9.195f)
            lineTo(20.271f, 8.307f)
            lineTo(20.544f, 7.932f)
            curveTo(20.638f, 7.803f, 20.724f, 7.664f, 20.799f, 7.518f)
            lineTo(21.012f, 7.105f)
            lineTo(21.905f, 6.901f)
            curveTo(21.968f, 6.613f, 21.998f, 6.323f, 21.997f, 6.036f)
            lineTo(21.166f, 5.652f)
            lineTo(21.043f, 5.204f)
            curveTo(21.0f, 5.048f, 20.945f, 4.895f, 20.879f, 4.746f)
            lineTo(20.689f, 4.322f)
            lineTo(21.087f, 3.498f)
            curveTo(20.905f, 3.274f, 20.697f, 3.069f, 20.467f, 2.887f)
            close()
        }
        // Second path: the larger lower-left gear, centred on (8.5, 15.499), built the same way as
        // the first. It has an outer outline and an inner outline one unit in.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The outer outline has eight tooth tips at radius 7.5 from the centre. On the
            // horizontal axis the tips span x = 1.0 to 16.0, which gives (1.0 + 16.0) / 2 = 8.5
            // for the centre. The diagonal tips, such as the one from (2.196, 11.433) to (4.434,
            // 9.196), lie at the same radius.
            moveTo(5.74f, 9.89f)
            lineTo(4.434f, 9.196f)
            curveTo(3.539f, 9.774f, 2.775f, 10.538f, 2.196f, 11.433f)
            lineTo(2.891f, 12.741f)
            curveTo(2.773f, 12.98f, 2.67f, 13.228f, 2.583f, 13.483f)
            lineTo(1.167f, 13.917f)
            curveTo(1.058f, 14.427f, 1.0f, 14.956f, 1.0f, 15.499f)
            curveTo(1.0f, 16.041f, 1.058f, 16.571f, 1.167f, 17.081f)
            lineTo(2.583f, 17.514f)
            curveTo(2.67f, 17.77f, 2.773f, 18.017f, 2.891f, 18.257f)
            lineTo(2.196f, 19.564f)
            curveTo(2.775f, 20.459f, 3.539f, 21.223f, 4.434f, 21.802f)
            lineTo(5.74f, 21.108f)
            curveTo(5.98f, 21.226f, 6.228f, 21.329f, 6.484f, 21.416f)
            lineTo(6.917f, 22.831f)
            curveTo(7.428f, 22.941f, 7.957f, 22.999f, 8.5f, 22.999f)
            curveTo(9.042f, 22.999f, 9.571f, 22.941f, 10.081f, 22.832f)
            lineTo(10.514f, 21.417f)
            curveTo(10.771f, 21.33f, 11.019f, 21.227f, 11.26f, 21.108f)
            lineTo(12.566f, 21.802f)
            curveTo(13.46f, 21.224f, 14.224f, 20.46f, 14.803f, 19.565f)
            lineTo(14.109f, 18.26f)
            curveTo(14.228f, 18.019f, 14.332f, 17.77f, 14.419f, 17.513f)
            lineTo(15.833f, 17.08f)
            curveTo(15.942f, 16.57f, 16.0f, 16.041f, 16.0f, 15.499f)
            curveTo(16.0f, 14.956f, 15.942f, 14.427f, 15.833f, 13.917f)
            lineTo(14.419f, 13.484f)
            curveTo(14.332f, 13.227f, 14.228f, 12.978f, 14.109f, 12.738f)
            lineTo(14.803f, 11.432f)
            curveTo(14.224f, 10.537f, 13.46f, 9.773f, 12.566f, 9.195f)
            lineTo(11.259f, 9.889f)
            curveTo(11.019f, 9.771f, 10.77f, 9.667f, 10.514f, 9.58f)
            lineTo(10.081f, 8.166f)
            curveTo(9.571f, 8.056f, 9.042f, 7.999f, 8.5f, 7.999f)
            curveTo(7.957f, 7.999f, 7.428f, 8.056f, 6.917f, 8.166f)
            lineTo(6.484f, 9.581f)
            curveTo(6.228f, 9.668f, 5.98f, 9.772f, 5.74f, 9.89f)
            close()
            // The inner outline follows the same eight teeth, one unit closer to the centre. Its
            // horizontal extremes are x = 2.0 and 15.0 against 1.0 and 16.0 outside, so the rim
            // left by even-odd filling is exactly one unit wide there.
            moveTo(7.693f, 9.048f)
            lineTo(7.291f, 10.363f)
            lineTo(6.807f, 10.528f)
            curveTo(6.592f, 10.601f, 6.384f, 10.687f, 6.183f, 10.787f)
            lineTo(5.723f, 11.013f)
            lineTo(4.509f, 10.368f)
            curveTo(4.083f, 10.699f, 3.7f, 11.083f, 3.368f, 11.508f)
            lineTo(4.014f, 12.723f)
            lineTo(3.788f, 13.182f)
            curveTo(3.689f, 13.383f, 3.602f, 13.591f, 3.53f, 13.805f)
            lineTo(3.365f, 14.29f)
            lineTo(2.049f, 14.692f)
            curveTo(2.017f, 14.956f, 2.0f, 15.225f, 2.0f, 15.499f)
            curveTo(2.0f, 15.772f, 2.017f, 16.041f, 2.049f, 16.305f)
            lineTo(3.365f, 16.708f)
            lineTo(3.529f, 17.192f)
            curveTo(3.602f, 17.406f, 3.689f, 17.614f, 3.788f, 17.815f)
            lineTo(4.014f, 18.274f)
            lineTo(3.368f, 19.489f)
            curveTo(3.7f, 19.914f, 4.083f, 20.298f, 4.509f, 20.629f)
            lineTo(5.723f, 19.984f)
            lineTo(6.183f, 20.211f)
            curveTo(6.384f, 20.31f, 6.592f, 20.396f, 6.807f, 20.47f)
            lineTo(7.291f, 20.635f)
            lineTo(7.693f, 21.949f)
            curveTo(7.957f, 21.982f, 8.226f, 21.999f, 8.5f, 21.999f)
            curveTo(8.773f, 21.999f, 9.042f, 21.982f, 9.305f, 21.949f)
            lineTo(9.708f, 20.635f)
            lineTo(10.192f, 20.471f)
            curveTo(10.407f, 20.397f, 10.616f, 20.311f, 10.818f, 20.211f)
            lineTo(11.277f, 19.985f)
            lineTo(12.491f, 20.63f)
            curveTo(12.916f, 20.299f, 13.299f, 19.915f, 13.631f, 19.49f)
            lineTo(12.986f, 18.277f)
            lineTo(13.212f, 17.817f)
            curveTo(13.312f, 17.615f, 13.399f, 17.406f, 13.472f, 17.191f)
            lineTo(13.637f, 16.707f)
            lineTo(14.951f, 16.305f)
            curveTo(14.983f, 16.041f, 15.0f, 15.772f, 15.0f, 15.499f)
            curveTo(15.0f, 15.225f, 14.983f, 14.956f, 14.951f, 14.693f)
            lineTo(13.637f, 14.291f)
            lineTo(13.472f, 13.806f)
            curveTo(13.399f, 13.591f, 13.312f, 13.382f, 13.212f, 13.18f)
            lineTo(12.986f, 12.721f)
            lineTo(13.631f, 11.507f)
            curveTo(13.299f, 11.082f, 12.916f, 10.699f, 12.491f, 10.367f)
            lineTo(11.277f, 11.012f)
            lineTo(10.818f, 10.786f)
            curveTo(10.616f, 10.687f, 10.407f, 10.6f, 10.192f, 10.527f)
            lineTo(9.708f, 10.362f)
            lineTo(9.305f, 9.048f)
            curveTo(9.042f, 9.015f, 8.773f, 8.999f, 8.5f, 8.999f)
            curveTo(8.226f, 8.999f, 7.957f, 9.015f, 7.693f, 9.048f)
            close()
        }
        // Third path: the hub ring of the upper-right gear, drawn as two concentric circles. Each
        // circle is made of four cubic Bézier arcs. The centre is near (18.03, 6.02).
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Inner circle, radius about 1.37. For example, (17.509, 7.293) lies at dx ≈ −0.52 and
            // dy ≈ 1.27 from the centre. Its four arcs pass through points rotated by a quarter
            // turn each, matching the gear's tilt.
            moveTo(17.509f, 7.293f)
            curveTo(18.21f, 7.578f, 19.01f, 7.24f, 19.295f, 6.539f)
            curveTo(19.58f, 5.838f, 19.242f, 5.038f, 18.541f, 4.753f)
            curveTo(17.84f, 4.468f, 17.04f, 4.806f, 16.755f, 5.507f)
            curveTo(16.47f, 6.208f, 16.807f, 7.008f, 17.509f, 7.293f)
            close()
            // Outer circle, radius about 2.37. For example, (17.132, 8.219) lies at dx ≈ −0.89 and
            // dy ≈ 2.20 from the centre. Even-odd leaves a ring about one unit wide between the
            // two circles. The gear's inner outline stays roughly four units from the centre, so a
            // visible gap separates the hub from the rim.
            moveTo(17.132f, 8.219f)
            curveTo(18.345f, 8.712f, 19.728f, 8.128f, 20.221f, 6.916f)
            curveTo(20.714f, 5.703f, 20.13f, 4.32f, 18.917f, 3.827f)
            curveTo(17.704f, 3.334f, 16.322f, 3.918f, 15.828f, 5.13f)
            curveTo(15.336f, 6.343f, 15.919f, 7.726f, 17.132f, 8.219f)
            close()
        }
        // Fourth path: the hub ring of the lower-left gear. It is centred on the same point (8.5,
        // 15.499) as that gear's teeth.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Inner circle of radius 2.5. It reaches from (8.5, 17.999) to (11.0, 15.499), a
            // distance of 2.5 on each axis from the centre.
            moveTo(8.5f, 17.999f)
            curveTo(9.881f, 17.999f, 11.0f, 16.879f, 11.0f, 15.499f)
            curveTo(11.0f, 14.118f, 9.881f, 12.999f, 8.5f, 12.999f)
            curveTo(7.119f, 12.999f, 6.0f, 14.118f, 6.0f, 15.499f)
            curveTo(6.0f, 16.879f, 7.119f, 17.999f, 8.5f, 17.999f)
            close()
            // Outer circle of radius 3.5, from (8.5, 18.999) to (12.0, 15.499). Even-odd filling
            // leaves a one-unit ring between the two circles. That ring stays well clear of the
            // gear's inner outline, whose top tip is 6.5 units above the centre at y ≈ 9.0.
            moveTo(8.5f, 18.999f)
            curveTo(10.433f, 18.999f, 12.0f, 17.432f, 12.0f, 15.499f)
            curveTo(12.0f, 13.566f, 10.433f, 11.999f, 8.5f, 11.999f)
            curveTo(6.567f, 11.999f, 5.0f, 13.566f, 5.0f, 15.499f)
            curveTo(5.0f, 17.432f, 6.567f, 18.999f, 8.5f, 18.999f)
            close()
        }
    }.build()
}

/**
 * A list icon showing cogwheels.
 */
public val VolvoIcons.getIcon24ListIconsCogwheels: ImageVector
    get() = cogwheelsIconLazy.value

/**
 * Preview function to showcase the cog wheel icon.
 */
@Preview(showBackground = false, showSystemUi = false)
@Composable
fun Icon24ListIconsCogwheelsPreview() {
    // The Column only anchors the single icon at the top-start corner of the preview. It adds no
    // padding or size of its own.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 128dp size stretches the 24-unit viewport so the one-unit rims are easy to inspect.
        // The content description reuses the vector's builder name. The black fill is replaced by
        // the Icon composable's default tint.
        Icon(
            imageVector = VolvoIcons.getIcon24ListIconsCogwheels,
            contentDescription = "Icon24ListIconsCogwheels",
            modifier = Modifier.size(128.dp)
        )
    }
}
