/*
 * Builds a 32×32 vector image once, on first use, and exposes it as a read-only extension property
 * on VolvoAssets. The lazy block feeds seven filled paths into an ImageVector.Builder and builds
 * the result. Five of the paths are black at 56% alpha. The last two are opaque 0xFF2A609D and
 * form a plus sign centred inside a ring in the upper right. Each read of the property returns the
 * one instance held by the Lazy, and a private preview composable renders it for tooling.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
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
import com.galrebex.torravan.assets.VolvoAssets

/**
 * lazy with no mode argument is synchronized, so the builder block runs at most once even if
 * several threads read the property first; the built ImageVector is then shared by every caller.
 */
private val lazyIcon: Lazy<ImageVector> = lazy {
    // The 32-unit viewport matches the 32dp default size, so one path unit is one dp at default
    // size. At the preview's 128dp each unit scales to 4dp. With autoMirror false, the icon is not
    // flipped in right-to-left layouts.
    ImageVector.Builder(
        name = "Icon32ListIconsAddCarLight",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
        autoMirror = false,
    ).apply {

        // stroke is null, so only the fill is painted and the stroke parameters here have no
        // visible effect; fillAlpha 0.56 makes the black fill translucent.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            fillAlpha = 0.56f,
            strokeAlpha = 1f,
        ) {
            // One closed contour runs down the outer edge and back up an inner edge one unit away
            // (x 26 against 25, x 2 against 3), so the fill is a band about one unit thick rather
            // than a solid body.
            moveTo(26f, 17.573f)
            verticalLineTo(24.5f)
            curveTo(26f, 25.542f, 25.353f, 26f, 24.31f, 26f)
            horizontalLineTo(22.144f)
            curveTo(22.06f, 26f, 21.977f, 26.003f, 21.898f, 26.007f)
            curveTo(21.512f, 26.023f, 21.205f, 26.036f, 21.138f, 25.625f)
            lineTo(20.89f, 23.542f)
            lineTo(19.835f, 23f)
            horizontalLineTo(8.165f)
            lineTo(7.11f, 23.542f)
            lineTo(6.861f, 25.597f)
            curveTo(6.792f, 26.023f, 6.465f, 26.014f, 6.059f, 26.004f)
            curveTo(5.993f, 26.002f, 5.925f, 26f, 5.855f, 26f)
            horizontalLineTo(3.667f)
            curveTo(2.624f, 26f, 2f, 25.542f, 2f, 24.5f)
            curveTo(2.006f, 21.962f, 2.005f, 18.334f, 2.005f, 17.469f)
            lineTo(2.005f, 17.332f)
            curveTo(2.005f, 16.619f, 2.601f, 15.311f, 3.136f, 14.797f)
            // These two points are the same ones the second path ends on, so the two shapes meet
            // edge to edge with no gap or overlap.
            lineTo(4.657f, 13.427f)
            lineTo(5.518f, 13.935f)
            lineTo(5.44f, 14.067f)
            lineTo(3.82f, 15.526f)
            curveTo(3.685f, 15.662f, 3.471f, 15.98f, 3.282f, 16.4f)
            curveTo(3.086f, 16.837f, 3.005f, 17.188f, 3.005f, 17.332f)
            lineTo(3.005f, 17.469f)
            curveTo(3.005f, 18.334f, 3.006f, 21.962f, 3f, 24.501f)
            curveTo(3f, 24.806f, 3.082f, 24.872f, 3.091f, 24.88f)
            curveTo(3.126f, 24.91f, 3.27f, 25f, 3.667f, 25f)
            horizontalLineTo(5.855f)
            curveTo(5.879f, 25f, 5.903f, 25f, 5.926f, 25f)
            // The inner edge steps up to y 22 between x 7.923 and 20.076, one unit above the outer
            // run at y 23 (8.165 to 19.835), keeping the bottom band one unit thick.
            lineTo(6.18f, 22.894f)
            lineTo(7.923f, 22f)
            horizontalLineTo(20.076f)
            lineTo(21.82f, 22.895f)
            lineTo(22.071f, 25.001f)
            curveTo(22.095f, 25f, 22.119f, 25f, 22.144f, 25f)
            horizontalLineTo(24.31f)
            curveTo(24.706f, 25f, 24.861f, 24.91f, 24.904f, 24.874f)
            lineTo(24.905f, 24.873f)
            curveTo(24.92f, 24.861f, 25f, 24.795f, 25f, 24.5f)
            // The inner right edge stops at y 17.85 and curves back to 17.573, leaving the top of
            // this wall just below the ring, whose outer circle bottoms out at y 17.
            verticalLineTo(17.85f)
            curveTo(25.342f, 17.781f, 25.676f, 17.688f, 26f, 17.573f)
            close()
        }
        // This band, also about one unit thick, continues the outline from the joint at (4.657,
        // 13.427) up and rightward to about x 16.2.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            fillAlpha = 0.56f,
            strokeAlpha = 1f,
        ) {
            moveTo(16.051f, 9.624f)
            curveTo(15.404f, 9.587f, 14.693f, 9.561f, 13.986f, 9.561f)
            horizontalLineTo(13.973f)
            curveTo(11.81f, 9.561f, 9.7f, 9.803f, 9.402f, 9.839f)
            lineTo(9.342f, 9.846f)
            horizontalLineTo(9.338f)
            curveTo(9.279f, 9.853f, 9.211f, 9.858f, 9.136f, 9.865f)
            curveTo(8.877f, 9.887f, 8.532f, 9.917f, 8.18f, 10.027f)
            curveTo(8.101f, 10.097f, 8.018f, 10.176f, 7.931f, 10.264f)
            curveTo(7.509f, 10.69f, 7.118f, 11.205f, 6.924f, 11.538f)
            curveTo(6.498f, 12.267f, 6.147f, 12.866f, 5.902f, 13.283f)
            curveTo(5.779f, 13.492f, 5.683f, 13.654f, 5.618f, 13.765f)
            lineTo(5.518f, 13.935f)
            lineTo(4.657f, 13.427f)
            curveTo(4.657f, 13.427f, 5.209f, 12.491f, 6.06f, 11.034f)
            curveTo(6.544f, 10.203f, 7.842f, 8.709f, 8.544f, 8.709f)
            curveTo(8.855f, 8.709f, 9.008f, 8.767f, 9.119f, 8.808f)
            curveTo(9.154f, 8.821f, 9.184f, 8.832f, 9.214f, 8.839f)
            curveTo(9.22f, 8.843f, 9.227f, 8.844f, 9.235f, 8.845f)
            lineTo(9.258f, 8.846f)
            horizontalLineTo(9.283f)
            curveTo(9.593f, 8.809f, 11.75f, 8.561f, 13.973f, 8.561f)
            horizontalLineTo(13.986f)
            // The band ends near x 16.2 at y 8.6, where the ring's outer edge is at about x 17.3
            // (6.5 radius, 1.9 above centre). This leaves roughly a one-unit gap before the ring.
            curveTo(14.762f, 8.561f, 15.54f, 8.591f, 16.234f, 8.633f)
            curveTo(16.152f, 8.956f, 16.09f, 9.286f, 16.051f, 9.624f)
            close()
        }
        // EvenOdd fill means any inner subpath lying inside the outer contour is cut out as a hole
        // instead of being filled again.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
            fillAlpha = 0.56f,
            strokeAlpha = 1f,
        ) {
            // The outer contour spans roughly x 8 to 20 and y 16 to 20.
            moveTo(18.506f, 16.096f)
            curveTo(18.957f, 16.498f, 19.457f, 16.847f, 19.996f, 17.133f)
            verticalLineTo(18.4f)
            curveTo(20.014f, 18.581f, 19.97f, 18.763f, 19.869f, 18.921f)
            curveTo(19.769f, 19.078f, 19.616f, 19.204f, 19.433f, 19.28f)
            curveTo(18.859f, 19.569f, 18.24f, 19.775f, 17.597f, 19.894f)
            curveTo(16.833f, 19.989f, 14.689f, 19.999f, 14.076f, 20f)
            lineTo(14f, 20f)
            lineTo(13.924f, 20f)
            curveTo(13.391f, 19.999f, 11.7f, 19.991f, 10.766f, 19.927f)
            lineTo(10.72f, 19.949f)
            lineTo(10.707f, 19.923f)
            curveTo(10.591f, 19.914f, 10.489f, 19.904f, 10.403f, 19.894f)
            curveTo(9.76f, 19.775f, 9.14f, 19.569f, 8.567f, 19.28f)
            curveTo(8.384f, 19.204f, 8.231f, 19.078f, 8.13f, 18.921f)
            curveTo(8.029f, 18.763f, 7.985f, 18.581f, 8.004f, 18.4f)
            verticalLineTo(16.787f)
            curveTo(7.994f, 16.669f, 8.026f, 16.551f, 8.095f, 16.451f)
            curveTo(8.165f, 16.35f, 8.187f, 16.318f, 8.389f, 16.227f)
            curveTo(8.841f, 16.024f, 13.064f, 16.003f, 13.924f, 16.001f)
            lineTo(14f, 16f)
            lineTo(14.076f, 16.001f)
            curveTo(14.696f, 16.002f, 17.063f, 16.013f, 18.506f, 16.096f)
            close()
            // This subpath and the next lie inside the outer contour, so EvenOdd removes them.
            // Their straight diagonal edges, from (12.678, 18.99) to (16.678, 17.031) and from
            // (14.463, 17.002) to (10.574, 18.907), give the two hollows slanted sides.
            moveTo(14f, 19f)
            curveTo(13.781f, 19f, 13.261f, 18.998f, 12.678f, 18.99f)
            lineTo(16.678f, 17.031f)
            lineTo(16.847f, 17.035f)
            curveTo(17.475f, 17.05f, 18.086f, 17.071f, 18.565f, 17.101f)
            curveTo(18.731f, 17.111f, 18.876f, 17.122f, 18.996f, 17.134f)
            verticalLineTo(18.381f)
            lineTo(18.984f, 18.387f)
            curveTo(18.506f, 18.627f, 17.987f, 18.802f, 17.445f, 18.905f)
            curveTo(16.696f, 18.991f, 14.515f, 19f, 14f, 19f)
            close()
            moveTo(14f, 17f)
            curveTo(14.089f, 17.001f, 14.25f, 17.001f, 14.463f, 17.002f)
            lineTo(10.574f, 18.907f)
            lineTo(10.555f, 18.905f)
            curveTo(10.013f, 18.802f, 9.494f, 18.627f, 9.016f, 18.387f)
            lineTo(9.004f, 18.381f)
            verticalLineTo(17.134f)
            curveTo(9.124f, 17.122f, 9.268f, 17.111f, 9.435f, 17.101f)
            curveTo(9.914f, 17.071f, 10.525f, 17.05f, 11.153f, 17.035f)
            curveTo(12.403f, 17.005f, 13.678f, 17.001f, 14f, 17f)
            close()
            moveTo(8.701f, 17.174f)
            curveTo(8.701f, 17.174f, 8.701f, 17.174f, 8.703f, 17.174f)
            lineTo(8.701f, 17.174f)
            close()
            moveTo(19.299f, 17.174f)
            lineTo(19.297f, 17.174f)
            curveTo(19.298f, 17.174f, 19.299f, 17.174f, 19.299f, 17.174f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            fillAlpha = 0.56f,
            strokeAlpha = 1f,
        ) {
            // This is a small straight-edged polygon spanning about x 3.95 to 7.37 and y 16.28 to
            // 18.01, filled with the same translucent black.
            moveTo(4.728f, 16.35f)
            lineTo(3.954f, 16.279f)
            lineTo(4.066f, 17.923f)
            lineTo(4.888f, 18.007f)
            lineTo(4.854f, 17.658f)
            lineTo(7.314f, 17.798f)
            lineTo(7.37f, 16.799f)
            lineTo(4.757f, 16.651f)
            lineTo(4.728f, 16.35f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            fillAlpha = 0.56f,
            strokeAlpha = 1f,
        ) {
            // This is a small curved closed shape at about x 2.08 to 4.34 and y 11.8 to 13.4, to
            // the left of where the first two paths meet.
            moveTo(4.338f, 12.063f)
            curveTo(4.338f, 11.819f, 4.025f, 11.819f, 4.025f, 11.819f)
            curveTo(3.322f, 11.764f, 2.083f, 12.064f, 2.372f, 13.006f)
            curveTo(2.522f, 13.497f, 3.513f, 13.394f, 3.867f, 13.357f)
            curveTo(3.922f, 13.351f, 3.962f, 13.347f, 3.98f, 13.347f)
            curveTo(4.204f, 13.299f, 4.257f, 13.182f, 4.293f, 13.006f)
            curveTo(4.338f, 12.791f, 4.338f, 12.355f, 4.338f, 12.063f)
            close()
        }
        // Paths are painted in the order they are added, so this opaque blue shape draws over any
        // earlier translucent fill it overlaps.
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
            fillAlpha = 1.0f,
            strokeAlpha = 1f,
        ) {
            // The plus is one 12-vertex polygon with arms one unit thick. The horizontal bar runs
            // x 20 to 27 over y 10 to 11, and the vertical bar runs y 7 to 14 over x 23 to 24. Its
            // centre (23.5, 10.5) coincides with the ring's centre.
            moveTo(23f, 10f)
            verticalLineTo(7f)
            horizontalLineTo(24f)
            verticalLineTo(10f)
            horizontalLineTo(27f)
            verticalLineTo(11f)
            horizontalLineTo(24f)
            verticalLineTo(14f)
            horizontalLineTo(23f)
            verticalLineTo(11f)
            horizontalLineTo(20f)
            verticalLineTo(10f)
            horizontalLineTo(23f)
            close()
        }
        // Two concentric circles centred at (23.5, 10.5), with radii 6.5 and 5.5, under EvenOdd
        // leave a ring one unit wide. The plus arms reach only 3.5 from the centre, so they stay
        // clear of the ring's 5.5 inner radius.
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
            fillAlpha = 1.0f,
            strokeAlpha = 1f,
        ) {
            // Each circle is four cubic quarter arcs, with control points offset by about 0.5523
            // times the radius. For example, 6.5 × 0.5523 ≈ 3.59 gives 27.09 and 19.91 here, and
            // 5.5 × 0.5523 ≈ 3.038 gives 26.538 and 20.462 below.
            moveTo(23.5f, 17f)
            curveTo(27.09f, 17f, 30f, 14.09f, 30f, 10.5f)
            curveTo(30f, 6.91f, 27.09f, 4f, 23.5f, 4f)
            curveTo(19.91f, 4f, 17f, 6.91f, 17f, 10.5f)
            curveTo(17f, 14.09f, 19.91f, 17f, 23.5f, 17f)
            close()
            moveTo(23.5f, 16f)
            curveTo(26.538f, 16f, 29f, 13.538f, 29f, 10.5f)
            curveTo(29f, 7.462f, 26.538f, 5f, 23.5f, 5f)
            curveTo(20.462f, 5f, 18f, 7.462f, 18f, 10.5f)
            curveTo(18f, 13.538f, 20.462f, 16f, 23.5f, 16f)
            close()
        }
    }.build()
}

/**
 * The getter ignores its receiver and returns lazyIcon.value. The first read triggers the build
 * above, and later reads return the cached vector.
 */
public val VolvoAssets.Icon32ListIconsAddCarLight: ImageVector
    get() = lazyIcon.value

/**
 * The preview is private and annotated for tooling, so only the IDE renders it. It draws the icon
 * at 128dp, four times its default size.
 */
@Composable
@Preview
private fun Icon32ListIconsAddCarLightPreview() = Column {
    // contentDescription is set to the asset's name, which screen readers would announce if this
    // Image pattern were reused outside the preview.
    Image(
        imageVector = VolvoAssets.Icon32ListIconsAddCarLight,
        contentDescription = "Icon32ListIconsAddCarLight",
        modifier = Modifier.size(128.dp),
    )
}
