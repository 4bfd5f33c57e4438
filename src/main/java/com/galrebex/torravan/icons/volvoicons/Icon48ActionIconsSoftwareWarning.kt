/*
 * Defines a 48 by 48 vector icon and exposes it as an extension property on the icon holder
 * object, with a Compose preview. The first access to the property runs the builder, which draws
 * two filled paths: a filled outline shape, then a ring badge at the upper right holding an
 * exclamation mark. Later reads return the same ImageVector. The preview only reads the property,
 * so it shares that cached instance.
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
import kotlin.lazy

/**
 * The suppressions turn off lint naming and line-length checks for this property only. Kotlin's
 * lazy defaults to synchronized mode, so the builder runs at most once even if several threads
 * read it first at the same time.
 */
@Suppress("ObjectPropertyName", "MaxLineLength")
private val Icon48ActionIconsSoftwareWarningLazy = lazy {
    // The viewport equals the default size, so one path unit is 1dp at 48dp. At the preview's
    // 128dp each unit scales by 128/48 ≈ 2.67.
    ImageVector.Builder(
        name = "Icon48ActionIconsSoftwareWarning",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f
    ).apply {
        // The fill is opaque black. Material Icon draws with a tint taken from LocalContentColor
        // by default, so on screen the black acts as a mask and the tint sets the colour.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // The first subpath traces the main outline. It stops at x 37, y 27.834, where the
            // curve on the last segment meets the outer ring's bottom (radius 11 around 35,16).
            // This keeps the badge area clear.
            moveTo(37f, 27.834f)
            verticalLineTo(37.542f)
            curveTo(37f, 39.052f, 36.047f, 40f, 34.512f, 40f)
            horizontalLineTo(31.5f)
            curveTo(30.769f, 40f, 30.138f, 39.47f, 30.019f, 38.75f)
            lineTo(29.653f, 35.729f)
            lineTo(28.099f, 35f)
            horizontalLineTo(10.919f)
            lineTo(9.366f, 35.729f)
            lineTo(9f, 38.709f)
            curveTo(8.881f, 39.428f, 8.25f, 39.959f, 7.519f, 39.959f)
            horizontalLineTo(4.5f)
            curveTo(2.964f, 39.959f, 2f, 39.052f, 2f, 37.542f)
            // The control points here lie on the line between the endpoints, so this curve draws a
            // straight vertical edge from y 37.542 up to y 26.921. The same holds for the curve at
            // 64.
            curveTo(2.008f, 33.856f, 2.008f, 28.215f, 2.008f, 26.921f)
            lineTo(2.008f, 26.723f)
            curveTo(2.008f, 25.689f, 2.547f, 23.792f, 3.333f, 23.045f)
            lineTo(5.573f, 21.058f)
            lineTo(6.431f, 21.572f)
            lineTo(6.352f, 21.704f)
            lineTo(4.012f, 23.78f)
            curveTo(3.801f, 23.987f, 3.538f, 24.453f, 3.324f, 25.093f)
            curveTo(3.114f, 25.721f, 3.008f, 26.343f, 3.008f, 26.723f)
            lineTo(3.008f, 26.921f)
            curveTo(3.008f, 28.215f, 3.008f, 33.856f, 3f, 37.543f)
            curveTo(3f, 38.079f, 3.166f, 38.403f, 3.366f, 38.595f)
            curveTo(3.572f, 38.793f, 3.927f, 38.959f, 4.5f, 38.959f)
            horizontalLineTo(7.519f)
            curveTo(7.761f, 38.959f, 7.966f, 38.785f, 8.011f, 38.561f)
            lineTo(8.44f, 35.058f)
            lineTo(10.696f, 34f)
            horizontalLineTo(28.322f)
            lineTo(30.579f, 35.058f)
            lineTo(31.008f, 38.603f)
            curveTo(31.053f, 38.826f, 31.258f, 39f, 31.5f, 39f)
            horizontalLineTo(34.512f)
            curveTo(35.072f, 39f, 35.422f, 38.831f, 35.628f, 38.627f)
            curveTo(35.834f, 38.423f, 36f, 38.083f, 36f, 37.542f)
            verticalLineTo(27.959f)
            curveTo(36.338f, 27.931f, 36.671f, 27.889f, 37f, 27.834f)
            close()
            // This subpath starts at the vertex reached at 57 and ends on the edge 5.573,21.058 to
            // 6.431,21.572. The first subpath runs that edge in the opposite direction, so the two
            // regions meet along it.
            moveTo(5.573f, 21.058f)
            curveTo(5.573f, 21.058f, 6.387f, 19.7f, 7.639f, 17.587f)
            curveTo(8.353f, 16.383f, 10.263f, 14.216f, 11.296f, 14.216f)
            curveTo(11.754f, 14.216f, 11.981f, 14.299f, 12.143f, 14.358f)
            curveTo(12.194f, 14.377f, 12.24f, 14.394f, 12.284f, 14.405f)
            curveTo(12.292f, 14.409f, 12.303f, 14.411f, 12.315f, 14.412f)
            lineTo(12.348f, 14.414f)
            horizontalLineTo(12.384f)
            curveTo(12.842f, 14.36f, 16.017f, 14f, 19.291f, 14f)
            horizontalLineTo(19.309f)
            curveTo(20.653f, 14f, 21.997f, 14.062f, 23.143f, 14.138f)
            // This short curve turns the upper edge back at about x 23. That is just left of the
            // ring's outer edge at x 24, so the shape does not run under the badge.
            curveTo(23.093f, 14.466f, 23.055f, 14.797f, 23.031f, 15.133f)
            curveTo(21.91f, 15.059f, 20.608f, 15f, 19.309f, 15f)
            horizontalLineTo(19.291f)
            curveTo(16.077f, 15f, 12.947f, 15.354f, 12.502f, 15.407f)
            lineTo(12.443f, 15.414f)
            horizontalLineTo(12.33f)
            lineTo(12.25f, 15.411f)
            lineTo(12.221f, 15.408f)
            curveTo(12.179f, 15.404f, 12.102f, 15.395f, 12.007f, 15.366f)
            curveTo(11.504f, 15.426f, 10.906f, 15.548f, 10.359f, 15.868f)
            curveTo(10.259f, 15.958f, 10.157f, 16.055f, 10.053f, 16.159f)
            curveTo(9.408f, 16.801f, 8.807f, 17.578f, 8.5f, 18.097f)
            curveTo(7.873f, 19.154f, 7.356f, 20.023f, 6.995f, 20.627f)
            curveTo(6.815f, 20.929f, 6.674f, 21.166f, 6.578f, 21.326f)
            lineTo(6.432f, 21.571f)
            lineTo(6.431f, 21.572f)
            lineTo(5.573f, 21.058f)
            close()
            // This block spans x 11 to 28 and y 24 to 30. The subpaths at 141 and 157 lie inside
            // those bounds. Under NonZero they become cut-outs only if they are wound opposite to
            // this one.
            moveTo(26.205f, 24.164f)
            curveTo(26.747f, 24.748f, 27.347f, 25.277f, 27.994f, 25.744f)
            verticalLineTo(27.6f)
            curveTo(28.021f, 27.872f, 27.958f, 28.144f, 27.815f, 28.381f)
            curveTo(27.673f, 28.617f, 27.457f, 28.805f, 27.197f, 28.92f)
            curveTo(26.384f, 29.352f, 25.507f, 29.662f, 24.595f, 29.84f)
            curveTo(23.514f, 29.982f, 20.476f, 29.998f, 19.608f, 30f)
            lineTo(19.5f, 30f)
            lineTo(19.392f, 30f)
            curveTo(18.524f, 29.998f, 15.486f, 29.982f, 14.405f, 29.84f)
            curveTo(13.493f, 29.662f, 12.616f, 29.352f, 11.803f, 28.92f)
            curveTo(11.544f, 28.805f, 11.328f, 28.617f, 11.185f, 28.381f)
            curveTo(11.042f, 28.144f, 10.98f, 27.872f, 11.006f, 27.6f)
            verticalLineTo(25.18f)
            curveTo(10.992f, 25.003f, 11.038f, 24.826f, 11.136f, 24.675f)
            curveTo(11.234f, 24.524f, 11.265f, 24.476f, 11.552f, 24.34f)
            curveTo(12.192f, 24.035f, 18.175f, 24.004f, 19.392f, 24f)
            lineTo(19.5f, 24f)
            lineTo(19.608f, 24f)
            curveTo(20.534f, 24.003f, 24.212f, 24.021f, 26.205f, 24.164f)
            close()
            // This small closed polyline, at x 4.6 to 9.55 and y 24.2 to 26.7, is filled on its
            // own inside the outline.
            moveTo(5.68f, 24.958f)
            lineTo(5.611f, 24.291f)
            lineTo(4.596f, 24.2f)
            lineTo(4.843f, 26.593f)
            lineTo(5.859f, 26.695f)
            lineTo(5.784f, 25.965f)
            lineTo(9.498f, 26.173f)
            lineTo(9.554f, 25.174f)
            lineTo(5.68f, 24.958f)
            close()
            moveTo(24.435f, 28.852f)
            curveTo(25.239f, 28.693f, 26.012f, 28.417f, 26.727f, 28.037f)
            lineTo(26.76f, 28.02f)
            lineTo(26.793f, 28.005f)
            curveTo(26.87f, 27.971f, 26.926f, 27.919f, 26.959f, 27.864f)
            curveTo(26.992f, 27.809f, 27.004f, 27.751f, 26.999f, 27.697f)
            lineTo(26.994f, 27.649f)
            verticalLineTo(25.251f)
            curveTo(26.951f, 25.244f, 26.895f, 25.235f, 26.827f, 25.227f)
            curveTo(26.617f, 25.2f, 26.333f, 25.174f, 25.99f, 25.152f)
            curveTo(25.305f, 25.107f, 24.433f, 25.074f, 23.542f, 25.052f)
            lineTo(23.311f, 25.046f)
            lineTo(17.229f, 28.978f)
            curveTo(18.216f, 28.996f, 19.148f, 29f, 19.5f, 29f)
            curveTo(20.219f, 28.999f, 23.356f, 28.987f, 24.435f, 28.852f)
            close()
            moveTo(19.5f, 25f)
            curveTo(19.777f, 25.001f, 20.553f, 25.003f, 21.518f, 25.015f)
            lineTo(15.474f, 28.922f)
            curveTo(15.108f, 28.903f, 14.791f, 28.881f, 14.565f, 28.852f)
            curveTo(13.761f, 28.693f, 12.988f, 28.417f, 12.273f, 28.037f)
            lineTo(12.241f, 28.02f)
            lineTo(12.207f, 28.005f)
            curveTo(12.13f, 27.971f, 12.074f, 27.919f, 12.041f, 27.864f)
            curveTo(12.008f, 27.809f, 11.996f, 27.751f, 12.001f, 27.697f)
            lineTo(12.006f, 27.649f)
            verticalLineTo(25.251f)
            curveTo(12.05f, 25.244f, 12.105f, 25.235f, 12.174f, 25.227f)
            curveTo(12.383f, 25.2f, 12.667f, 25.174f, 13.011f, 25.152f)
            curveTo(13.696f, 25.107f, 14.568f, 25.074f, 15.458f, 25.052f)
            curveTo(17.235f, 25.007f, 19.045f, 25.001f, 19.5f, 25f)
            close()
            // This small closed blob spans roughly x 2 to 5.1 and y 18.6 to 21. It is the last
            // subpath of the NonZero path.
            moveTo(5.104f, 19.081f)
            curveTo(5.104f, 18.728f, 4.643f, 18.728f, 4.643f, 18.728f)
            curveTo(3.607f, 18.648f, 1.784f, 19.082f, 2.208f, 20.449f)
            curveTo(2.429f, 21.162f, 3.889f, 21.012f, 4.41f, 20.958f)
            curveTo(4.491f, 20.95f, 4.55f, 20.944f, 4.577f, 20.944f)
            curveTo(4.906f, 20.874f, 4.984f, 20.705f, 5.038f, 20.449f)
            curveTo(5.103f, 20.138f, 5.104f, 19.505f, 5.104f, 19.081f)
            close()
        }
        // EvenOdd is needed here. The two circles below are wound in the same direction (bottom,
        // right, top, left). Under NonZero the area inside both would have winding 2 and fill as a
        // solid disc. Under EvenOdd it stays empty, leaving a ring 1 unit thick.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The inner circle has radius 10 around 35,16. Each curve uses control offsets of
            // 5.523 (0.5523 × radius) for the standard four-curve circle.
            moveTo(35f, 26f)
            curveTo(40.523f, 26f, 45f, 21.523f, 45f, 16f)
            curveTo(45f, 10.477f, 40.523f, 6f, 35f, 6f)
            curveTo(29.477f, 6f, 25f, 10.477f, 25f, 16f)
            curveTo(25f, 21.523f, 29.477f, 26f, 35f, 26f)
            close()
            // The outer circle has radius 11 around the same centre, with offsets 6.075. Only the
            // band between radius 10 and 11 gets an odd crossing count.
            moveTo(35f, 27f)
            curveTo(41.075f, 27f, 46f, 22.075f, 46f, 16f)
            curveTo(46f, 9.925f, 41.075f, 5f, 35f, 5f)
            curveTo(28.925f, 5f, 24f, 9.925f, 24f, 16f)
            curveTo(24f, 22.075f, 28.925f, 27f, 35f, 27f)
            close()
            // This rectangle is the dot, spanning x 34.196 to 35.796 and y 19.372 to 21.5. It lies
            // inside both circles, so its points cross three edges and fill under EvenOdd.
            moveTo(35.796f, 19.372f)
            verticalLineTo(21.5f)
            horizontalLineTo(34.196f)
            verticalLineTo(19.372f)
            horizontalLineTo(35.796f)
            close()
            // This is the bar above the dot, from y 10.14 to 18.14. It narrows from 1.632 units
            // wide at the top to 1.264 at the bottom, and ends 1.232 units above the dot.
            moveTo(35.812f, 10.14f)
            lineTo(35.636f, 18.14f)
            horizontalLineTo(34.372f)
            lineTo(34.18f, 10.14f)
            horizontalLineTo(35.812f)
            close()
        }
    }.build()
}

/**
 * The getter only reads the lazy value, so every caller gets the same ImageVector instance.
 * Nothing here creates a new copy per read.
 */
public val VolvoIcons.Icon48ActionIconsSoftwareWarning: ImageVector
    get() {
        // Reading value here is what triggers the builder on first use.
        return Icon48ActionIconsSoftwareWarningLazy.value
    }

/**
 * The preview renders at 128dp rather than the 48dp default so that path detail can be seen. The
 * Column wraps the single Icon.
 */
@Preview
@Composable
internal fun Icon48ActionIconsSoftwareWarningPreview() {
    Column {
        // The contentDescription is the icon's name string, for the preview only. Real call sites
        // supply their own description.
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsSoftwareWarning,
            contentDescription = "Icon48ActionIconsSoftwareWarning",
            modifier = Modifier.size(128.dp)
        )
    }
}
