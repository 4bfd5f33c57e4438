/*
 * Defines a 24 by 24 vector icon as a lazily built ImageVector reached through VolvoIcons, plus a
 * Compose preview that draws it. The property passes six filled paths to ImageVector.Builder in
 * order, and each path runs its commands in sequence from a moveTo, with close() ending each
 * contour. Every path uses the same opaque black fill and no stroke, so the result is a one-colour
 * silhouette. Its holes come only from the even-odd fill rule on the two paths that hold several
 * contours. The preview reads the property, and that first read triggers the one-time build.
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
 * The lazy delegate is top-level, so the builder block runs once on first access and every later
 * read returns the same cached ImageVector. The build never uses the VolvoIcons receiver, so all
 * receivers share that one instance.
 */
val VolvoIcons.Icon24TabBarIconsCarActiveFalse: ImageVector by lazy {
    // The 24-unit viewport maps onto the 24dp default size, so one path unit equals 1dp when the
    // icon is drawn at its default size. A caller that sizes it to 48dp scales every coordinate by
    // 2.
    ImageVector.Builder(
        name = "Icon24TabBarIconsCarActiveFalse",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // Each path sets stroke to null and width to 0, so nothing is outlined and the cap, join
        // and miter settings have no visible effect. Only the black fill at full alpha is drawn.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // This is a single closed polygon of straight segments. With one contour, NonZero
            // fills its whole interior no matter which way it winds.
            moveTo(2.993f, 9.989f)
            lineTo(2.943f, 9.488f)
            lineTo(1.94f, 9.438f)
            lineTo(2.04f, 11.493f)
            lineTo(3.043f, 11.543f)
            lineTo(2.993f, 10.992f)
            lineTo(5.299f, 11.142f)
            lineTo(5.349f, 10.139f)
            lineTo(2.993f, 9.989f)
            close()
        }
        // This polygon sits opposite the first one: the start x values 2.993 and 20.991 add to
        // about 23.98, close to the 24-unit width. It is built by hand, not by mirroring, so the
        // coordinates are not exact reflections.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(20.991f, 9.989f)
            // verticalLineTo is absolute and keeps the current x. From (20.991, 9.989) it goes to
            // (20.991, 9.488), where the matching step in the first path moves x slightly, to
            // 2.943.
            verticalLineTo(9.488f)
            lineTo(21.994f, 9.438f)
            lineTo(21.893f, 11.493f)
            lineTo(20.891f, 11.543f)
            lineTo(20.941f, 10.992f)
            lineTo(18.635f, 11.142f)
            lineTo(18.585f, 10.139f)
            lineTo(20.991f, 9.989f)
            close()
        }
        // EvenOdd matters here because this path holds one outer contour and two inner ones. A
        // point inside an inner contour crosses two boundaries before it leaves the shape, an even
        // count, so it is left unfilled whatever way the contours wind.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The outer contour uses cubic curves, with two control points and then an end point.
            // It spans x 5.951 to 17.983 and y about 9.789 to 13.699, which bounds both holes that
            // follow.
            moveTo(17.532f, 10.039f)
            curveTo(16.73f, 9.939f, 14.775f, 9.789f, 11.967f, 9.789f)
            curveTo(9.16f, 9.789f, 7.205f, 9.939f, 6.352f, 10.039f)
            curveTo(6.102f, 10.039f, 5.951f, 10.29f, 5.951f, 10.541f)
            verticalLineTo(12.245f)
            curveTo(5.951f, 12.596f, 6.202f, 12.947f, 6.503f, 13.047f)
            curveTo(6.503f, 13.047f, 7.656f, 13.498f, 8.307f, 13.599f)
            curveTo(9.16f, 13.699f, 11.767f, 13.699f, 11.967f, 13.699f)
            curveTo(12.168f, 13.699f, 14.775f, 13.699f, 15.627f, 13.599f)
            curveTo(16.279f, 13.549f, 17.432f, 13.047f, 17.432f, 13.047f)
            curveTo(17.783f, 12.947f, 17.983f, 12.596f, 17.983f, 12.245f)
            verticalLineTo(10.541f)
            curveTo(17.983f, 10.29f, 17.783f, 10.089f, 17.532f, 10.039f)
            close()
            // This is the first hole. Its left side is the vertical edge at x 6.951 from y 10.983
            // to 12.148.
            moveTo(6.951f, 10.983f)
            verticalLineTo(12.148f)
            curveTo(6.976f, 12.158f, 7.006f, 12.169f, 7.041f, 12.182f)
            curveTo(7.153f, 12.223f, 7.308f, 12.279f, 7.482f, 12.338f)
            curveTo(7.842f, 12.46f, 8.211f, 12.569f, 8.443f, 12.608f)
            curveTo(8.564f, 12.621f, 8.723f, 12.633f, 8.907f, 12.642f)
            lineTo(12.365f, 10.79f)
            curveTo(12.235f, 10.789f, 12.102f, 10.788f, 11.967f, 10.788f)
            curveTo(9.644f, 10.788f, 7.923f, 10.893f, 6.951f, 10.983f)
            close()
            moveTo(11.967f, 12.699f)
            curveTo(11.877f, 12.699f, 11.458f, 12.699f, 10.929f, 12.693f)
            lineTo(14.408f, 10.829f)
            curveTo(15.54f, 10.869f, 16.413f, 10.93f, 16.983f, 10.985f)
            verticalLineTo(12.151f)
            curveTo(16.955f, 12.163f, 16.915f, 12.18f, 16.867f, 12.199f)
            curveTo(16.758f, 12.243f, 16.607f, 12.302f, 16.438f, 12.362f)
            curveTo(16.068f, 12.494f, 15.729f, 12.588f, 15.55f, 12.602f)
            // These two lineTo steps move only 0.02 units each. They keep the edge continuous
            // between the curves on either side and add no visible shape.
            lineTo(15.53f, 12.603f)
            lineTo(15.51f, 12.606f)
            curveTo(14.733f, 12.697f, 12.206f, 12.699f, 11.967f, 12.699f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(4.042f, 4.946f)
            curveTo(3.212f, 6.367f, 2.674f, 7.279f, 2.674f, 7.279f)
            // Absolute lineTo and curveTo points describe the lower outline. The bottom edge sits
            // at y 20.667, and the two straight runs at y 17.361 come from horizontalLineTo, which
            // keeps y fixed.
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
            // The inner contour traces the outer one about one unit in. For example, the bottom
            // corner at (1.923, 20.667) outside becomes (1.923, 19.667) here, which gives the band
            // its even thickness.
            moveTo(17.18f, 3.862f)
            lineTo(17.381f, 3.685f)
            curveTo(17.404f, 3.683f, 17.431f, 3.681f, 17.463f, 3.681f)
            curveTo(17.486f, 3.692f, 17.524f, 3.713f, 17.579f, 3.75f)
            curveTo(17.727f, 3.849f, 17.912f, 4.007f, 18.116f, 4.213f)
            curveTo(18.526f, 4.627f, 18.906f, 5.128f, 19.094f, 5.45f)
            lineTo(20.548f, 7.919f)
            lineTo(22.133f, 9.347f)
            curveTo(22.258f, 9.47f, 22.465f, 9.775f, 22.649f, 10.186f)
            curveTo(22.84f, 10.611f, 22.917f, 10.951f, 22.917f, 11.087f)
            verticalLineTo(18.83f)
            curveTo(22.917f, 19.292f, 22.543f, 19.667f, 22.076f, 19.667f)
            horizontalLineTo(20.165f)
            lineTo(19.859f, 17.111f)
            lineTo(18.111f, 16.361f)
            horizontalLineTo(5.889f)
            lineTo(4.141f, 17.111f)
            lineTo(3.835f, 19.667f)
            horizontalLineTo(1.923f)
            curveTo(1.457f, 19.667f, 1.083f, 19.292f, 1.083f, 18.831f)
            curveTo(1.089f, 16.188f, 1.089f, 11.583f, 1.089f, 11.087f)
            curveTo(1.089f, 10.952f, 1.166f, 10.613f, 1.356f, 10.188f)
            curveTo(1.539f, 9.781f, 1.746f, 9.473f, 1.875f, 9.344f)
            lineTo(3.457f, 7.92f)
            lineTo(3.535f, 7.787f)
            lineTo(3.633f, 7.622f)
            curveTo(3.696f, 7.514f, 3.79f, 7.355f, 3.909f, 7.152f)
            curveTo(4.148f, 6.745f, 4.49f, 6.161f, 4.905f, 5.45f)
            curveTo(5.093f, 5.128f, 5.473f, 4.627f, 5.884f, 4.213f)
            curveTo(6.088f, 4.007f, 6.273f, 3.849f, 6.421f, 3.75f)
            curveTo(6.474f, 3.714f, 6.512f, 3.693f, 6.535f, 3.681f)
            curveTo(6.592f, 3.685f, 6.616f, 3.692f, 6.621f, 3.693f)
            curveTo(6.629f, 3.696f, 6.638f, 3.699f, 6.671f, 3.711f)
            lineTo(6.677f, 3.713f)
            curveTo(6.698f, 3.721f, 6.752f, 3.742f, 6.817f, 3.761f)
            curveTo(6.918f, 3.793f, 7.001f, 3.803f, 7.042f, 3.807f)
            lineTo(7.072f, 3.81f)
            lineTo(7.141f, 3.812f)
            horizontalLineTo(7.244f)
            lineTo(7.303f, 3.805f)
            curveTo(7.586f, 3.772f, 9.879f, 3.534f, 11.991f, 3.534f)
            horizontalLineTo(12.003f)
            curveTo(13.129f, 3.534f, 14.313f, 3.603f, 15.222f, 3.674f)
            curveTo(15.675f, 3.708f, 16.057f, 3.743f, 16.324f, 3.769f)
            curveTo(16.458f, 3.782f, 16.563f, 3.793f, 16.634f, 3.801f)
            lineTo(16.715f, 3.809f)
            lineTo(16.735f, 3.812f)
            lineTo(17.18f, 3.862f)
            close()
        }
        // This is a separate small shape near the top left, from y 5.886 to 7.583. It does not
        // overlap the band path above it.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(2.258f, 6.136f)
            curveTo(2.258f, 5.886f, 1.909f, 5.886f, 1.909f, 5.886f)
            curveTo(1.21f, 5.836f, 0.761f, 5.986f, 0.611f, 6.036f)
            curveTo(0.262f, 6.136f, 0.162f, 6.285f, 0.062f, 6.485f)
            // These curves reach x -0.015, just left of the viewport's 0 edge. The next curve
            // brings the outline back to about x 0.01.
            curveTo(-0.015f, 6.601f, -0.002f, 6.865f, 0.007f, 7.072f)
            curveTo(0.01f, 7.132f, 0.012f, 7.188f, 0.012f, 7.233f)
            curveTo(0.062f, 7.383f, 0.312f, 7.583f, 0.462f, 7.583f)
            horizontalLineTo(1.809f)
            curveTo(2.071f, 7.539f, 2.142f, 7.38f, 2.189f, 7.274f)
            curveTo(2.196f, 7.26f, 2.202f, 7.246f, 2.208f, 7.233f)
            curveTo(2.258f, 7.134f, 2.258f, 6.435f, 2.258f, 6.136f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(22.116f, 5.886f)
            curveTo(22.116f, 5.886f, 21.767f, 5.886f, 21.767f, 6.136f)
            curveTo(21.767f, 6.435f, 21.767f, 7.134f, 21.817f, 7.233f)
            curveTo(21.824f, 7.248f, 21.831f, 7.264f, 21.839f, 7.281f)
            curveTo(21.885f, 7.387f, 21.952f, 7.54f, 22.166f, 7.583f)
            horizontalLineTo(23.514f)
            curveTo(23.663f, 7.583f, 23.913f, 7.383f, 23.963f, 7.233f)
            // The control points at x 24.013 lie outside the viewport. Only the curve's end
            // points, at x 23.963, lie inside it, and the curve itself stays within the hull of
            // those four points.
            curveTo(24.013f, 7.084f, 24.013f, 6.685f, 23.963f, 6.535f)
            curveTo(23.953f, 6.521f, 23.944f, 6.507f, 23.934f, 6.492f)
            curveTo(23.842f, 6.349f, 23.73f, 6.176f, 23.414f, 6.086f)
            curveTo(23.214f, 5.986f, 22.815f, 5.836f, 22.116f, 5.886f)
            close()
        }
    }.build()
}

@Preview
@Composable
fun Icon24TabBarIconsCarActiveFalsePreview() {
    Column {
        // Icon applies its own tint, LocalContentColor by default, as a colour filter, so the
        // paths' black fill is recoloured here. Modifier.size(128.dp) overrides the 24dp default,
        // scaling each unit by about 5.33.
        Icon(
            imageVector = VolvoIcons.Icon24TabBarIconsCarActiveFalse,
            contentDescription = "Icon24TabBarIconsCarActiveFalse",
            modifier = Modifier.size(128.dp)
        )
    }
}
