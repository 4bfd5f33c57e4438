/*
 * Declares an icon as a vector image on a 24 by 24 unit grid and exposes it as an extension
 * property on VolvoIcons. The property getter reads a lazily built ImageVector, so the six paths
 * are assembled on first access only and that one instance is returned on every later read. Each
 * path is filled opaque black. Two of the paths use the even-odd rule so that their inner subpaths
 * become holes. A private preview draws the icon through the Material Icon composable at an
 * enlarged size.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Each access delegates to the lazy holder below, so the first call builds the vector and later
 * calls return that same object without rebuilding it.
 */
public val VolvoIcons.Icon24ListIconsMyCar: ImageVector
    get() = _Icon24ListIconsMyCar.value

/**
 * Kotlin's lazy defaults to synchronized mode, so concurrent first reads still run the builder
 * block only once.
 */
private val _Icon24ListIconsMyCar: Lazy<ImageVector> = lazy {
    // The viewport of 24 units is mapped onto the default 24 dp size, so one unit equals one dp at
    // default size; drawn at 48 dp, each unit covers 2 dp.
    ImageVector.Builder(
        name = "Icon24ListIconsMyCar",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    )
        .apply {
            // Only fill is given and stroke keeps its null default, so the width, cap, join and
            // miter values change nothing and each shape is drawn by fill alone. This first shape
            // is a small closed polygon on the left, spanning x 1.94 to 5.349.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(2.993f, 9.989f)
                lineTo(2.943f, 9.487f)
                lineTo(1.94f, 9.437f)
                lineTo(2.04f, 11.493f)
                lineTo(3.043f, 11.543f)
                lineTo(2.993f, 10.991f)
                lineTo(5.299f, 11.142f)
                lineTo(5.349f, 10.139f)
                // This returns to the starting point (2.993, 9.989) before close(), so the closing
                // segment has zero length.
                lineTo(2.993f, 9.989f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Nearly every point mirrors the left polygon about x = 11.967: 2.943 maps to
                // 23.934 − 2.943 = 20.991, which is why the vertical line on the next line can
                // keep x at 20.991 where the left path used a lineTo.
                moveTo(20.991f, 9.989f)
                verticalLineTo(9.487f)
                lineTo(21.994f, 9.437f)
                lineTo(21.893f, 11.493f)
                lineTo(20.891f, 11.543f)
                lineTo(20.941f, 10.991f)
                lineTo(18.635f, 11.142f)
                lineTo(18.585f, 10.139f)
                lineTo(20.991f, 9.989f)
                close()
            }
            // With EvenOdd, any area that lies inside both the outer contour and one of the two
            // later subpaths is left unfilled, so those subpaths cut holes in the rounded shape
            // that spans x 5.951 to 17.983.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(17.532f, 10.039f)
                curveTo(16.73f, 9.939f, 14.775f, 9.788f, 11.967f, 9.788f)
                curveTo(9.16f, 9.788f, 7.205f, 9.939f, 6.352f, 10.039f)
                curveTo(6.102f, 10.039f, 5.951f, 10.29f, 5.951f, 10.54f)
                verticalLineTo(12.245f)
                curveTo(5.951f, 12.596f, 6.202f, 12.947f, 6.503f, 13.047f)
                curveTo(6.503f, 13.047f, 7.656f, 13.498f, 8.307f, 13.599f)
                curveTo(9.16f, 13.699f, 11.767f, 13.699f, 11.967f, 13.699f)
                curveTo(12.168f, 13.699f, 14.775f, 13.699f, 15.627f, 13.599f)
                curveTo(16.279f, 13.548f, 17.432f, 13.047f, 17.432f, 13.047f)
                curveTo(17.783f, 12.947f, 17.983f, 12.596f, 17.983f, 12.245f)
                verticalLineTo(10.54f)
                curveTo(17.983f, 10.29f, 17.783f, 10.089f, 17.532f, 10.039f)
                close()
                // This is the first hole, starting one unit inside the outer left edge (5.951 + 1
                // = 6.951).
                moveTo(6.951f, 10.982f)
                verticalLineTo(12.148f)
                curveTo(6.976f, 12.157f, 7.006f, 12.169f, 7.041f, 12.182f)
                curveTo(7.153f, 12.223f, 7.308f, 12.279f, 7.482f, 12.338f)
                curveTo(7.842f, 12.46f, 8.211f, 12.569f, 8.443f, 12.608f)
                curveTo(8.564f, 12.621f, 8.723f, 12.632f, 8.907f, 12.642f)
                // This straight diagonal from (8.907, 12.642) up to (12.365, 10.789) gives the
                // first hole a slanted side.
                lineTo(12.365f, 10.789f)
                curveTo(12.235f, 10.789f, 12.102f, 10.788f, 11.967f, 10.788f)
                curveTo(9.644f, 10.788f, 7.923f, 10.893f, 6.951f, 10.982f)
                close()
                moveTo(11.967f, 12.699f)
                curveTo(11.877f, 12.699f, 11.458f, 12.698f, 10.929f, 12.693f)
                lineTo(14.408f, 10.829f)
                curveTo(15.54f, 10.868f, 16.413f, 10.93f, 16.983f, 10.985f)
                verticalLineTo(12.151f)
                curveTo(16.955f, 12.163f, 16.915f, 12.179f, 16.867f, 12.199f)
                curveTo(16.758f, 12.243f, 16.607f, 12.302f, 16.438f, 12.362f)
                curveTo(16.068f, 12.494f, 15.729f, 12.588f, 15.55f, 12.601f)
                lineTo(15.53f, 12.603f)
                lineTo(15.51f, 12.605f)
                curveTo(14.733f, 12.697f, 12.206f, 12.699f, 11.967f, 12.699f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(4.042f, 4.946f)
                curveTo(3.212f, 6.366f, 2.674f, 7.279f, 2.674f, 7.279f)
                lineTo(1.191f, 8.615f)
                curveTo(0.67f, 9.117f, 0.089f, 10.392f, 0.089f, 11.087f)
                curveTo(0.089f, 11.583f, 0.089f, 16.188f, 0.083f, 18.83f)
                curveTo(0.083f, 19.845f, 0.906f, 20.667f, 1.923f, 20.667f)
                horizontalLineTo(3.842f)
                curveTo(4.326f, 20.667f, 4.744f, 20.311f, 4.823f, 19.827f)
                lineTo(5.065f, 17.802f)
                lineTo(6.094f, 17.361f)
                horizontalLineTo(17.906f)
                lineTo(18.934f, 17.802f)
                lineTo(19.177f, 19.827f)
                curveTo(19.255f, 20.311f, 19.673f, 20.667f, 20.157f, 20.667f)
                horizontalLineTo(22.076f)
                curveTo(23.093f, 20.667f, 23.917f, 19.845f, 23.917f, 18.83f)
                verticalLineTo(11.087f)
                curveTo(23.917f, 10.392f, 23.336f, 9.11f, 22.815f, 8.615f)
                lineTo(21.332f, 7.279f)
                lineTo(19.958f, 4.946f)
                curveTo(19.485f, 4.136f, 18.22f, 2.679f, 17.536f, 2.679f)
                curveTo(17.272f, 2.679f, 17.108f, 2.706f, 17.006f, 2.736f)
                curveTo(16.948f, 2.754f, 16.898f, 2.778f, 16.852f, 2.818f)
                curveTo(16.852f, 2.818f, 14.328f, 2.534f, 12.003f, 2.534f)
                horizontalLineTo(11.991f)
                curveTo(9.823f, 2.534f, 7.487f, 2.776f, 7.184f, 2.812f)
                horizontalLineTo(7.16f)
                lineTo(7.138f, 2.811f)
                curveTo(7.13f, 2.811f, 7.123f, 2.809f, 7.117f, 2.806f)
                curveTo(7.088f, 2.799f, 7.058f, 2.788f, 7.024f, 2.775f)
                curveTo(6.917f, 2.735f, 6.767f, 2.679f, 6.463f, 2.679f)
                curveTo(5.779f, 2.679f, 4.514f, 4.136f, 4.042f, 4.946f)
                close()
                // Because this subpath lies wholly inside the outer one, even-odd counting marks
                // its interior as outside the shape, which leaves it unfilled.
                moveTo(17.18f, 3.861f)
                lineTo(17.381f, 3.684f)
                curveTo(17.404f, 3.683f, 17.431f, 3.681f, 17.463f, 3.68f)
                curveTo(17.486f, 3.692f, 17.524f, 3.713f, 17.579f, 3.75f)
                curveTo(17.727f, 3.849f, 17.912f, 4.007f, 18.116f, 4.212f)
                curveTo(18.526f, 4.627f, 18.906f, 5.128f, 19.094f, 5.45f)
                lineTo(20.548f, 7.919f)
                lineTo(22.133f, 9.347f)
                curveTo(22.258f, 9.469f, 22.465f, 9.774f, 22.649f, 10.185f)
                curveTo(22.84f, 10.611f, 22.917f, 10.951f, 22.917f, 11.087f)
                verticalLineTo(18.83f)
                curveTo(22.917f, 19.291f, 22.543f, 19.667f, 22.076f, 19.667f)
                horizontalLineTo(20.165f)
                lineTo(19.859f, 17.111f)
                lineTo(18.111f, 16.361f)
                horizontalLineTo(5.889f)
                lineTo(4.141f, 17.111f)
                lineTo(3.835f, 19.667f)
                horizontalLineTo(1.923f)
                curveTo(1.457f, 19.667f, 1.083f, 19.292f, 1.083f, 18.831f)
                curveTo(1.089f, 16.188f, 1.089f, 11.583f, 1.089f, 11.087f)
                curveTo(1.089f, 10.951f, 1.166f, 10.613f, 1.356f, 10.188f)
                curveTo(1.539f, 9.781f, 1.746f, 9.473f, 1.875f, 9.344f)
                lineTo(3.457f, 7.919f)
                lineTo(3.535f, 7.787f)
                lineTo(3.633f, 7.622f)
                curveTo(3.696f, 7.514f, 3.79f, 7.355f, 3.909f, 7.152f)
                curveTo(4.148f, 6.745f, 4.49f, 6.161f, 4.905f, 5.45f)
                curveTo(5.093f, 5.128f, 5.473f, 4.627f, 5.884f, 4.212f)
                curveTo(6.088f, 4.007f, 6.273f, 3.849f, 6.421f, 3.75f)
                curveTo(6.474f, 3.714f, 6.512f, 3.693f, 6.535f, 3.681f)
                curveTo(6.592f, 3.685f, 6.616f, 3.692f, 6.621f, 3.693f)
                curveTo(6.629f, 3.695f, 6.638f, 3.698f, 6.671f, 3.711f)
                lineTo(6.677f, 3.713f)
                curveTo(6.698f, 3.721f, 6.752f, 3.741f, 6.817f, 3.76f)
                curveTo(6.918f, 3.793f, 7.001f, 3.803f, 7.042f, 3.807f)
                lineTo(7.072f, 3.81f)
                lineTo(7.141f, 3.812f)
                horizontalLineTo(7.244f)
                lineTo(7.303f, 3.805f)
                curveTo(7.586f, 3.771f, 9.879f, 3.534f, 11.991f, 3.534f)
                horizontalLineTo(12.003f)
                curveTo(13.129f, 3.534f, 14.313f, 3.603f, 15.222f, 3.673f)
                curveTo(15.675f, 3.708f, 16.057f, 3.743f, 16.324f, 3.769f)
                curveTo(16.458f, 3.782f, 16.563f, 3.793f, 16.634f, 3.801f)
                lineTo(16.715f, 3.809f)
                lineTo(16.735f, 3.811f)
                lineTo(17.18f, 3.861f)
                close()
            }
            // This small filled shape on the upper left spans x −0.015 to 2.258 and y 5.836 to
            // 7.582. It is a single closed contour, so its whole interior is filled.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(2.258f, 6.135f)
                curveTo(2.258f, 5.886f, 1.909f, 5.886f, 1.909f, 5.886f)
                curveTo(1.21f, 5.836f, 0.761f, 5.986f, 0.611f, 6.036f)
                curveTo(0.262f, 6.135f, 0.162f, 6.285f, 0.062f, 6.485f)
                curveTo(-0.015f, 6.6f, -0.002f, 6.865f, 0.007f, 7.071f)
                curveTo(0.01f, 7.132f, 0.012f, 7.188f, 0.012f, 7.233f)
                curveTo(0.062f, 7.383f, 0.312f, 7.582f, 0.462f, 7.582f)
                horizontalLineTo(1.809f)
                curveTo(2.071f, 7.539f, 2.142f, 7.38f, 2.189f, 7.274f)
                curveTo(2.196f, 7.259f, 2.202f, 7.245f, 2.208f, 7.233f)
                curveTo(2.258f, 7.133f, 2.258f, 6.435f, 2.258f, 6.135f)
                close()
            }
            // This is the counterpart shape on the upper right, spanning x 21.767 to 24.013 over
            // about the same y range as the left one.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(22.116f, 5.886f)
                curveTo(22.116f, 5.886f, 21.767f, 5.886f, 21.767f, 6.135f)
                curveTo(21.767f, 6.435f, 21.767f, 7.133f, 21.817f, 7.233f)
                curveTo(21.824f, 7.247f, 21.831f, 7.263f, 21.839f, 7.281f)
                curveTo(21.885f, 7.386f, 21.952f, 7.54f, 22.166f, 7.582f)
                horizontalLineTo(23.514f)
                curveTo(23.663f, 7.582f, 23.913f, 7.383f, 23.963f, 7.233f)
                curveTo(24.013f, 7.083f, 24.013f, 6.684f, 23.963f, 6.535f)
                curveTo(23.953f, 6.521f, 23.944f, 6.506f, 23.934f, 6.492f)
                curveTo(23.842f, 6.349f, 23.73f, 6.176f, 23.414f, 6.086f)
                curveTo(23.214f, 5.986f, 22.815f, 5.836f, 22.116f, 5.886f)
                close()
            }
        }
        .build()
}

/**
 * The preview function is private and only runs in the tooling preview, so no other code can call
 * it.
 */
@Preview
@Composable
private fun Icon24ListIconsMyCarPreview() {
    // The Column places the single icon at the top, centered horizontally.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Material Icon tints the vector with the current content color by default, so the black
        // fill set in the paths is replaced in this preview. The 128 dp size scales the 24-unit
        // viewport by 128 / 24 ≈ 5.33 dp per unit.
        Icon(
            VolvoIcons.Icon24ListIconsMyCar,
            contentDescription = "Icon24ListIconsMyCar",
            modifier = Modifier.size(128.dp),
        )
    }
}
