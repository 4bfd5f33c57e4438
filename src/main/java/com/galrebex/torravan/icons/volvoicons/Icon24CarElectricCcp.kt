/*
 * Builds a single 24×24 vector image from six black-filled paths and exposes it as an extension
 * property on VolvoIcons. Construction is deferred to the first read of that property, and every
 * later read returns the same ImageVector. The preview composable reads the property and draws it
 * through Material's Icon at 128dp. Two paths use even-odd filling so that an inner contour
 * becomes a hole, which leaves only a band of about one viewport unit. The two pairs of small
 * shapes are mirror images of each other about x = 12.099.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The Kotlin lazy delegate runs this builder block once, on the first access to value, and caches
 * the result. The default lazy mode is synchronized, so concurrent first reads still get a single
 * instance.
 */
private val icon24CarElectricCcpLazy: Lazy<ImageVector> = lazy {
    // The viewport is 24×24 and the default size is 24dp, so one path unit equals 1dp at default
    // size. At the preview's 128dp, one unit becomes 128/24 ≈ 5.33dp.
    ImageVector.Builder(
            name = "Icon24CarElectricCcp",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )
        .apply {
            // Every path is filled opaque black with no stroke, so the stroke width, cap, join and
            // miter values have no visible effect. Material's Icon applies its tint over this
            // fill, so the on-screen color comes from the tint and not from 0xFF000000.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Traces a 0.75-wide, 1.0-tall block (x 8.224–8.974, y 8.396–9.396). A 0.75-tall
                // tab sticks out of it to the right as far as x 10.099.
                moveTo(8.224f, 9.396f)
                verticalLineTo(8.396f)
                horizontalLineTo(8.974f)
                verticalLineTo(8.521f)
                horizontalLineTo(10.099f)
                verticalLineTo(9.271f)
                horizontalLineTo(8.974f)
                verticalLineTo(9.396f)
                horizontalLineTo(8.224f)
                close()
            }
            // Mirror image of the first path about x = 12.099. For example, the left edge 8.224
            // maps to 2×12.099 − 8.224 = 15.974, which is this path's right edge, and the tab end
            // 10.099 maps to 14.099.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(15.224f, 9.271f)
                verticalLineTo(9.396f)
                horizontalLineTo(15.974f)
                verticalLineTo(8.396f)
                horizontalLineTo(15.224f)
                verticalLineTo(8.521f)
                horizontalLineTo(14.099f)
                verticalLineTo(9.271f)
                horizontalLineTo(15.224f)
                close()
            }
            // Even-odd filling makes the second contour (from the moveTo below) a hole whatever
            // direction it winds, so only the band between the two outlines is painted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer outline starts at the upper-left shoulder and runs down the left side.
                moveTo(8.112f, 6.862f)
                lineTo(7.957f, 7.025f)
                lineTo(7.937f, 7.047f)
                lineTo(7.869f, 7.118f)
                curveTo(7.82f, 7.169f, 7.766f, 7.225f, 7.71f, 7.283f)
                lineTo(7.668f, 7.326f)
                curveTo(7.632f, 7.363f, 7.596f, 7.401f, 7.558f, 7.439f)
                curveTo(7.463f, 7.536f, 7.381f, 7.63f, 7.312f, 7.719f)
                curveTo(7.254f, 7.794f, 7.205f, 7.866f, 7.164f, 7.934f)
                curveTo(7.149f, 7.958f, 7.135f, 7.982f, 7.122f, 8.007f)
                curveTo(7.096f, 8.056f, 7.073f, 8.106f, 7.054f, 8.154f)
                curveTo(7.03f, 8.219f, 7.0f, 8.315f, 7.0f, 8.424f)
                // The left leg ends at y 13.042 with rounded corners of about 0.906 units (7.0 to
                // 7.906). The right leg from 14.154 to 17.198 matches it.
                verticalLineTo(12.136f)
                curveTo(7.0f, 12.637f, 7.406f, 13.042f, 7.906f, 13.042f)
                lineTo(9.138f, 13.042f)
                curveTo(9.638f, 13.042f, 10.044f, 12.637f, 10.044f, 12.136f)
                verticalLineTo(11.705f)
                // Between the legs, the bottom edge steps up to y 11.48 and forms a bar from x
                // 10.265 to 13.933.
                lineTo(10.265f, 11.48f)
                horizontalLineTo(13.933f)
                lineTo(14.154f, 11.705f)
                verticalLineTo(12.136f)
                curveTo(14.154f, 12.637f, 14.56f, 13.042f, 15.06f, 13.042f)
                lineTo(16.292f, 13.042f)
                curveTo(16.792f, 13.042f, 17.198f, 12.637f, 17.198f, 12.136f)
                verticalLineTo(8.424f)
                curveTo(17.198f, 8.315f, 17.168f, 8.219f, 17.143f, 8.154f)
                curveTo(17.125f, 8.106f, 17.102f, 8.056f, 17.075f, 8.007f)
                curveTo(17.062f, 7.982f, 17.049f, 7.958f, 17.034f, 7.934f)
                curveTo(16.993f, 7.866f, 16.944f, 7.794f, 16.886f, 7.719f)
                curveTo(16.817f, 7.63f, 16.735f, 7.536f, 16.64f, 7.439f)
                curveTo(16.602f, 7.401f, 16.565f, 7.363f, 16.53f, 7.326f)
                lineTo(16.488f, 7.283f)
                curveTo(16.431f, 7.225f, 16.378f, 7.169f, 16.329f, 7.118f)
                lineTo(16.261f, 7.047f)
                lineTo(16.241f, 7.025f)
                lineTo(16.086f, 6.862f)
                lineTo(15.415f, 5.515f)
                // The top edge arcs between the shoulders, peaking at y 4.75 around x 12.099,
                // which is the same axis as the mirrored pairs.
                curveTo(15.254f, 5.192f, 14.94f, 4.971f, 14.58f, 4.929f)
                curveTo(14.019f, 4.864f, 12.965f, 4.75f, 12.099f, 4.75f)
                curveTo(11.233f, 4.75f, 10.179f, 4.864f, 9.618f, 4.929f)
                curveTo(9.258f, 4.971f, 8.944f, 5.192f, 8.783f, 5.515f)
                lineTo(8.112f, 6.862f)
                close()
                // The inner outline sits about one unit inside the outer one. For example, the
                // left edge is at x 8.0 against 7.0, the leg bottom at 12.042 against 13.042, and
                // the top at 5.75 against 4.75, so the painted band is about 1dp thick at default
                // size.
                moveTo(14.353f, 10.48f)
                lineTo(15.154f, 11.296f)
                verticalLineTo(12.042f)
                lineTo(16.198f, 12.042f)
                verticalLineTo(8.486f)
                curveTo(16.193f, 8.477f, 16.186f, 8.464f, 16.177f, 8.449f)
                curveTo(16.135f, 8.38f, 16.058f, 8.274f, 15.926f, 8.139f)
                curveTo(15.769f, 7.98f, 15.625f, 7.829f, 15.515f, 7.714f)
                lineTo(15.514f, 7.712f)
                lineTo(15.257f, 7.441f)
                lineTo(14.52f, 5.961f)
                curveTo(14.509f, 5.94f, 14.488f, 5.925f, 14.465f, 5.923f)
                curveTo(13.901f, 5.857f, 12.9f, 5.75f, 12.099f, 5.75f)
                curveTo(11.298f, 5.75f, 10.297f, 5.857f, 9.733f, 5.923f)
                curveTo(9.71f, 5.925f, 9.689f, 5.94f, 9.678f, 5.961f)
                lineTo(8.94f, 7.441f)
                lineTo(8.682f, 7.714f)
                curveTo(8.573f, 7.829f, 8.429f, 7.98f, 8.272f, 8.139f)
                curveTo(8.14f, 8.274f, 8.062f, 8.38f, 8.021f, 8.449f)
                curveTo(8.012f, 8.464f, 8.005f, 8.477f, 8.0f, 8.486f)
                verticalLineTo(12.042f)
                lineTo(9.044f, 12.042f)
                verticalLineTo(11.296f)
                lineTo(9.845f, 10.48f)
                horizontalLineTo(14.353f)
                close()
            }
            // A small rounded shape just right of the outer outline's upper-right shoulder,
            // spanning about x 16.187–17.099 and y 6.298–7.021.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(16.262f, 7.005f)
                curveTo(16.217f, 6.981f, 16.187f, 6.934f, 16.187f, 6.879f)
                verticalLineTo(6.434f)
                curveTo(16.187f, 6.372f, 16.227f, 6.318f, 16.283f, 6.303f)
                curveTo(16.297f, 6.299f, 16.313f, 6.297f, 16.329f, 6.298f)
                curveTo(16.432f, 6.308f, 16.534f, 6.326f, 16.627f, 6.35f)
                curveTo(16.717f, 6.373f, 16.799f, 6.4f, 16.87f, 6.428f)
                lineTo(16.872f, 6.428f)
                lineTo(16.886f, 6.434f)
                curveTo(16.896f, 6.439f, 16.907f, 6.443f, 16.917f, 6.447f)
                curveTo(16.973f, 6.472f, 17.019f, 6.496f, 17.053f, 6.518f)
                curveTo(17.084f, 6.538f, 17.099f, 6.574f, 17.099f, 6.611f)
                verticalLineTo(6.808f)
                curveTo(17.099f, 6.833f, 17.095f, 6.857f, 17.087f, 6.879f)
                curveTo(17.067f, 6.935f, 17.024f, 6.981f, 16.969f, 7.004f)
                curveTo(16.944f, 7.015f, 16.915f, 7.021f, 16.886f, 7.021f)
                horizontalLineTo(16.329f)
                curveTo(16.306f, 7.021f, 16.284f, 7.016f, 16.265f, 7.006f)
                lineTo(16.262f, 7.005f)
                close()
            }
            // Mirror of the previous path about x = 12.099. For example, 17.099 maps to 7.099 and
            // 16.187 maps to 8.011.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(7.229f, 7.004f)
                curveTo(7.254f, 7.015f, 7.283f, 7.021f, 7.312f, 7.021f)
                horizontalLineTo(7.869f)
                curveTo(7.892f, 7.021f, 7.914f, 7.016f, 7.933f, 7.006f)
                lineTo(7.936f, 7.005f)
                curveTo(7.98f, 6.981f, 8.011f, 6.934f, 8.011f, 6.879f)
                verticalLineTo(6.434f)
                curveTo(8.011f, 6.372f, 7.971f, 6.318f, 7.915f, 6.303f)
                curveTo(7.901f, 6.299f, 7.885f, 6.297f, 7.869f, 6.298f)
                curveTo(7.766f, 6.308f, 7.664f, 6.326f, 7.571f, 6.35f)
                curveTo(7.481f, 6.373f, 7.399f, 6.4f, 7.328f, 6.428f)
                lineTo(7.326f, 6.428f)
                lineTo(7.313f, 6.434f)
                curveTo(7.302f, 6.438f, 7.291f, 6.443f, 7.281f, 6.447f)
                curveTo(7.225f, 6.472f, 7.178f, 6.496f, 7.145f, 6.518f)
                curveTo(7.113f, 6.538f, 7.099f, 6.574f, 7.099f, 6.611f)
                verticalLineTo(6.808f)
                curveTo(7.099f, 6.833f, 7.103f, 6.857f, 7.111f, 6.879f)
                curveTo(7.131f, 6.935f, 7.174f, 6.981f, 7.229f, 7.004f)
                close()
            }
            // Even-odd filling again leaves only the band between an outer teardrop outline and
            // the inner one, so both shapes above show through its middle.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer outline's lowest point is at (12, 23). It reaches x 3 on the left and
                // x 21 on the right, and its top is at y 0, so it stays inside the 24-unit
                // viewport.
                moveTo(18.862f, 14.639f)
                lineTo(12.0f, 23.0f)
                lineTo(5.138f, 14.639f)
                // The side curves climb from the tip's shoulders at y 14.639 to the widest point
                // at y 8.892, then arc over the top at y 0.
                curveTo(3.807f, 13.098f, 3.0f, 11.09f, 3.0f, 8.892f)
                curveTo(3.0f, 3.979f, 7.033f, 0.0f, 12.013f, 0.0f)
                curveTo(16.993f, 0.0f, 21.025f, 3.979f, 21.0f, 8.892f)
                curveTo(21.0f, 11.09f, 20.193f, 13.085f, 18.862f, 14.639f)
                close()
                // The inner outline is about one unit smaller on each side: x 4 to 20, top at y 1,
                // tip at (12, 21.424). This leaves a band of about 1 unit along the sides and
                // about 1.6 units at the tip.
                moveTo(5.895f, 13.985f)
                lineTo(5.903f, 13.995f)
                lineTo(12.0f, 21.424f)
                lineTo(18.096f, 13.996f)
                lineTo(18.103f, 13.988f)
                curveTo(19.287f, 12.606f, 20.0f, 10.838f, 20.0f, 8.892f)
                verticalLineTo(8.887f)
                curveTo(20.022f, 4.543f, 16.454f, 1.0f, 12.013f, 1.0f)
                curveTo(7.572f, 1.0f, 4.0f, 4.544f, 4.0f, 8.892f)
                curveTo(4.0f, 10.84f, 4.714f, 12.618f, 5.895f, 13.985f)
                close()
            }
        }
        .build()
}

/**
 * Each read goes through the lazy holder, so the path data is parsed at most once. Every caller
 * shares the same ImageVector instance.
 */
val VolvoIcons.Icon24CarElectricCcp: ImageVector
    get() = icon24CarElectricCcpLazy.value

/**
 * Shows the icon alone for visual checks. It reads the same extension property that other code
 * uses, so a first call here also triggers the one-time build.
 */
@Composable
fun Icon24CarElectricCcpPreview() {
    // A single child in a top-aligned, horizontally centered Column. With no size modifier, the
    // column takes the icon's 128dp.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription gives accessibility services the icon's name string. Modifier.size
        // scales the 24-unit viewport uniformly to 128dp, with no change to the paths.
        Icon(
            imageVector = VolvoIcons.Icon24CarElectricCcp,
            contentDescription = "Icon24CarElectricCcp",
            modifier = Modifier.size(128.dp),
        )
    }
}
