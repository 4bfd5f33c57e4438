/*
 * Builds a filled 24-by-24 vector icon of a car body in one opaque colour, exposed as a lazily
 * created extension property, plus a preview composable. The single path uses the non-zero winding
 * rule, so subpaths traced against the body outline become cut-outs, and shapes inside a cut-out
 * are painted again. Reading the property, as the preview does, triggers the one-time build.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate is stored once for the file, not per receiver, so every receiver gets the same
 * ImageVector, built on first read and then reused.
 */
public val VolvoIcons.Icon24TabBarIconsCarActiveTrue: ImageVector by lazy {
    // Viewport and default size are both 24, so one path unit is one dp at default size; at the
    // preview's 128dp, each unit becomes 128 / 24 ≈ 5.33 dp.
    ImageVector.Builder(
        name = "Icon24TabBarIconsCarActiveTrue",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Every subpath shares this fill, and alpha byte FF makes it opaque; under NonZero a point
        // is painted when the signed count of outlines around it is not zero.
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            stroke = null,
            pathFillType = PathFillType.NonZero
        ) {
            // Body outline: down the left side, right along the bottom, up the right side and back
            // across the top; the winding of the later subpaths is judged against this direction.
            moveTo(4.042f, 4.946f)
            curveTo(3.212f, 6.367f, 2.674f, 7.279f, 2.674f, 7.279f)
            lineTo(1.191f, 8.615f)
            curveTo(0.67f, 9.117f, 0.089f, 10.392f, 0.089f, 11.087f)
            curveTo(0.089f, 11.583f, 0.089f, 16.189f, 0.083f, 18.83f)
            curveTo(0.083f, 19.846f, 0.906f, 20.667f, 1.923f, 20.667f)
            horizontalLineTo(3.842f)
            curveTo(4.326f, 20.667f, 4.744f, 20.311f, 4.823f, 19.827f)
            lineTo(5.065f, 17.802f)
            lineTo(6.094f, 17.361f)
            horizontalLineTo(17.906f)
            lineTo(18.934f, 17.802f)
            lineTo(19.177f, 19.827f)
            curveTo(19.255f, 20.311f, 19.673f, 20.667f, 20.157f, 20.667f)
            horizontalLineTo(22.076f)
            curveTo(23.093f, 20.667f, 23.917f, 19.846f, 23.917f, 18.83f)
            verticalLineTo(11.087f)
            curveTo(23.917f, 10.392f, 23.336f, 9.111f, 22.815f, 8.615f)
            lineTo(21.332f, 7.279f)
            lineTo(19.958f, 4.946f)
            curveTo(19.485f, 4.136f, 18.22f, 2.679f, 17.536f, 2.679f)
            curveTo(17.272f, 2.679f, 17.108f, 2.707f, 17.006f, 2.737f)
            curveTo(16.948f, 2.754f, 16.898f, 2.778f, 16.852f, 2.818f)
            curveTo(16.852f, 2.818f, 14.328f, 2.534f, 12.003f, 2.534f)
            horizontalLineTo(11.991f)
            curveTo(9.823f, 2.534f, 7.487f, 2.776f, 7.184f, 2.812f)
            horizontalLineTo(7.16f)
            lineTo(7.138f, 2.812f)
            curveTo(7.13f, 2.811f, 7.123f, 2.809f, 7.117f, 2.806f)
            curveTo(7.088f, 2.799f, 7.058f, 2.788f, 7.024f, 2.775f)
            curveTo(6.917f, 2.735f, 6.767f, 2.679f, 6.463f, 2.679f)
            curveTo(5.779f, 2.679f, 4.514f, 4.136f, 4.042f, 4.946f)
            close()
            // Small tab left of the body (x from about 0 to 2.26), outside the outline, so it is
            // painted whichever way it winds.
            moveTo(2.258f, 6.136f)
            curveTo(2.258f, 5.886f, 1.909f, 5.886f, 1.909f, 5.886f)
            curveTo(1.21f, 5.836f, 0.761f, 5.986f, 0.611f, 6.036f)
            curveTo(0.262f, 6.136f, 0.162f, 6.285f, 0.062f, 6.485f)
            curveTo(-0.015f, 6.601f, -0.002f, 6.865f, 0.007f, 7.072f)
            curveTo(0.01f, 7.132f, 0.012f, 7.188f, 0.012f, 7.233f)
            curveTo(0.062f, 7.383f, 0.312f, 7.583f, 0.462f, 7.583f)
            horizontalLineTo(1.809f)
            curveTo(2.071f, 7.539f, 2.142f, 7.38f, 2.189f, 7.274f)
            curveTo(2.196f, 7.26f, 2.202f, 7.246f, 2.208f, 7.233f)
            curveTo(2.258f, 7.134f, 2.258f, 6.435f, 2.258f, 6.136f)
            close()
            // Right-hand counterpart of the previous tab, near-symmetric about x = 12.
            moveTo(21.767f, 6.136f)
            curveTo(21.767f, 5.886f, 22.116f, 5.886f, 22.116f, 5.886f)
            curveTo(22.815f, 5.836f, 23.214f, 5.986f, 23.414f, 6.086f)
            curveTo(23.73f, 6.176f, 23.842f, 6.349f, 23.934f, 6.492f)
            curveTo(23.944f, 6.507f, 23.953f, 6.521f, 23.963f, 6.535f)
            curveTo(24.013f, 6.685f, 24.013f, 7.084f, 23.963f, 7.233f)
            curveTo(23.913f, 7.383f, 23.663f, 7.583f, 23.514f, 7.583f)
            horizontalLineTo(22.166f)
            curveTo(21.952f, 7.54f, 21.885f, 7.387f, 21.839f, 7.281f)
            curveTo(21.831f, 7.264f, 21.824f, 7.248f, 21.817f, 7.233f)
            curveTo(21.767f, 7.134f, 21.767f, 6.435f, 21.767f, 6.136f)
            close()
            // Lies inside the body but is traced clockwise on screen, against the outline, so the
            // count sums to zero and it shows as a cut-out.
            moveTo(2.992f, 9.989f)
            lineTo(5.349f, 10.139f)
            lineTo(5.298f, 11.142f)
            lineTo(2.992f, 10.992f)
            lineTo(3.042f, 11.543f)
            lineTo(2.04f, 11.493f)
            lineTo(1.939f, 9.438f)
            lineTo(2.942f, 9.488f)
            lineTo(2.992f, 9.989f)
            close()
            // Right-side counterpart, also traced against the outline, so it is left unpainted
            // too.
            moveTo(20.99f, 9.989f)
            verticalLineTo(9.488f)
            lineTo(21.993f, 9.438f)
            lineTo(21.893f, 11.493f)
            lineTo(20.89f, 11.543f)
            lineTo(20.94f, 10.992f)
            lineTo(18.634f, 11.142f)
            lineTo(18.584f, 10.139f)
            lineTo(20.99f, 9.989f)
            close()
            // Band across the middle, wound against the outline so its interior nets to zero and
            // stays clear; the next two subpaths sit inside it.
            moveTo(11.967f, 9.788f)
            curveTo(14.774f, 9.788f, 16.729f, 9.939f, 17.531f, 10.039f)
            curveTo(17.782f, 10.089f, 17.983f, 10.29f, 17.983f, 10.54f)
            verticalLineTo(12.245f)
            curveTo(17.983f, 12.596f, 17.782f, 12.947f, 17.431f, 13.047f)
            curveTo(17.431f, 13.047f, 16.278f, 13.549f, 15.626f, 13.599f)
            curveTo(14.774f, 13.699f, 12.167f, 13.699f, 11.967f, 13.699f)
            curveTo(11.766f, 13.699f, 9.159f, 13.699f, 8.307f, 13.599f)
            curveTo(7.655f, 13.498f, 6.502f, 13.047f, 6.502f, 13.047f)
            curveTo(6.201f, 12.947f, 5.95f, 12.596f, 5.95f, 12.245f)
            verticalLineTo(10.54f)
            curveTo(5.95f, 10.29f, 6.101f, 10.039f, 6.351f, 10.039f)
            curveTo(7.204f, 9.939f, 9.159f, 9.788f, 11.967f, 9.788f)
            close()
            // Lone outline inside the clear band, so the count there becomes non-zero again and it
            // is painted.
            moveTo(6.95f, 12.148f)
            verticalLineTo(10.982f)
            curveTo(7.923f, 10.893f, 9.643f, 10.788f, 11.967f, 10.788f)
            curveTo(12.101f, 10.788f, 12.234f, 10.789f, 12.364f, 10.79f)
            lineTo(8.906f, 12.642f)
            curveTo(8.722f, 12.633f, 8.563f, 12.621f, 8.442f, 12.608f)
            curveTo(8.21f, 12.569f, 7.841f, 12.46f, 7.481f, 12.338f)
            curveTo(7.307f, 12.279f, 7.152f, 12.223f, 7.04f, 12.182f)
            curveTo(7.006f, 12.169f, 6.975f, 12.158f, 6.95f, 12.148f)
            close()
            // Traced the other way round from the previous shape; inside a zero region, a single
            // outline gives plus or minus one, so it is filled too.
            moveTo(10.929f, 12.693f)
            curveTo(11.457f, 12.699f, 11.876f, 12.699f, 11.967f, 12.699f)
            curveTo(12.205f, 12.699f, 14.732f, 12.697f, 15.509f, 12.606f)
            lineTo(15.529f, 12.603f)
            lineTo(15.55f, 12.602f)
            curveTo(15.729f, 12.588f, 16.067f, 12.494f, 16.438f, 12.362f)
            curveTo(16.606f, 12.302f, 16.757f, 12.243f, 16.866f, 12.199f)
            curveTo(16.914f, 12.18f, 16.954f, 12.163f, 16.983f, 12.151f)
            verticalLineTo(10.985f)
            curveTo(16.412f, 10.93f, 15.54f, 10.869f, 14.408f, 10.829f)
            lineTo(10.929f, 12.693f)
            close()
        }
    }.build()
}

/**
 * Material Icon applies its default tint, so the preview shows the shape in the ambient content
 * colour rather than the path's own fill.
 */
@Preview
@Composable
fun Icon24TabBarIconsCarActiveTruePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24TabBarIconsCarActiveTrue,
            contentDescription = "Icon24TabBarIconsCarActiveTrue",
            modifier = Modifier.size(128.dp)
        )
    }
}
