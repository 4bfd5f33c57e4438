/*
 * Builds a 32×32 vector icon once, on first use, and exposes it as an extension property on
 * VolvoAssets. The drawing is a stack of filled paths: grey shapes in black at 56% alpha, then
 * blue shapes at full opacity. The later blue shapes paint over the earlier grey ones. The builder
 * block runs inside a lazy initializer, so every read of the property returns the same
 * ImageVector. A private preview composable renders the icon at four times its default size.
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
 * kotlin's lazy defaults to synchronized mode, so the builder runs at most once even if several
 * threads read the property first; later reads reuse the cached vector.
 */
private val iconLazy: Lazy<ImageVector> = lazy {
    // The viewport matches the default size (32 units to 32dp), so one path unit is one dp at
    // default size. At the preview's 128dp each unit becomes 4dp.
    ImageVector.Builder(
        name = "Icon32ListIconsSwitchCarLight",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f
    ).apply {
        // Each path sets stroke to null, so the cap, join, miter and width arguments have no
        // visible effect; every shape is drawn by fill alone.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The outline is one closed subpath that runs along the outer edge and returns along
            // an inner edge about 1 unit in, for example x=2.0 outside against x=3.005 inside,
            // which leaves a band roughly 1 unit thick.
            moveTo(26.0f, 17.573f)
            verticalLineTo(24.5f)
            curveTo(26.0f, 25.542f, 25.353f, 26.0f, 24.31f, 26.0f)
            horizontalLineTo(22.144f)
            curveTo(22.06f, 26.0f, 21.977f, 26.003f, 21.898f, 26.007f)
            curveTo(21.512f, 26.023f, 21.205f, 26.036f, 21.138f, 25.625f)
            lineTo(20.89f, 23.542f)
            lineTo(19.835f, 23.0f)
            horizontalLineTo(8.165f)
            lineTo(7.11f, 23.542f)
            lineTo(6.861f, 25.597f)
            curveTo(6.792f, 26.023f, 6.465f, 26.014f, 6.059f, 26.004f)
            curveTo(5.993f, 26.002f, 5.925f, 26.0f, 5.855f, 26.0f)
            horizontalLineTo(3.667f)
            curveTo(2.624f, 26.0f, 2.0f, 25.542f, 2.0f, 24.5f)
            curveTo(2.006f, 21.962f, 2.005f, 18.334f, 2.005f, 17.469f)
            lineTo(2.005f, 17.332f)
            curveTo(2.005f, 16.619f, 2.601f, 15.311f, 3.136f, 14.797f)
            // The points (4.657, 13.427) and (5.518, 13.935) also appear in the next path, so the
            // two grey shapes share an edge and meet without a gap.
            lineTo(4.657f, 13.427f)
            lineTo(5.518f, 13.935f)
            lineTo(5.44f, 14.067f)
            lineTo(3.82f, 15.526f)
            curveTo(3.685f, 15.662f, 3.471f, 15.98f, 3.282f, 16.4f)
            curveTo(3.086f, 16.837f, 3.005f, 17.188f, 3.005f, 17.332f)
            lineTo(3.005f, 17.469f)
            curveTo(3.005f, 18.334f, 3.006f, 21.962f, 3.0f, 24.501f)
            curveTo(3.0f, 24.806f, 3.082f, 24.872f, 3.091f, 24.88f)
            curveTo(3.126f, 24.91f, 3.27f, 25.0f, 3.667f, 25.0f)
            horizontalLineTo(5.855f)
            curveTo(5.879f, 25.0f, 5.903f, 25.0f, 5.926f, 25.0f)
            lineTo(6.18f, 22.894f)
            lineTo(7.923f, 22.0f)
            horizontalLineTo(20.076f)
            lineTo(21.82f, 22.895f)
            lineTo(22.071f, 25.001f)
            curveTo(22.095f, 25.0f, 22.119f, 25.0f, 22.144f, 25.0f)
            horizontalLineTo(24.31f)
            curveTo(24.706f, 25.0f, 24.861f, 24.91f, 24.904f, 24.874f)
            lineTo(24.905f, 24.873f)
            curveTo(24.92f, 24.861f, 25.0f, 24.795f, 25.0f, 24.5f)
            // The right side stops at y 17.85 and curves to 26, 17.573 instead of rising higher.
            // This keeps the band just below the blue ring, whose lowest point is y=17.
            verticalLineTo(17.85f)
            curveTo(25.342f, 17.781f, 25.676f, 17.688f, 26.0f, 17.573f)
            close()
        }
        // This second grey shape is built the same way: out along one edge, back along a parallel
        // edge about 1 unit lower, for example y 8.561 against 9.561.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(16.234f, 8.633f)
            curveTo(15.54f, 8.591f, 14.762f, 8.561f, 13.986f, 8.561f)
            horizontalLineTo(13.973f)
            curveTo(11.75f, 8.561f, 9.593f, 8.809f, 9.283f, 8.846f)
            horizontalLineTo(9.258f)
            lineTo(9.235f, 8.845f)
            curveTo(9.227f, 8.844f, 9.22f, 8.843f, 9.214f, 8.839f)
            curveTo(9.184f, 8.832f, 9.154f, 8.821f, 9.119f, 8.808f)
            curveTo(9.008f, 8.767f, 8.855f, 8.709f, 8.544f, 8.709f)
            curveTo(7.842f, 8.709f, 6.544f, 10.203f, 6.06f, 11.034f)
            // This repeats the shared join points from the first path, in the opposite order,
            // closing the seam between the two shapes.
            curveTo(5.209f, 12.491f, 4.657f, 13.427f, 4.657f, 13.427f)
            lineTo(5.518f, 13.935f)
            lineTo(5.618f, 13.765f)
            curveTo(5.683f, 13.654f, 5.779f, 13.492f, 5.902f, 13.283f)
            curveTo(6.147f, 12.866f, 6.498f, 12.267f, 6.924f, 11.538f)
            curveTo(7.117f, 11.206f, 7.509f, 10.69f, 7.931f, 10.264f)
            curveTo(8.018f, 10.176f, 8.101f, 10.097f, 8.18f, 10.027f)
            curveTo(8.532f, 9.917f, 8.877f, 9.887f, 9.136f, 9.865f)
            curveTo(9.211f, 9.858f, 9.278f, 9.853f, 9.337f, 9.846f)
            horizontalLineTo(9.342f)
            lineTo(9.402f, 9.839f)
            curveTo(9.7f, 9.803f, 11.81f, 9.561f, 13.973f, 9.561f)
            horizontalLineTo(13.986f)
            curveTo(14.693f, 9.561f, 15.404f, 9.587f, 16.051f, 9.624f)
            curveTo(16.09f, 9.286f, 16.152f, 8.956f, 16.234f, 8.633f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // A small closed polygon made only of straight segments, drawn inside the left part of
            // the band.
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
            fillAlpha = 0.56f,
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // A small closed blob near the left edge of the band, built from curves, around x 2.1
            // to 4.3 and y 11.8 to 13.5.
            moveTo(4.025f, 11.819f)
            curveTo(4.025f, 11.819f, 4.338f, 11.819f, 4.338f, 12.063f)
            curveTo(4.338f, 12.355f, 4.338f, 12.791f, 4.293f, 13.006f)
            curveTo(4.257f, 13.182f, 4.204f, 13.299f, 3.98f, 13.347f)
            curveTo(3.962f, 13.347f, 3.922f, 13.351f, 3.867f, 13.357f)
            curveTo(3.513f, 13.394f, 2.522f, 13.497f, 2.372f, 13.006f)
            curveTo(2.083f, 12.064f, 3.322f, 11.764f, 4.025f, 11.819f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // A slanted parallelogram. It rises 3 units (y 19.5 to 16.5) over 5 horizontal units,
            // with a top edge about 1.6 wide ending near x 17.5.
            moveTo(10.861f, 19.5f)
            lineTo(15.861f, 16.5f)
            horizontalLineTo(17.5f)
            lineTo(17.466f, 16.703f)
            lineTo(12.805f, 19.5f)
            horizontalLineTo(10.861f)
            close()
        }
        // The blue colour is opaque ARGB 0xFF2A609D. It is painted after the grey shapes, so it
        // covers them where they overlap.
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // A left-pointing arrow. The tip is at (19, 9.5), the shaft runs from x 20.625 to 24
            // between y 9 and 10, and the two barb points sit 0.8 units from the shaft end.
            moveTo(20.725f, 11.8f)
            lineTo(21.525f, 11.2f)
            lineTo(20.625f, 10.0f)
            horizontalLineTo(24.0f)
            verticalLineTo(9.0f)
            horizontalLineTo(20.625f)
            lineTo(21.525f, 7.8f)
            lineTo(20.725f, 7.2f)
            lineTo(19.0f, 9.5f)
            lineTo(20.725f, 11.8f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // A right-pointing arrow built like the first one. Its tip is at (28.025, 11.499) and
            // its shaft lies 1.5 units lower (y 11 to 12), so the two arrows are offset
            // vertically.
            moveTo(25.5f, 9.799f)
            lineTo(26.3f, 9.199f)
            lineTo(28.025f, 11.499f)
            lineTo(26.3f, 13.799f)
            lineTo(25.5f, 13.199f)
            lineTo(26.4f, 11.999f)
            horizontalLineTo(23.0f)
            verticalLineTo(10.999f)
            horizontalLineTo(26.4f)
            lineTo(25.5f, 9.799f)
            close()
        }
        // EvenOdd fill is what turns the two concentric circles below into a ring. The inner
        // subpath's area is covered twice and left empty. With NonZero and both circles wound the
        // same way, it would become a solid disc.
        path(
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The outer circle is centred at (23.5, 10.5) with radius 6.5, spanning x 17 to 30.
            // Its control offset 3.59 is about 0.552 of the radius, the usual constant for
            // approximating a quarter circle with one cubic curve.
            moveTo(23.5f, 17.0f)
            curveTo(27.09f, 17.0f, 30.0f, 14.09f, 30.0f, 10.5f)
            curveTo(30.0f, 6.91f, 27.09f, 4.0f, 23.5f, 4.0f)
            curveTo(19.91f, 4.0f, 17.0f, 6.91f, 17.0f, 10.5f)
            curveTo(17.0f, 14.09f, 19.91f, 17.0f, 23.5f, 17.0f)
            close()
            // The inner circle has the same centre and radius 5.5 (offset 3.038, again about 0.552
            // × 5.5). That leaves a ring exactly 1 unit wide around the arrows.
            moveTo(23.5f, 16.0f)
            curveTo(26.538f, 16.0f, 29.0f, 13.538f, 29.0f, 10.5f)
            curveTo(29.0f, 7.462f, 26.538f, 5.0f, 23.5f, 5.0f)
            curveTo(20.462f, 5.0f, 18.0f, 7.462f, 18.0f, 10.5f)
            curveTo(18.0f, 13.538f, 20.462f, 16.0f, 23.5f, 16.0f)
            close()
        }
    }.build()
}

/**
 * Public entry point. The getter holds no state of its own and returns the shared cached instance,
 * so callers must not rely on getting a fresh object.
 */
public val VolvoAssets.icon32ListIconsSwitchCarLight: ImageVector
    get() = iconLazy.value

/**
 * Used only by the IDE's preview tooling, because the function is private and nothing else in this
 * file calls it.
 */
@Preview
@Composable
private fun Icon32ListIconsSwitchCarLightPreview() {
    Column {
        // Sizing to 128dp overrides the 32dp default size, so the 32-unit viewport is drawn four
        // times larger.
        Image(
            imageVector = VolvoAssets.icon32ListIconsSwitchCarLight,
            contentDescription = "Icon32ListIconsSwitchCarLight",
            modifier = Modifier.size(128.0.dp),
        )
    }
}
